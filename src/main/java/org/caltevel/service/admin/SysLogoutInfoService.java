/*
 * Adds no methods, so only the inherited BaseService operations apply to SysLogoutInfo.
 */
package org.caltevel.service.admin;

import org.caltevel.entities.admin.SysLogoutInfo;
import org.caltevel.service.base.BaseService;

public interface SysLogoutInfoService extends BaseService<SysLogoutInfo>{}

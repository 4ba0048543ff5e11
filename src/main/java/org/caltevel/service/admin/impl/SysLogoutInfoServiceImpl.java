/*
 * Gives SysLogoutInfo entities the shared generic insert, update, delete and find-by-id
 * operations, each run inside a transaction.
 */
package org.caltevel.service.admin.impl;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.caltevel.entities.admin.SysLogoutInfo;
import org.caltevel.service.admin.SysLogoutInfoService;
import org.caltevel.service.base.BaseServiceImpl;

@Service
@Transactional
public class SysLogoutInfoServiceImpl extends BaseServiceImpl<SysLogoutInfo> implements SysLogoutInfoService {
}

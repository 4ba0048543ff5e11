/*
 * Declares the OauthCode service, adding nothing to the generic base service.
 */
package org.caltevel.service.oauth;

import org.caltevel.entities.oauth.OauthCode;
import org.caltevel.service.base.BaseService;

public interface OauthCodeService extends BaseService<OauthCode>{

	
}

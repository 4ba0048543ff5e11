/*
 * Declares the OauthRefreshToken service, adding nothing to the generic base service.
 */
package org.caltevel.service.oauth;

import org.caltevel.entities.oauth.OauthRefreshToken;
import org.caltevel.service.base.BaseService;

public interface OauthRefreshTokenService extends BaseService<OauthRefreshToken>{

}

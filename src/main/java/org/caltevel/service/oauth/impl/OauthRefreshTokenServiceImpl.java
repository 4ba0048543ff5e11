/*
 * Adds nothing of its own: refresh tokens are stored with the inherited BaseServiceImpl insert,
 * update, findById and delete, as BaseServicesTest checks.
 */
package org.caltevel.service.oauth.impl;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.caltevel.entities.oauth.OauthRefreshToken;
import org.caltevel.service.oauth.OauthRefreshTokenService;
import org.caltevel.service.base.BaseServiceImpl;

@Service
@Transactional
public class OauthRefreshTokenServiceImpl extends BaseServiceImpl<OauthRefreshToken> implements OauthRefreshTokenService {
}

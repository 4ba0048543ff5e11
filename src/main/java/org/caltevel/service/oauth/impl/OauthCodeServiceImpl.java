/*
 * Adds nothing of its own: OauthCode storage relies only on the inherited BaseServiceImpl
 * operations, which BaseServicesTest exercises.
 */
package org.caltevel.service.oauth.impl;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.caltevel.entities.oauth.OauthCode;
import org.caltevel.service.oauth.OauthCodeService;
import org.caltevel.service.base.BaseServiceImpl;

@Service
@Transactional
public class OauthCodeServiceImpl extends BaseServiceImpl<OauthCode> implements OauthCodeService {
}

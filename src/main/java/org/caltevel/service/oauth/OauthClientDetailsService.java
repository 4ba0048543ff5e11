/*
 * Declares the OAuth client service on top of the generic base service: paged search by client id
 * and name, an existence check for a client id, and secret handling.
 */
package org.caltevel.service.oauth;

import org.caltevel.core.dto.QueryResult;
import org.caltevel.entities.oauth.OauthClientDetails;
import org.caltevel.service.base.BaseService;

public interface OauthClientDetailsService extends BaseService<OauthClientDetails> {

	QueryResult<OauthClientDetails> queryOauthClientResult(int pageNo, int pageSize, String clientId, String clientName);

	/**
	 * Answers whether the given client id is present.
	 */
	boolean hasOauthClientId(String clientId);

	void UpdateclientSecret(String clientId);

	String generateSecret();

}

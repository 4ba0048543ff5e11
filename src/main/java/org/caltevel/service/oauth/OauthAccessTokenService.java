/*
 * Declares the access-token service on top of the generic base service: paging token records
 * filtered by client, user and token id, and deleting one token.
 */
package org.caltevel.service.oauth;

import java.util.Map;

import org.caltevel.common.utils.ServiceResult;
import org.caltevel.core.dto.QueryResult;
import org.caltevel.entities.oauth.OauthAccessToken;
import org.caltevel.service.base.BaseService;

public interface OauthAccessTokenService extends BaseService<OauthAccessToken>{

	/**
	 * Each row comes back as a string-keyed map, not as an OauthAccessToken entity.
	 */
	QueryResult<Map<String, Object>> queryAccessTokenResult(int pageNo, int pageSize,String clientId,String userName,String tokenId);

	/**
	 * Reports the outcome through a ServiceResult wrapping a map.
	 */
	ServiceResult<Map<String, Object>> deleteAccessToken(String tokenId);

}

/*
 * Lists and deletes stored OAuth access tokens. Listing pages OauthAccessToken entities with
 * optional partial-match filters, then converts each row to a map, so callers receive plain maps
 * together with the total count. Deletion returns the removed token as a map.
 */
package org.caltevel.service.oauth.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.caltevel.common.utils.ServiceResult;
import org.caltevel.core.dto.QueryResult;
import org.caltevel.entities.oauth.OauthAccessToken;
import org.caltevel.service.base.BaseServiceImpl;
import org.caltevel.service.oauth.OauthAccessTokenService;

@Service
@Transactional
public class OauthAccessTokenServiceImpl extends BaseServiceImpl<OauthAccessToken> implements OauthAccessTokenService {

	@Override
	public QueryResult<Map<String, Object>> queryAccessTokenResult(int pageNo, int pageSize, String clientId,
			String userName, String tokenId) {
		List<Object> p = new ArrayList<Object>();
		String where = "where 1=1" + and(p, "o.clientId like", like(clientId))
				+ and(p, "o.userName like", like(userName)) + and(p, "o.tokenId like", like(tokenId));
		// Sorting on tokenId ascending gives a fixed order across pages.
		QueryResult<OauthAccessToken> r = queryResult(OauthAccessToken.class, where, pageNo, pageSize, "tokenId",
				"asc", p.toArray());
		// The total from the entity query is kept as is; only the row list is converted with
		// toMaps.
		return new QueryResult<Map<String, Object>>(r.getTotal(), toMaps(r.getRows()));
	}

	/**
	 * 删除令牌，data 为删除的令牌
	 */
	@Override
	public ServiceResult<Map<String, Object>> deleteAccessToken(String tokenId) {
		OauthAccessToken token = findById(tokenId);
		// An unknown id is reported as a failed result, not thrown.
		if (token == null) {
			return new ServiceResult<Map<String, Object>>(false, "令牌不存在", null);
		}
		em.remove(token);
		// toMap runs after em.remove; the removed instance still holds its field values in memory.
		return new ServiceResult<Map<String, Object>>(true, "删除成功", toMap(token));
	}
}

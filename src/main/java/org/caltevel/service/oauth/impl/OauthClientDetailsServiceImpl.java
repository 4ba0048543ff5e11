/*
 * Manages registered OAuth clients: paging with partial-match filters on id and name, existence
 * checks by id, and secret rotation. Rotation changes the loaded entity in place and has no
 * explicit save call.
 */
package org.caltevel.service.oauth.impl;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.caltevel.core.dto.QueryResult;
import org.caltevel.entities.oauth.OauthClientDetails;
import org.caltevel.service.base.BaseServiceImpl;
import org.caltevel.service.oauth.OauthClientDetailsService;

@Service
@Transactional
public class OauthClientDetailsServiceImpl extends BaseServiceImpl<OauthClientDetails>
		implements OauthClientDetailsService {

	@Override
	public QueryResult<OauthClientDetails> queryOauthClientResult(int pageNo, int pageSize, String clientId,
			String clientName) {
		List<Object> p = new ArrayList<Object>();
		String where = "where 1=1" + and(p, "o.clientId like", like(clientId))
				+ and(p, "o.clientName like", like(clientName));
		return queryResult(OauthClientDetails.class, where, pageNo, pageSize, "clientId", "asc", p.toArray());
	}

	@Override
	public boolean hasOauthClientId(String clientId) {
		// A primary-key lookup, so the match is exact, unlike the partial-match list filters.
		return findById(clientId) != null;
	}

	/**
	 * 为客户端生成并保存新密钥，客户端不存在时不做处理
	 */
	@Override
	public void UpdateclientSecret(String clientId) {
		OauthClientDetails client = findById(clientId);
		if (client != null) {
			// No save follows, so the new secret reaches the database only if the entity returned
			// by findById is managed by this transaction.
			client.setClientSecret(generateSecret());
		}
	}

	/**
	 * 32位随机密钥
	 */
	@Override
	public String generateSecret() {
		// The secret is whatever newId produces, the same generator used for record ids such as
		// hisId.
		return newId();
	}
}

/*
 * JPA entity for the oauth_refresh_token table, mapping a token id to its token value.
 */
package org.caltevel.entities.oauth;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.caltevel.entities.base.BaseEntity;

/**
 * OAuth刷新令牌
 */
@Entity
@Table(name = "oauth_refresh_token")
public class OauthRefreshToken extends BaseEntity {
	private static final long serialVersionUID = -3242587708738286682L;

	/**
	 * Caller-assigned key, defaulting to an empty string.
	 */
	@Id
	@Column(name = "token_id", nullable = false)
	private String tokenId = "";		//令牌id

	@Column(name = "token")
	private String token = "";		//令牌

	public String getTokenId() {
		return tokenId;
	}

	public void setTokenId(String tokenId) {
		this.tokenId = tokenId;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}

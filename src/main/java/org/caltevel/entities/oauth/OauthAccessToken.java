/*
 * JPA entity for the oauth_access_token table, tying a token id to the user name, client id and
 * refresh token it was issued with. It is a plain mapped holder with getters and setters and no
 * logic of its own.
 */
package org.caltevel.entities.oauth;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.caltevel.entities.base.BaseEntity;

/**
 * OAuth访问令牌
 */
@Entity
@Table(name = "oauth_access_token")
public class OauthAccessToken extends BaseEntity {
	private static final long serialVersionUID = -4029481502631686084L;

	/**
	 * The key is not generated, so the caller must set tokenId before persisting; otherwise the
	 * empty-string default becomes the key.
	 */
	@Id
	@Column(name = "token_id", nullable = false)
	private String tokenId = "";		//令牌id

	@Column(name = "user_name")
	private String userName = "";		//用户名

	@Column(name = "client_id")
	private String clientId = "";		//客户端id

	/**
	 * Holds the refresh token value as a plain string column; no link to OauthRefreshToken is
	 * mapped here.
	 */
	@Column(name = "refresh_token")
	private String refreshToken = "";		//刷新令牌

	public String getTokenId() {
		return tokenId;
	}

	public void setTokenId(String tokenId) {
		this.tokenId = tokenId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public String getRefreshToken() {
		return refreshToken;
	}

	public void setRefreshToken(String refreshToken) {
		this.refreshToken = refreshToken;
	}
}

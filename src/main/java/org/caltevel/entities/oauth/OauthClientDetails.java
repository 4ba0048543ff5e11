/*
 * JPA entity for the oauth_client_details table, holding a client's id, display name and secret as
 * plain columns with getters and setters.
 */
package org.caltevel.entities.oauth;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.caltevel.entities.base.BaseEntity;

/**
 * OAuth客户端
 */
@Entity
@Table(name = "oauth_client_details")
public class OauthClientDetails extends BaseEntity {
	private static final long serialVersionUID = -2420381095276395263L;

	/**
	 * Caller-assigned key; nothing generates a client id.
	 */
	@Id
	@Column(name = "client_id", nullable = false)
	private String clientId = "";		//客户端id

	@Column(name = "client_name")
	private String clientName = "";		//客户端名称

	/**
	 * Stored and returned exactly as set; no hashing or encoding happens in this class.
	 */
	@Column(name = "client_secret")
	private String clientSecret = "";		//客户端密钥

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public String getClientName() {
		return clientName;
	}

	public void setClientName(String clientName) {
		this.clientName = clientName;
	}

	public String getClientSecret() {
		return clientSecret;
	}

	public void setClientSecret(String clientSecret) {
		this.clientSecret = clientSecret;
	}
}

/*
 * JPA entity for the oauth_code table, mapping an authorization code to its stored authentication
 * string.
 */
package org.caltevel.entities.oauth;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.caltevel.entities.base.BaseEntity;

/**
 * OAuth授权码
 */
@Entity
@Table(name = "oauth_code")
public class OauthCode extends BaseEntity {
	private static final long serialVersionUID = -3635673277307123087L;

	/**
	 * The code itself is the caller-assigned primary key.
	 */
	@Id
	@Column(name = "code", nullable = false)
	private String code = "";		//授权码

	/**
	 * The authentication is kept as a single string column, in whatever form the caller supplies.
	 */
	@Column(name = "authentication")
	private String authentication = "";		//认证信息

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getAuthentication() {
		return authentication;
	}

	public void setAuthentication(String authentication) {
		this.authentication = authentication;
	}
}

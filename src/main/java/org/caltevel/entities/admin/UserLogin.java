/*
 * JPA entity for user_login, mapping each way a user can sign in to the account used for it.
 * userId and type are both marked @Id, so a user has at most one row per login type, and each row
 * has its own loginAccount and master-account marker.
 */
package org.caltevel.entities.admin;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.caltevel.entities.base.BaseEntity;

/**
 * 用户登录方式
 */
@Entity
@Table(name = "user_login")
public class UserLogin extends BaseEntity {
	private static final long serialVersionUID = 1528090315719909088L;

	@Id
	@Column(name = "user_id", nullable = false)
	private String userId = "";		//用户id

	@Id
	@Column(name = "type", nullable = false)
	private String type = "";		//登录方式(UserLoginTypeEnum)

	@Column(name = "login_account")
	private String loginAccount = "";		//登录账号

	@Column(name = "is_master")
	private String isMaster = "";		//是否主账号

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getLoginAccount() {
		return loginAccount;
	}

	public void setLoginAccount(String loginAccount) {
		this.loginAccount = loginAccount;
	}

	public String getIsMaster() {
		return isMaster;
	}

	public void setIsMaster(String isMaster) {
		this.isMaster = isMaster;
	}
}

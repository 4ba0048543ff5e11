/*
 * JPA entity that links a user to a role in user_role. roleId and userId are both marked @Id, so
 * the pair identifies the row and one user-role pair maps to one row. guid records the platform,
 * and the links are held by value only.
 */
package org.caltevel.entities.admin;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.caltevel.entities.base.BaseEntity;

/**
 * 用户角色
 */
@Entity
@Table(name = "user_role")
public class UserRole extends BaseEntity {
	private static final long serialVersionUID = 2725691879548338387L;

	@Id
	@Column(name = "role_id", nullable = false)
	private String roleId = "";		//角色id

	@Id
	@Column(name = "user_id", nullable = false)
	private String userId = "";		//用户id

	@Column(name = "guid")
	private String guid = "";		//平台id

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}
}

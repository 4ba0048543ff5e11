/*
 * JPA entity that links a role to a resource in role_res. roleId and resId are both marked @Id, so
 * the pair identifies the row and one role-resource pair maps to one row. guid records the
 * platform, and the links are held by value only.
 */
package org.caltevel.entities.admin;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.caltevel.entities.base.BaseEntity;

/**
 * 角色资源
 */
@Entity
@Table(name = "role_res")
public class RoleRes extends BaseEntity {
	private static final long serialVersionUID = -134679565145403909L;

	@Id
	@Column(name = "role_id", nullable = false)
	private String roleId = "";		//角色id

	@Id
	@Column(name = "res_id", nullable = false)
	private String resId = "";		//资源id

	@Column(name = "guid")
	private String guid = "";		//平台id

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getResId() {
		return resId;
	}

	public void setResId(String resId) {
		this.resId = resId;
	}

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}
}

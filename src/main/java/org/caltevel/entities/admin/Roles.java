/*
 * JPA entity for the roles table, one row per role keyed by roleId. It holds the role's name,
 * code, owning department and status, and is scoped to a platform by guid. No generator is
 * declared, so the caller assigns roleId.
 */
package org.caltevel.entities.admin;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.caltevel.entities.base.BaseEntity;

/**
 * 角色
 */
@Entity
@Table(name = "roles")
public class Roles extends BaseEntity {
	private static final long serialVersionUID = -1205500326686564789L;

	@Id
	@Column(name = "role_id", nullable = false)
	private String roleId = "";		//角色id

	@Column(name = "role_name")
	private String roleName = "";		//角色名称

	@Column(name = "role_code")
	private String roleCode = "";		//角色编码

	/**
	 * Holds a Department depId. No JPA relationship is declared, so the link is by value only and
	 * nothing here checks that the department exists.
	 */
	@Column(name = "dep_id")
	private String depId = "";		//部门id

	@Column(name = "status")
	private String status = "";		//状态

	@Column(name = "guid")
	private String guid = "";		//平台id

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getRoleCode() {
		return roleCode;
	}

	public void setRoleCode(String roleCode) {
		this.roleCode = roleCode;
	}

	public String getDepId() {
		return depId;
	}

	public void setDepId(String depId) {
		this.depId = depId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}
}

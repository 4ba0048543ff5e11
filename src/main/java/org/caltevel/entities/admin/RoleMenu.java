/*
 * JPA entity that links a role to a menu in role_menu. roleId and menuId are both marked @Id, so
 * the pair identifies the row and one role-menu pair maps to one row. guid records the platform,
 * and neither id is mapped as a JPA relationship.
 */
package org.caltevel.entities.admin;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.caltevel.entities.base.BaseEntity;

/**
 * 角色菜单
 */
@Entity
@Table(name = "role_menu")
public class RoleMenu extends BaseEntity {
	private static final long serialVersionUID = 886745522469775255L;

	@Id
	@Column(name = "role_id", nullable = false)
	private String roleId = "";		//角色id

	@Id
	@Column(name = "menu_id", nullable = false)
	private String menuId = "";		//菜单id

	@Column(name = "guid")
	private String guid = "";		//平台id

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getMenuId() {
		return menuId;
	}

	public void setMenuId(String menuId) {
		this.menuId = menuId;
	}

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}
}

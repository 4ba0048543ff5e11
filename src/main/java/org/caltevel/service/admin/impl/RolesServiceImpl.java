/*
 * Role service: JPQL lookups of roles and their user, menu and resource links, and link writes
 * that replace what was there. insertRoleMenu and insertRoleRes delete a role's links in the
 * platform before inserting the given set, and insertUserRole removes an existing pair first.
 * deleteRole refuses a role that still has users and otherwise removes its menu and resource links
 * before the role itself.
 */
package org.caltevel.service.admin.impl;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.caltevel.core.dto.QueryResult;
import org.caltevel.entities.admin.RoleMenu;
import org.caltevel.entities.admin.RoleRes;
import org.caltevel.entities.admin.Roles;
import org.caltevel.entities.admin.UserRole;
import org.caltevel.service.admin.RolesService;
import org.caltevel.service.base.BaseServiceImpl;

@Service
@Transactional
public class RolesServiceImpl extends BaseServiceImpl<Roles> implements RolesService {

	@Override
	public List<Map<String, Object>> listUserRolesByGuid(String guid) {
		return toMaps(list("select u from UserRole u where u.guid = ?1", guid));
	}

	@Override
	public List<Roles> getRolesByResId(String resId) {
		return list("select r from Roles r, RoleRes x where x.roleId = r.roleId and x.resId = ?1", resId);
	}

	@Override
	public List<Roles> getRolesByUserId(String userId, String guid) {
		return list("select r from Roles r, UserRole u where u.roleId = r.roleId and u.userId = ?1 and r.guid = ?2", userId, guid);
	}

	@Override
	public List<Roles> findRolesByDepId(String depId, String guid) {
		return list("select r from Roles r where r.depId = ?1 and r.guid = ?2", depId, guid);
	}

	@Override
	public List<Roles> findValidRolesByDepId(String depId, String guid) {
		// Only roles whose status is "1" are returned.
		return list("select r from Roles r where r.depId = ?1 and r.guid = ?2 and r.status = ?3", depId, guid, "1");
	}

	@Override
	public Roles getRolesByRoleCode(String roleCode, String guid) {
		return single("select r from Roles r where r.roleCode = ?1 and r.guid = ?2", roleCode, guid);
	}

	@Override
	public List<RoleMenu> findRoleMenuByRoleId(String roleId, String guid) {
		return list("select x from RoleMenu x where x.roleId = ?1 and x.guid = ?2", roleId, guid);
	}

	@Override
	public UserRole getUserRoleByRoleCode(String roleCode, String userId, String guid) {
		// The role code and its platform identify the role, which is then matched to the user's
		// link.
		return single("select u from UserRole u, Roles r where u.roleId = r.roleId and r.roleCode = ?1 and u.userId = ?2"
				+ " and r.guid = ?3", roleCode, userId, guid);
	}

	@Override
	public QueryResult<Roles> getRoleQueryResult(int page, int rows, String sort, String order) {
		return queryResult(Roles.class, "", page, rows, sort, order);
	}

	/**
	 * 给出的菜单替换该角色在平台内原有的菜单
	 */
	@Override
	public void insertRoleMenu(String roleId, String[] menuIds, String guid) {
		// The old set is removed before the new one is inserted, so an empty array leaves the role
		// with no menus in that platform.
		removeAll("select x from RoleMenu x where x.roleId = ?1 and x.guid = ?2", roleId, guid);
		for (String menuId : menuIds) {
			RoleMenu link = new RoleMenu();
			link.setRoleId(roleId);
			link.setMenuId(menuId);
			link.setGuid(guid);
			em.persist(link);
		}
	}

	/**
	 * 给出的资源替换该角色在平台内原有的资源
	 */
	@Override
	public void insertRoleRes(String roleId, String[] resIds, String guid) {
		// Same replace pattern as insertRoleMenu, applied to resources.
		removeAll("select x from RoleRes x where x.roleId = ?1 and x.guid = ?2", roleId, guid);
		for (String resId : resIds) {
			RoleRes link = new RoleRes();
			link.setRoleId(roleId);
			link.setResId(resId);
			link.setGuid(guid);
			em.persist(link);
		}
	}

	/**
	 * role 为 Roles 或角色id；角色下有用户时不能删除，删除时一并删除其菜单与资源关联
	 */
	@Override
	public void deleteRole(Object role, String guid) throws Exception {
		// Any argument that is not a Roles is cast to String, so another type fails with a
		// ClassCastException.
		String roleId = role instanceof Roles r ? r.getRoleId() : (String) role;
		// The user check is not limited to a platform; any UserRole row for the id blocks
		// deletion.
		if (!list("select u from UserRole u where u.roleId = ?1", roleId).isEmpty()) {
			throw new Exception("该角色下有用户，不能删除");
		}
		// Links go before the role row itself.
		removeAll("select x from RoleMenu x where x.roleId = ?1", roleId);
		removeAll("select x from RoleRes x where x.roleId = ?1", roleId);
		delete(roleId);
	}

	@Override
	public void insertUserRole(String roleId, String userId) {
		// The platform comes from the role record itself.
		insertUserRole(roleId, userId, findById(roleId).getGuid());
	}

	/**
	 * 已有的同一关联被替换
	 */
	@Override
	public void insertUserRole(String roleId, String userId, String guid) {
		UserRole link = new UserRole();
		link.setRoleId(roleId);
		link.setUserId(userId);
		link.setGuid(guid);
		// Any existing pair is removed first, in any platform, so repeated calls leave a single
		// link.
		deleteUserRole(roleId, userId);
		em.persist(link);
	}

	@Override
	public void deleteUserRole(String roleId, String userId) {
		removeAll("select u from UserRole u where u.roleId = ?1 and u.userId = ?2", roleId, userId);
	}

	@Override
	public void deleteUserRole(String roleId, String userId, String guid) {
		// Unlike the two-argument form, removal is limited to the given platform.
		removeAll("select u from UserRole u where u.roleId = ?1 and u.userId = ?2 and u.guid = ?3", roleId, userId, guid);
	}
}

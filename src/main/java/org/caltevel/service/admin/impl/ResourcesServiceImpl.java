/*
 * Resource service: lookups of Resources by platform, type, role and the user's roles, and a
 * delete that first removes the RoleRes links to the resource.
 */
package org.caltevel.service.admin.impl;

import java.io.Serializable;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.caltevel.core.dto.QueryResult;
import org.caltevel.entities.admin.Resources;
import org.caltevel.service.admin.ResourcesService;
import org.caltevel.service.base.BaseServiceImpl;

@Service
@Transactional
public class ResourcesServiceImpl extends BaseServiceImpl<Resources> implements ResourcesService {

	/**
	 * 连同角色资源关联一并删除
	 */
	@Override
	public void delete(Serializable resId) {
		// Links are removed first, then the resource through the inherited delete.
		removeAll("select x from RoleRes x where x.resId = ?1", resId);
		super.delete(resId);
	}

	@Override
	public List<Resources> findResourceAll(String guid) {
		return list("select r from Resources r where r.guid = ?1", guid);
	}

	@Override
	public List<Resources> findResourcesByRoleId(String roleId, String guid) {
		// Resources linked to the role through RoleRes, limited to the platform.
		return list("select r from Resources r, RoleRes x where x.resId = r.resId and x.roleId = ?1 and r.guid = ?2", roleId, guid);
	}

	/**
	 * 用户各角色的资源
	 */
	@Override
	public List<Resources> findResourcesByUid(String userId, String guid) {
		// The user's roles are found through UserRole; a resource reached through several roles is
		// returned once.
		return list("select r from Resources r where r.guid = ?2 and r.resId in (select x.resId from RoleRes x, UserRole u"
				+ " where x.roleId = u.roleId and u.userId = ?1)", userId, guid);
	}

	@Override
	public List<Resources> findResourcesByType(String type, String guid) {
		return list("select r from Resources r where r.type = ?1 and r.guid = ?2", type, guid);
	}

	@Override
	public QueryResult<Resources> getResourceQueryResult(int page, int rows, String sort, String order) {
		// An empty filter pages over every platform's resources.
		return queryResult(Resources.class, "", page, rows, sort, order);
	}
}

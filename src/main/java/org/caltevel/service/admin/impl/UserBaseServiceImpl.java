/*
 * Reads and updates UserBase rows with JPQL built from the shared helpers. The filtered list adds
 * one numbered parameter for each non-empty filter. The other lists select by company, by team, or
 * by membership in a department or role that is named by its code within a guid.
 */
package org.caltevel.service.admin.impl;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.caltevel.entities.admin.UserBase;
import org.caltevel.service.admin.UserBaseService;
import org.caltevel.service.base.BaseServiceImpl;

@Service
@Transactional
public class UserBaseServiceImpl extends BaseServiceImpl<UserBase> implements UserBaseService {

	@Override
	public void updateUserBase(UserBase userBase) {
		em.merge(userBase);
	}

	/** empty filters are skipped; name matches in part */
	@Override
	public List<UserBase> listUserBase(String userId, String name, String guid, String status, String type) {
		// and() numbers each placeholder by the list size after adding the value. With only name
		// and status given, the pattern becomes ?1 and status becomes ?2, matching the order of
		// p.toArray().
		List<Object> p = new ArrayList<Object>();
		return list("select o from UserBase o where 1=1" + and(p, "o.userId =", userId) + and(p, "o.name like", like(name))
				+ and(p, "o.guid =", guid) + and(p, "o.status =", status) + and(p, "o.type =", type), p.toArray());
	}

	@Override
	public List<UserBase> listUserBaseByCompId(String compId) {
		return list("select o from UserBase o where o.compId = ?1", compId);
	}

	@Override
	public List<UserBase> listUserBaseByTeamId(String teamId) {
		return list("select o from UserBase o where o.teamId = ?1", teamId);
	}

	@Override
	public List<UserBase> listUserBaseByDepCode(String depCode, String guid) {
		// The subquery joins the link rows to Department, so the code is resolved inside one guid
		// only; the same code in another guid does not match.
		return list("select o from UserBase o where o.userId in (select ud.userId from UserDep ud, Department d"
				+ " where ud.depId = d.depId and d.depCode = ?1 and d.guid = ?2)", depCode, guid);
	}

	@Override
	public List<UserBase> listUserBaseByRoleCode(String roleCode, String guid) {
		return list("select o from UserBase o where o.userId in (select ur.userId from UserRole ur, Roles r"
				+ " where ur.roleId = r.roleId and r.roleCode = ?1 and r.guid = ?2)", roleCode, guid);
	}
}

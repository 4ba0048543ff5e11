/*
 * Declares an update for UserBase records and several list calls, filtered by a set of fields or
 * by one company, team, department code or role code.
 */
package org.caltevel.service.admin;

import java.util.List;

import org.caltevel.entities.admin.UserBase;
import org.caltevel.service.base.BaseService;

public interface UserBaseService extends BaseService<UserBase>{

	public void updateUserBase(UserBase userBase);
	public List<UserBase> listUserBase(String userId,String name,String guid,String status,String type);
	public List<UserBase> listUserBaseByCompId(String compId);
	public List<UserBase> listUserBaseByTeamId(String teamId);
	/**
	 * The department code and role code lookups are paired with guid, while the company and team
	 * lookups are not.
	 */
	public List<UserBase> listUserBaseByDepCode(String depCode, String guid);
	public List<UserBase> listUserBaseByRoleCode(String roleCode, String guid);
}

package org.caltevel.service.admin;

import java.util.List;
import java.util.Map;

import org.caltevel.core.dto.QueryResult;
import org.caltevel.entities.admin.RoleMenu;
import org.caltevel.entities.admin.Roles;
import org.caltevel.entities.admin.UserRole;
import org.caltevel.service.base.BaseService;

public interface  RolesService  extends BaseService<Roles> {
	
	/**
	 * 获取角色列表
	 * @param guid
	 * @return
	 */
	public List<Map<String,Object>> listUserRolesByGuid(String guid);
	
	
	/**
	 * 根据资源ID获取角色
	 * 
	 * @param resId
	 * @return
	 */
	public List<Roles> getRolesByResId(String resId);

	/**
	 * 根据用户获取角色列表
	 * @param userId
	 * @param guid
	 * @return
	 */
	public List<Roles> getRolesByUserId(String userId, String guid);
	
	
	/**
	 * 根据部门ID获取角色列表
	 * @param depId
	 * @param guid
	 * @return
	 */
	public List<Roles> findRolesByDepId(String depId, String guid);
	
	/**
	 * 根据部门ID获取有效的角色列表
	 * @param depId
	 * @param guid
	 * @return
	 */
	public List<Roles> findValidRolesByDepId(String depId, String guid);
	
	/**
	 * 根据角色编码获取角色
	 * @param roleCode
	 * @param guid
	 * @return
	 */
	public Roles getRolesByRoleCode(String roleCode, String guid);
	
	/**
	 * 查找角色菜单
	 * @param roleId
	 * @param guid
	 * @return
	 */
	public List<RoleMenu> findRoleMenuByRoleId(String roleId, String guid);
	
	/**
	 * 通过角色编码获取用户角色
	 * @param roleCode
	 * @param userId
	 * @param guid
	 * @return
	 */
	public UserRole getUserRoleByRoleCode(String roleCode, String userId, String guid);
	
	/**
	 * Paged query without a guid, unlike the other role lookups.
	 */
	public QueryResult<Roles> getRoleQueryResult (int page, int rows, String sort, String order);
	/**
	 * Menus and resources are assigned to one role as arrays of ids within a guid.
	 */
	public void insertRoleMenu(String roleId, String[] menuIds, String guid);
	public void insertRoleRes(String roleId, String[] resIds, String guid);
	/**
	 * role is typed as Object rather than Roles, and this method declares a checked Exception.
	 */
	public void deleteRole(Object role, String guid) throws Exception;
	/**
	 * insertUserRole and deleteUserRole each come with and without a guid. roleId precedes userId
	 * in all four, the reverse of insertUserDep.
	 */
	public void insertUserRole(String roleId, String userId);
	public void insertUserRole(String roleId, String userId, String guid);
	public void deleteUserRole(String roleId, String userId);
	public void deleteUserRole(String roleId, String userId, String guid);
}

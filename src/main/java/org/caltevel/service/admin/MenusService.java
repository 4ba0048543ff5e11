/*
 * Declares a Menus service where reads are scoped by guid. It finds menus by user, role list or
 * parent id, builds TreeNode lists for menu trees, and declares insert, update, state change and
 * delete calls.
 */
package org.caltevel.service.admin;

import java.util.List;

import org.caltevel.entities.admin.Menus;
import org.caltevel.entities.admin.TreeNode;
import org.caltevel.service.base.BaseService;

public interface MenusService extends BaseService<Menus>{
	
	public List<Menus> findAll(String guid);
	/**
	 * 查找用户的权限菜单
	 * @return
	 */
	public List<Menus> findByUid(String uid, String guid);
	
	/**
	 * Takes a list of role ids, so one call covers several roles.
	 */
	public List<Menus> findByRid(List<String> roleIds, String guid);
	
	public List<Menus> findByParentID(String parentId, String guid);
	
	/**
	 * 查找上级所有的子菜单
	 * @param parentId
	 * @param guid
	 * @return
	 */
	public List<Menus> getAllMenusByParentID(String parentId, String guid);
	
	/**
	 * This overload of findByParentID adds a type argument.
	 */
	public List<Menus> findByParentID(String parentId, String guid, String type);
	
	public List<TreeNode> getMenuItems(String uid, String guid, String type);
	
	public List<TreeNode> getMenuTreeList(String uid, String guid);
	
	public List<TreeNode> getMenuTreeListByRole(String guid, List<String> roleIds);
	
	public void updateMenuState(String id, String state);
	
	public void insertMenu(Menus menu);
	
	public void updateMenu(Menus menu, String guid);
	
	public void deleteMenu(Menus menu);
	
	/**
	 * menuIds arrives as one String, not as an array.
	 */
	public boolean isChildMenu(String menuIds, String parentId, String guid);
}

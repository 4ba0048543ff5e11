/*
 * Menu service for one platform: JPQL lookups by platform, user roles, role ids and parent id, an
 * in-memory walk for all descendants, and a builder that nests Menus into TreeNode trees by
 * upperId. User menus are resolved through UserRole and RoleMenu. Deleting a menu also removes
 * every descendant and their RoleMenu links.
 */
package org.caltevel.service.admin.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.caltevel.core.util.StringUtil;
import org.caltevel.entities.admin.Menus;
import org.caltevel.entities.admin.TreeNode;
import org.caltevel.service.admin.MenusService;
import org.caltevel.service.base.BaseServiceImpl;

@Service
@Transactional
public class MenusServiceImpl extends BaseServiceImpl<Menus> implements MenusService {

	@Override
	public List<Menus> findAll(String guid) {
		return list("select m from Menus m where m.guid = ?1 order by m.orderNo", guid);
	}

	/**
	 * 用户各角色的菜单
	 */
	@Override
	public List<Menus> findByUid(String uid, String guid) {
		// A menu shared by several of the user's roles still comes back once, because of the
		// in-subquery.
		return list("select m from Menus m where m.guid = ?2 and m.menuId in (select x.menuId from RoleMenu x, UserRole u"
				+ " where x.roleId = u.roleId and u.userId = ?1) order by m.orderNo", uid, guid);
	}

	@Override
	public List<Menus> findByRid(List<String> roleIds, String guid) {
		return list("select m from Menus m where m.guid = ?2 and m.menuId in (select x.menuId from RoleMenu x"
				+ " where x.roleId in ?1) order by m.orderNo", roleIds, guid);
	}

	@Override
	public List<Menus> findByParentID(String parentId, String guid) {
		return list("select m from Menus m where m.upperId = ?1 and m.guid = ?2 order by m.orderNo", parentId, guid);
	}

	/**
	 * 按 upperId 逐级找出的全部下级菜单
	 */
	@Override
	public List<Menus> getAllMenusByParentID(String parentId, String guid) {
		// The loop repeats full passes until one adds nothing; size starts at -1 so the first pass
		// always runs.
		List<Menus> all = findAll(guid), below = new ArrayList<Menus>();
		Set<String> ids = new HashSet<String>(Set.of(parentId));
		for (int size = -1; size != below.size();) {
			size = below.size();
			for (Menus m : all) {
				// ids.add is false for an id already collected, so each menu is added once and a
				// cycle in upperId cannot loop forever. If B's parent A comes after B in the list,
				// pass one adds A, pass two adds B and pass three stops.
				if (ids.contains(m.getUpperId()) && ids.add(m.getMenuId())) {
					below.add(m);
				}
			}
		}
		return below;
	}

	@Override
	public List<Menus> findByParentID(String parentId, String guid, String type) {
		return list("select m from Menus m where m.upperId = ?1 and m.guid = ?2 and m.type = ?3 order by m.orderNo",
				parentId, guid, type);
	}

	/**
	 * 用户的菜单树，type 为空时不限类型
	 */
	@Override
	public List<TreeNode> getMenuItems(String uid, String guid, String type) {
		// Filtering happens before tree building, so a menu whose parent has another type becomes
		// a root.
		return tree(findByUid(uid, guid).stream().filter(m -> StringUtil.isEmpty(type) || type.equals(m.getType())).toList(), Set.of());
	}

	@Override
	public List<TreeNode> getMenuTreeList(String uid, String guid) {
		return tree(findByUid(uid, guid), Set.of());
	}

	/**
	 * 平台的全部菜单，角色拥有的菜单为选中
	 */
	@Override
	public List<TreeNode> getMenuTreeListByRole(String guid, List<String> roleIds) {
		// All menus of the platform are shown; those linked to any of the roles are checked.
		return tree(findAll(guid), list("select x.menuId from RoleMenu x where x.roleId in ?1", roleIds));
	}

	@Override
	public void updateMenuState(String id, String state) {
		// Only the loaded entity is changed; nothing here merges or flushes it explicitly.
		findById(id).setState(state);
	}

	/**
	 * 未给出菜单id时生成新id
	 */
	@Override
	public void insertMenu(Menus menu) {
		// A caller-supplied menu id is kept.
		if (StringUtil.isEmpty(menu.getMenuId())) {
			menu.setMenuId(newId());
		}
		em.persist(menu);
	}

	@Override
	public void updateMenu(Menus menu, String guid) {
		// The platform is overwritten with the given guid before the merge.
		menu.setGuid(guid);
		em.merge(menu);
	}

	/**
	 * 连同全部下级菜单及其角色菜单关联一并删除
	 */
	@Override
	public void deleteMenu(Menus menu) {
		// The menu itself plus every descendant.
		List<String> ids = new ArrayList<String>(List.of(menu.getMenuId()));
		getAllMenusByParentID(menu.getMenuId(), menu.getGuid()).forEach(m -> ids.add(m.getMenuId()));
		// Role links are removed before the menus they point to.
		removeAll("select x from RoleMenu x where x.menuId in ?1", ids);
		removeAll("select m from Menus m where m.menuId in ?1", ids);
	}

	/**
	 * menuIds（逗号分隔）中是否有菜单在 parentId 之下
	 */
	@Override
	public boolean isChildMenu(String menuIds, String parentId, String guid) {
		// Ids are matched exactly after splitting on commas, with no trimming, so "a, b" does not
		// match id b.
		List<String> ids = Arrays.asList(menuIds.split(","));
		// The parent itself does not count, since it is not among its own descendants.
		return getAllMenusByParentID(parentId, guid).stream().anyMatch(m -> ids.contains(m.getMenuId()));
	}

	/**
	 * 按 upperId 嵌套的树，上级不在列表中的为根节点
	 */
	private static List<TreeNode> tree(List<Menus> menus, Collection<String> checked) {
		// Two passes let a child appear before its parent in the list: every node exists before
		// any is attached.
		Map<String, TreeNode> nodes = new HashMap<String, TreeNode>();
		for (Menus m : menus) {
			TreeNode node = new TreeNode();
			node.setId(m.getMenuId());
			node.setText(m.getMenuCaption());
			node.setIconCls(m.getIcon());
			node.setUrl(m.getHttpAddress());
			node.setChecked(checked.contains(m.getMenuId()));
			nodes.put(m.getMenuId(), node);
		}
		List<TreeNode> roots = new ArrayList<TreeNode>();
		for (Menus m : menus) {
			// A menu whose parent is missing from the list becomes a root.
			TreeNode upper = nodes.get(m.getUpperId());
			(upper == null ? roots : upper.getChildren()).add(nodes.get(m.getMenuId()));
		}
		return roots;
	}
}

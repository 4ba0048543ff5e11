/*
 * Creates four menus for platform mG: a chain mA, mB, mC and a separate root mD with a lower order
 * number. It grants mA to mC to role mR and user u, then checks user menus, trees, role-checked
 * trees, ancestry and the cascading delete.
 */
package org.caltevel.service.admin;

import java.util.List;

import org.caltevel.entities.admin.Menus;
import org.junit.jupiter.api.Test;

class MenusServiceTest extends ServiceTestData<MenusService> {

	String g = "mG";

	void menu(String id, String upper, int orderNo) {
		service.insertMenu(fill(new Menus(), id, upper, g, id, "/" + id, "", id, "", orderNo));
	}

	@Test
	void menus() {
		menu("mA", "", 100002);
		// 100001 is lower than mA's 100002, so mD sorts first among the roots.
		menu("mD", "", 100001);
		menu("mB", "mA", 100003);
		menu("mC", "mB", 100004);
		roles.insertRoleMenu("mR", new String[] { "mA", "mB", "mC" }, g);
		roles.insertUserRole("mR", "u", g);
		assertEquals("mA,mB,mC mB mB,mC mB", ids(service.findByUid("u", g), service.findByParentID("mA", g, "mB"),
				service.getAllMenusByParentID("mA", g), service.getMenuItems("u", g, "mB")));
		assertEquals("/mC", service.getMenuTreeList("u", g).get(0).getChildren().get(0).getChildren().get(0).getUrl());
		var tree = service.getMenuTreeListByRole(g, List.of("mR"));
		// Index 0 is mD, which the role lacks, and index 1 is mA, whose child mB is checked.
		assertFalse(tree.get(0).isChecked());
		assertTrue(tree.get(1).getChildren().get(0).isChecked());
		assertTrue(service.isChildMenu("mD,mC", "mA", g));
		assertFalse(service.isChildMenu("mA", "mC", g));
		// Deleting mA takes its descendants and the role's menu grants with it, leaving only mD.
		service.deleteMenu(service.findById("mA"));
		assertEquals("mD ", ids(service.findAll(g), roles.findRoleMenuByRoleId("mR", g)));
	}
}

package org.caltevel.service.admin;

import java.util.List;

import org.caltevel.entities.admin.Menus;
import org.junit.jupiter.api.Test;

class MenusServiceTest extends ServiceTestData<MenusService> {

	String g = "mG";

	void menu(String id, String upper, int orderNo) {
		s.insertMenu(fill(new Menus(), id, upper, g, id, "/" + id, "", id, "", orderNo));
	}

	@Test
	void menus() {
		menu("mA", "", 100002);
		menu("mD", "", 100001);
		menu("mB", "mA", 100003);
		menu("mC", "mB", 100004);
		roles.insertRoleMenu("mR", new String[] { "mA", "mB", "mC" }, g);
		roles.insertUserRole("mR", "u", g);
		assertEquals("mA,mB,mC mB mB,mC mB", ids(s.findByUid("u", g), s.findByParentID("mA", g, "mB"),
				s.getAllMenusByParentID("mA", g), s.getMenuItems("u", g, "mB")));
		assertEquals("/mC", s.getMenuTreeList("u", g).get(0).getChildren().get(0).getChildren().get(0).getUrl());
		var tree = s.getMenuTreeListByRole(g, List.of("mR"));
		assertFalse(tree.get(0).isChecked());
		assertTrue(tree.get(1).getChildren().get(0).isChecked());
		assertTrue(s.isChildMenu("mD,mC", "mA", g));
		assertFalse(s.isChildMenu("mA", "mC", g));
		s.deleteMenu(s.findById("mA"));
		assertEquals("mD ", ids(s.findAll(g), roles.findRoleMenuByRoleId("mR", g)));
	}
}

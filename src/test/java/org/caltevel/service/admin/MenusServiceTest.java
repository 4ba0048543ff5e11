package org.caltevel.service.admin;

import java.util.List;

import org.caltevel.entities.admin.Menus;
import org.caltevel.service.ServiceTestData;
import org.junit.jupiter.api.Test;

class MenusServiceTest extends ServiceTestData<MenusService> {

	String g = "mG";

	Menus menu(String id, String upper, int orderNo) {
		Menus m = fill(new Menus(), id, upper, g, id, "/" + id, "", id, "", orderNo);
		s.insertMenu(m);
		return m;
	}

	@Test
	void menus() {
		Menus a = menu("mA", "", 100002);
		menu("mD", "", 100001);
		menu("mB", "mA", 100003);
		menu("mC", "mB", 100004);
		List<String> r = List.of("mR");
		roles.insertRoleMenu("mR", new String[] { "mA", "mB", "mC" }, g);
		roles.insertUserRole("mR", "u", g);
		assertEquals("mA,mB,mC mA,mB,mC mB mB mB,mC mB", ids(s.findByUid("u", g), s.findByRid(r, g), s.findByParentID("mA", g),
				s.findByParentID("mA", g, "mB"), s.getAllMenusByParentID("mA", g), s.getMenuItems("u", g, "mB")));
		assertEquals("/mC", s.getMenuTreeList("u", g).get(0).getChildren().get(0).getChildren().get(0).getUrl());
		var tree = s.getMenuTreeListByRole(g, r);
		assertFalse(tree.get(0).isChecked());
		assertTrue(tree.get(1).getChildren().get(0).isChecked());
		assertTrue(s.isChildMenu("mD,mC", "mA", g));
		assertFalse(s.isChildMenu("mA", "mC", g));
		s.deleteMenu(a);
		assertEquals("mD ", ids(s.findAll(g), roles.findRoleMenuByRoleId("mR", g)));
	}
}

package org.caltevel.service.admin;

import java.util.List;

import org.caltevel.entities.admin.Menus;
import org.caltevel.service.ServiceTestData;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class MenusServiceTest extends ServiceTestData {

	@Autowired
	MenusService s;

	String g = "mG";

	Menus menu(String id, String upper, int orderNo) {
		Menus m = new Menus();
		m.setMenuId(id);
		m.setUpperId(upper);
		m.setGuid(g);
		m.setMenuCaption(id);
		m.setHttpAddress(id);
		m.setType(id);
		m.setOrderNo(orderNo);
		s.insertMenu(m);
		return m;
	}

	@Test
	void menus() {
		Menus a = menu("mA", "", 100002), d = menu("mD", "", 100001);
		menu("mB", "mA", 100003);
		menu("mC", "mB", 100004);
		roles.insertRoleMenu("mR", new String[] { "mA", "mB", "mC" }, g);
		roles.insertUserRole("mR", "u", g);
		assertEquals("mD,mA,mB,mC", ids(s.findAll(g)));
		assertEquals("mA,mB,mC", ids(s.findByUid("u", g)));
		assertEquals("mA,mB,mC", ids(s.findByRid(List.of("mR"), g)));
		assertEquals("mB", ids(s.findByParentID("mA", g)));
		assertEquals("mB", ids(s.findByParentID("mA", g, "mB")));
		assertEquals("", ids(s.findByParentID("mA", g, "mC")));
		assertEquals("mB,mC", ids(s.getAllMenusByParentID("mA", g)));
		assertTrue(s.isChildMenu("mD,mC", "mA", g));
		assertFalse(s.isChildMenu("mA", "mC", g));
		var tree = s.getMenuTreeList("u", g);
		assertEquals(1, tree.size());
		assertEquals("mC", tree.get(0).getChildren().get(0).getChildren().get(0).getUrl());
		assertEquals("mB", s.getMenuItems("u", g, "mB").get(0).getText());
		tree = s.getMenuTreeListByRole(g, List.of("mR"));
		assertFalse(tree.get(0).isChecked());
		assertTrue(tree.get(1).getChildren().get(0).isChecked());
		s.updateMenuState("mD", "0");
		d.setMenuCaption("x");
		s.updateMenu(d, g);
		assertEquals("0x", s.findById("mD").getState() + s.findById("mD").getMenuCaption());
		s.deleteMenu(a);
		assertEquals("mD", ids(s.findAll(g)));
		assertEquals("", ids(roles.findRoleMenuByRoleId("mR", g)));
	}
}

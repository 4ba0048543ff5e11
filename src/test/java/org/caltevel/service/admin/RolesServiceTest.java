package org.caltevel.service.admin;

import org.caltevel.entities.admin.Roles;
import org.junit.jupiter.api.Test;

class RolesServiceTest extends ServiceTestData<RolesService> {

	String g = "rG";

	@Test
	void roles() throws Exception {
		Roles b = fill(new Roles(), "rB", "", "", "d", "0", g);
		s.insert(fill(new Roles(), "rA", "", "RC", "d", "1", g));
		s.insert(b);
		s.insertUserRole("rA", "u");
		s.insertRoleMenu("rB", new String[] { "m1", "m2" }, g);
		s.insertRoleMenu("rB", new String[] { "m3" }, g);
		s.insertRoleRes("rB", new String[] { "rX" }, g);
		assertEquals("rA rA rB rB", ids(s.getRolesByUserId("u", g), s.findValidRolesByDepId("d", g),
				s.findRoleMenuByRoleId("rB", g), s.getRolesByResId("rX")));
		assertThrows(Exception.class, () -> s.deleteRole("rA", g));
		s.deleteUserRole("rA", "u");
		s.deleteRole("rA", g);
		s.deleteRole(b, g);
		assertEquals("null ", s.findById("rA") + " " + ids(s.findRoleMenuByRoleId("rB", g)));
	}
}

package org.caltevel.service.admin;

import org.caltevel.service.ServiceTestData;
import org.junit.jupiter.api.Test;

class RolesServiceTest extends ServiceTestData {

	String g = "rG";

	@Test
	void roles() throws Exception {
		role("rA", "RC", "1", g);
		var b = role("rB", "", "0", g);
		roles.insertUserRole("rA", "u");
		assertEquals("rA", ids(roles.getRolesByUserId("u", g)));
		assertEquals("u", roles.listUserRolesByGuid(g).get(0).get("userId"));
		assertNotNull(roles.getUserRoleByRoleCode("RC", "u", g));
		assertEquals("rA,rB", ids(roles.findRolesByDepId("d", g)));
		assertEquals("rA", ids(roles.findValidRolesByDepId("d", g)));
		assertEquals("rA", roles.getRolesByRoleCode("RC", g).getRoleId());
		roles.insertRoleMenu("rB", new String[] { "m1", "m2" }, g);
		roles.insertRoleMenu("rB", new String[] { "m3" }, g);
		assertEquals("rB", ids(roles.findRoleMenuByRoleId("rB", g)));
		roles.insertRoleRes("rB", new String[] { "x" }, g);
		assertEquals("rB", ids(roles.getRolesByResId("x")));
		assertEquals(1, roles.getRoleQueryResult(1, 1, "roleId", "asc").getRows().size());
		assertThrows(Exception.class, () -> roles.deleteRole("rA", g));
		roles.deleteUserRole("rA", "u");
		roles.deleteRole("rA", g);
		roles.deleteRole(b, g);
		assertNull(roles.findById("rA"));
		assertEquals("", ids(roles.findRoleMenuByRoleId("rB", g)));
		assertEquals(0, em.createQuery("from RoleRes where roleId = 'rB'").getResultList().size());
	}
}

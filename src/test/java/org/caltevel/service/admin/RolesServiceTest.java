/*
 * Builds two roles in group rG and links them to a user, menus and a resource, then checks the
 * lookups. It also checks that a role still held by a user cannot be deleted until that link is
 * removed.
 */
package org.caltevel.service.admin;

import org.caltevel.entities.admin.Roles;
import org.junit.jupiter.api.Test;

class RolesServiceTest extends ServiceTestData<RolesService> {

	String g = "rG";

	@Test
	void roles() throws Exception {
		Roles b = fill(new Roles(), "rB", "", "", "d", "0", g);
		service.insert(fill(new Roles(), "rA", "", "RC", "d", "1", g));
		service.insert(b);
		service.insertUserRole("rA", "u");
		service.insertRoleMenu("rB", new String[] { "m1", "m2" }, g);
		// The single rB in the expected result shows findRoleMenuByRoleId returning one row for rB
		// after both menu inserts.
		service.insertRoleMenu("rB", new String[] { "m3" }, g);
		service.insertRoleRes("rB", new String[] { "rX" }, g);
		assertEquals("rA rA rB rB", ids(service.getRolesByUserId("u", g), service.findValidRolesByDepId("d", g),
				service.findRoleMenuByRoleId("rB", g), service.getRolesByResId("rX")));
		// rA still has user u here, so deleteRole must throw; once deleteUserRole runs, the same
		// call succeeds.
		assertThrows(Exception.class, () -> service.deleteRole("rA", g));
		service.deleteUserRole("rA", "u");
		service.deleteRole("rA", g);
		service.deleteRole(b, g);
		// findById gives null for the deleted rA, which concatenates as "null"; rB's menu rows go
		// with the role, so its id list is empty.
		assertEquals("null ", service.findById("rA") + " " + ids(service.findRoleMenuByRoleId("rB", g)));
	}
}

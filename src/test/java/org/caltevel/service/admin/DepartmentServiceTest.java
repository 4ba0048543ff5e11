/*
 * Builds a three-level department chain dA, dB, dC under platform dG, then checks child, parent
 * and user-department lookups, the formatted listing and the rules for deleting. fill, ids, the
 * assertions and the injected service come from ServiceTestData.
 */
package org.caltevel.service.admin;

import org.caltevel.entities.admin.Department;
import org.junit.jupiter.api.Test;

class DepartmentServiceTest extends ServiceTestData<DepartmentService> {

	String g = "dG";

	@Test
	void departments() throws Exception {
		service.insert(fill(new Department(), "dA", "A", "", "1", "", "A", g));
		service.insert(fill(new Department(), "dB", "B", "", "11", "dA", "B", g));
		service.insert(fill(new Department(), "dC", "C", "", "111", "dB", "C", g));
		service.insertUserDep("u", "dC");
		service.insertUserDepMap("u", "dA", g);
		// One space-separated group per call: direct child dB, all descendants dB,dC, the lookup
		// by "B" gives dB, dC's parents dA,dB, u's departments dA,dC, and the platform's user
		// mappings u,u.
		assertEquals("dB dB,dC dB dA,dB dA,dC u,u", ids(service.getChildDepartment(g, "dA"), service.getAllChildDepartment(g, "dA"),
				service.findImeDepartmentByJsm("B", g), service.getParentDepids(service.findById("dC")), service.findDepByUid("u", g), service.listUserDepByGuid(g)));
		// The third entry, C at the third level, is indented with two full-width spaces.
		assertEquals("　　C", service.getFormatAllDepByGuid(g).get(2).getDepName());
		// "111" is dC's fourth filled value, which lies under dA; "1" is dA's own value and does
		// not lie under dB.
		assertTrue(service.isChildDepartment("111", "dA", g));
		assertFalse(service.isChildDepartment("1", "dB", g));
		// deleteDepartment throws for dB while its child dC exists, for a wrong platform id, and
		// for dC while user u is mapped to it. Once that mapping is removed, the delete succeeds.
		assertThrows(Exception.class, () -> service.deleteDepartment("dB", g));
		assertThrows(Exception.class, () -> service.deleteDepartment("dB", "other"));
		assertThrows(Exception.class, () -> service.deleteDepartment("dC", g));
		service.deleteUserDepMap("u", "dC", g);
		service.deleteDepartment("dC", g);
		assertNull(service.findById("dC"));
	}
}

package org.caltevel.service.admin;

import org.caltevel.entities.admin.Department;
import org.junit.jupiter.api.Test;

class DepartmentServiceTest extends ServiceTestData<DepartmentService> {

	String g = "dG";

	@Test
	void departments() throws Exception {
		s.insert(fill(new Department(), "dA", "A", "", "1", "", "A", g));
		s.insert(fill(new Department(), "dB", "B", "", "11", "dA", "B", g));
		s.insert(fill(new Department(), "dC", "C", "", "111", "dB", "C", g));
		s.insertUserDep("u", "dC");
		s.insertUserDepMap("u", "dA", g);
		assertEquals("dB dB,dC dB dA,dB dA,dC u,u", ids(s.getChildDepartment(g, "dA"), s.getAllChildDepartment(g, "dA"),
				s.findImeDepartmentByJsm("B", g), s.getParentDepids(s.findById("dC")), s.findDepByUid("u", g), s.listUserDepByGuid(g)));
		assertEquals("　　C", s.getFormatAllDepByGuid(g).get(2).getDepName());
		assertTrue(s.isChildDepartment("111", "dA", g));
		assertFalse(s.isChildDepartment("1", "dB", g));
		assertThrows(Exception.class, () -> s.deleteDepartment("dB", g));
		assertThrows(Exception.class, () -> s.deleteDepartment("dB", "other"));
		assertThrows(Exception.class, () -> s.deleteDepartment("dC", g));
		s.deleteUserDepMap("u", "dC", g);
		s.deleteDepartment("dC", g);
		assertNull(s.findById("dC"));
	}
}

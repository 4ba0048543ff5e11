package org.caltevel.service.admin;

import java.util.List;

import org.caltevel.entities.admin.Department;
import org.caltevel.service.ServiceTestData;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class DepartmentServiceTest extends ServiceTestData {

	@Autowired
	DepartmentService s;

	String g = "dG";

	void dep(String id, String code, String upper) {
		Department d = new Department();
		d.setDepId(id);
		d.setDepName(id);
		d.setDepCode(id);
		d.setDepInnerCode(code);
		d.setUpperId(upper);
		d.setJsm(id);
		d.setGuid(g);
		s.insert(d);
	}

	@Test
	void departments() throws Exception {
		dep("dA", "1", "");
		dep("dB", "11", "dA");
		dep("dC", "111", "dB");
		List<Department> list = s.getFormatAllDepByGuid(g);
		assertEquals("\u3000\u3000dC", list.get(2).getDepName());
		assertEquals("\u3000dC", s.getFormatChildDepartment(g, "dA").get(1).getDepName());
		assertEquals("dA,dB,dC", ids(s.findAllDepByGuid(g)));
		assertEquals("dB", ids(s.getChildDepartment(g, "dA")));
		assertEquals("dB,dC", ids(s.getAllChildDepartment(g, "dA")));
		assertEquals("dB", ids(s.findImeDepartmentByJsm("dB", g)));
		assertEquals(List.of("dA", "dB"), s.getParentDepids(s.findById("dC")));
		assertEquals("dC", ids(s.findDepartmentByInnerCode("111", g)));
		assertEquals("dC", s.getDepartmentByDepCode("dC", g).getDepName());
		assertTrue(s.isChildDepartment("111", "dA", g));
		assertFalse(s.isChildDepartment("1", "dB", g));
		assertEquals(1, s.getDepartmentQueryResult(1, 1, "depName", "asc").getRows().size());
		s.insertUserDep("u", "dC");
		s.insertUserDepMap("u", "dA", g);
		assertEquals("dA,dC", ids(s.findDepByUid("u", g)));
		assertEquals("u", s.listUserDepByGuid(g).get(1).get("userId"));
		assertThrows(Exception.class, () -> s.deleteDepartment("dB", g));
		assertThrows(Exception.class, () -> s.deleteDepartment("dC", g));
		s.deleteUserDepMap("u", "dC", g);
		s.deleteDepartment("dC", g);
		assertNull(s.findById("dC"));
	}
}

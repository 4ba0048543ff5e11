package org.caltevel.service.admin;

import org.caltevel.entities.admin.*;
import org.junit.jupiter.api.Test;

class GuidsServiceTest extends ServiceTestData<GuidsService> {

	String add(String upper) {
		return (String) s.insertGuidsAndInit(fill(new Guids(), "", "t", "gc", "n", upper, "", "1")).getData().get("guid");
	}

	@Test
	void platforms() {
		String r = add(""), a = add(r), b = add(r), c = add(a);
		assertEquals(s.getInnerCode(r) + "001001gc", s.getInnerCode(c) + s.getPlatformCode(c));
		assertTrue(s.isChildGuids("x," + a, c));
		assertFalse(s.isChildGuids(b, c));
		roles.insert(fill(new Roles(), "gR", "", "", "", "", a));
		roles.insertUserRole("gR", "u");
		assertEquals(a + "," + b + " " + a + "," + c + "," + b + " " + a, ids(s.listGuidsByUpperGuid(r), s.listAllChildGuids(r),
				s.listAllGuids("u", r)));
		assertEquals("平台名称不能为空", s.insertGuidsAndInit(fill(new Guids(), "", "t", "gc", "", "", "", "1")).getMessage());
		assertEquals(r, ids(s.listGuidsByUpperGuid("")));
	}
}

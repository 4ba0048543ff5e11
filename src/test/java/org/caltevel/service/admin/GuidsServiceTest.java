package org.caltevel.service.admin;

import org.caltevel.entities.admin.Guids;
import org.caltevel.service.ServiceTestData;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class GuidsServiceTest extends ServiceTestData {

	@Autowired
	GuidsService s;

	String add(String upper) {
		Guids g = new Guids();
		g.setSysModuleType("t");
		g.setSysModuleCode("gc");
		g.setSysModuleName("n");
		g.setVersionNo("1");
		g.setUpperGuid(upper);
		return (String) s.insertGuidsAndInit(g).getData().get("guid");
	}

	@Test
	void platforms() {
		String r = add(""), a = add(r), b = add(r), c = add(a), code = s.getInnerCode(r);
		assertEquals(code + "002", s.getInnerCode(b));
		assertEquals(code + "001001", s.getInnerCode(c));
		assertNotNull(s.findById(c).getIndate());
		assertEquals("gc", s.getPlatformCode(c));
		assertFalse(s.insertGuidsAndInit(new Guids()).isSuccess());
		assertEquals(a + "," + b, ids(s.listGuidsByUpperGuid(r)));
		assertEquals(a + "," + c + "," + b, ids(s.listAllChildGuids(r)));
		assertEquals(4, s.listAllGuids(null, r).size());
		assertTrue(s.isChildGuids("x," + a, c));
		assertFalse(s.isChildGuids(b, c));
		role("gR", "", "", a);
		roles.insertUserRole("gR", "u");
		assertEquals(a, ids(s.listGuidByUserId("u")));
		assertEquals(a, ids(s.listAllGuids("u", r)));
	}
}

package org.caltevel.service.admin;

import org.caltevel.entities.admin.Params;
import org.caltevel.service.ServiceTestData;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class ParamsServiceTest extends ServiceTestData {

	@Autowired
	ParamsService s;

	@Test
	void params() {
		for (String name : new String[] { "pa", "pab", "pb" }) {
			Params p = new Params();
			p.setParamId(name);
			p.setParamName(name);
			p.setParamType(name);
			p.setParamValue(name);
			p.setGuid("pG");
			s.insert(p);
		}
		assertEquals(3, s.findAll("pG").size());
		assertEquals("pa", s.getByParamName("pa", "pG").getParamId());
		assertEquals(2, s.findByParamName("a", "pG").size());
		assertEquals(1, s.getParamQueryResult(2, 1, "paramName", "asc").getRows().size());
	}
}

package org.caltevel.service.admin;

import static org.junit.jupiter.api.Assertions.*;

import org.caltevel.entities.admin.Params;
import org.caltevel.service.ServiceTestData;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class ParamsServiceTest extends ServiceTestData {

	@Autowired
	ParamsService s;

	@Test
	void lookups() {
		for (String name : new String[] { "pa.site.name", "pa.site.url", "pa.mail" }) {
			Params p = new Params();
			p.setParamId(name);
			p.setParamType("t");
			p.setParamName(name);
			p.setParamValue("v");
			p.setGuid("paG");
			s.insert(p);
		}
		assertEquals(3, s.findAll("paG").size());
		assertEquals("pa.site.url", s.getByParamName("pa.site.url", "paG").getParamId());
		assertNull(s.getByParamName("pa.site", "paG"));
		assertEquals(2, s.findByParamName("site", "paG").size());
		assertEquals(1, s.getParamQueryResult(2, 1, "paramName", "asc").getRows().size());
	}
}

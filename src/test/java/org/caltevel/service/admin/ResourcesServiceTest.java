package org.caltevel.service.admin;

import org.caltevel.entities.admin.Resources;
import org.caltevel.service.ServiceTestData;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class ResourcesServiceTest extends ServiceTestData {

	@Autowired
	ResourcesService s;

	@Test
	void resources() {
		for (String id : new String[] { "sA", "sB" }) {
			Resources r = new Resources();
			r.setResId(id);
			r.setType(id);
			r.setGuid("sG");
			s.insert(r);
		}
		role("sR", "", "", "sG");
		roles.insertRoleRes("sR", new String[] { "sA" }, "sG");
		roles.insertUserRole("sR", "u");
		assertEquals(2, s.findResourceAll("sG").size());
		assertEquals("sA", ids(s.findResourcesByRoleId("sR", "sG")));
		assertEquals("sA", ids(s.findResourcesByUid("u", "sG")));
		assertEquals("sB", ids(s.findResourcesByType("sB", "sG")));
		assertEquals(1, s.getResourceQueryResult(1, 1, "resId", "asc").getRows().size());
		s.delete("sA");
		assertEquals("", ids(roles.getRolesByResId("sA")));
	}
}

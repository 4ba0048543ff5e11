package org.caltevel.service.admin;

import org.caltevel.entities.admin.Resources;
import org.junit.jupiter.api.Test;

class ResourcesServiceTest extends ServiceTestData<ResourcesService> {

	@Test
	void resources() {
		s.insert(fill(new Resources(), "sA", "", "", "a", "sG"));
		s.insert(fill(new Resources(), "sB", "", "", "b", "sG"));
		roles.insertRoleRes("sR", new String[] { "sA" }, "sG");
		roles.insertUserRole("sR", "u", "sG");
		assertEquals("sA sA sB", ids(s.findResourcesByRoleId("sR", "sG"),
				s.findResourcesByUid("u", "sG"), s.findResourcesByType("b", "sG")));
	}
}

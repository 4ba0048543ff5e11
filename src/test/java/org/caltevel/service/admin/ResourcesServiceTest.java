package org.caltevel.service.admin;

import org.caltevel.entities.admin.Resources;
import org.caltevel.entities.admin.Roles;
import org.caltevel.service.ServiceTestData;
import org.junit.jupiter.api.Test;

class ResourcesServiceTest extends ServiceTestData<ResourcesService> {

	@Test
	void resources() {
		s.insert(fill(new Resources(), "sA", "", "", "a", "sG"));
		s.insert(fill(new Resources(), "sB", "", "", "b", "sG"));
		roles.insert(fill(new Roles(), "sR"));
		roles.insertRoleRes("sR", new String[] { "sA" }, "sG");
		roles.insertUserRole("sR", "u");
		assertEquals("sA,sB sA sA sB", ids(s.findResourceAll("sG"), s.findResourcesByRoleId("sR", "sG"),
				s.findResourcesByUid("u", "sG"), s.findResourcesByType("b", "sG")));
		s.delete("sA");
		assertEquals("", ids(roles.getRolesByResId("sA")));
	}
}

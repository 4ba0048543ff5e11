/*
 * Links resource sA to role sR and role sR to user u, then checks resource lookups by role, user
 * and type, and that deleting sA also drops its role link.
 */
package org.caltevel.service.admin;

import org.caltevel.entities.admin.*;
import org.junit.jupiter.api.Test;

class ResourcesServiceTest extends ServiceTestData<ResourcesService> {

	@Test
	void resources() {
		service.insert(fill(new Resources(), "sA", "", "", "a", "sG"));
		service.insert(fill(new Resources(), "sB", "", "", "b", "sG"));
		roles.insert(fill(new Roles(), "sR", "", "", "", "", "sG"));
		roles.insertRoleRes("sR", new String[] { "sA" }, "sG");
		roles.insertUserRole("sR", "u", "sG");
		// Each id comes from a row's first field: sA through the role, sA again through the user's
		// role, and sB as the only resource of type b.
		assertEquals("sA sA sB", ids(service.findResourcesByRoleId("sR", "sG"),
				service.findResourcesByUid("u", "sG"), service.findResourcesByType("b", "sG")));
		assertEquals("sR", ids(roles.getRolesByResId("sA")));
		service.delete("sA");
		assertEquals("", ids(roles.getRolesByResId("sA")));
	}
}

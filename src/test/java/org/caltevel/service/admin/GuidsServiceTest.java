/*
 * Builds a platform tree with root r, children a and b, and grandchild c, then checks inner codes,
 * ancestry checks, listings and one validation message.
 */
package org.caltevel.service.admin;

import org.caltevel.entities.admin.*;
import org.junit.jupiter.api.Test;

class GuidsServiceTest extends ServiceTestData<GuidsService> {

	String add(String upper) {
		// The new platform's guid is read from the result data under "guid".
		return (String) service.insertGuidsAndInit(fill(new Guids(), "", "t", "gc", "n", upper, "", "1")).getData().get("guid");
	}

	@Test
	void platforms() {
		String r = add(""), a = add(r), b = add(r), c = add(a);
		// Inner codes extend the parent's by three digits per level: c, the first child of a,
		// which is the first child of r, gets r's code plus 001001, and its platform code is gc.
		assertEquals(service.getInnerCode(r) + "001001gc", service.getInnerCode(c) + service.getPlatformCode(c));
		// The first argument may hold several comma-separated guids; one ancestor among them is
		// enough.
		assertTrue(service.isChildGuids("x," + a, c));
		assertFalse(service.isChildGuids(b, c));
		roles.insert(fill(new Roles(), "gR", "", "", "", "", a));
		roles.insertUserRole("gR", "u");
		assertEquals(a + "," + b + " " + a + "," + c + "," + b + " " + a, ids(service.listGuidsByUpperGuid(r), service.listAllChildGuids(r),
				service.listAllGuids("u", r)));
		assertEquals("平台名称不能为空", service.insertGuidsAndInit(fill(new Guids(), "", "t", "gc", "", "", "", "1")).getMessage());
		assertEquals(r, ids(service.listGuidsByUpperGuid("")));
	}
}

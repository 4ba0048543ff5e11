/*
 * Inserts three parameters into group pG through fill, then checks the group listing, a name
 * search for "a" that returns pa and pab, and lookup of a single name.
 */
package org.caltevel.service.admin;

import org.caltevel.entities.admin.Params;
import org.junit.jupiter.api.Test;

class ParamsServiceTest extends ServiceTestData<ParamsService> {

	@Test
	void params() {
		for (String name : new String[] { "pa", "pab", "pb" }) {
			service.insert(fill(new Params(), name, name, name, name, "", "pG"));
		}
		assertEquals("pa,pab,pb pa,pab", ids(service.findAll("pG"), service.findByParamName("a", "pG")));
		assertEquals("pa", service.getByParamName("pa", "pG").getParamId());
	}
}

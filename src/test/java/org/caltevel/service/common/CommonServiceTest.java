/*
 * Gives user u the role cR with code ROLE_CM and checks checkManage is true for that code and
 * false for ROLE_XX.
 */
package org.caltevel.service.common;

import org.caltevel.entities.admin.Roles;
import org.caltevel.service.admin.ServiceTestData;
import org.junit.jupiter.api.Test;

class CommonServiceTest extends ServiceTestData<CommonService> {

	@Test
	void checkManage() {
		roles.insert(fill(new Roles(), "cR", "", "ROLE_CM"));
		roles.insertUserRole("cR", "u");
		assertTrue(service.checkManage("u", "ROLE_CM"));
		assertFalse(service.checkManage("u", "ROLE_XX"));
	}
}

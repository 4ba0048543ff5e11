package org.caltevel.service.common;

import org.caltevel.service.ServiceTestData;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class CommonServiceTest extends ServiceTestData {

	@Autowired
	CommonService s;

	@Test
	void checkManage() {
		role("cR", "ROLE_CM", "1", "cG");
		roles.insertUserRole("cR", "u");
		assertTrue(s.checkManage("u", "ROLE_CM"));
		assertFalse(s.checkManage("u", "ROLE_XX"));
	}
}

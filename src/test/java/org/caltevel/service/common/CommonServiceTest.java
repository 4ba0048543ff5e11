package org.caltevel.service.common;

import static org.junit.jupiter.api.Assertions.*;

import org.caltevel.service.ServiceTestData;
import org.caltevel.service.admin.RolesService;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class CommonServiceTest extends ServiceTestData {

	@Autowired
	CommonService s;

	@Autowired
	RolesService roles;

	@Test
	void checkManage() {
		role("cmR", "ROLE_CM", "", "1", "cmG");
		roles.insertUserRole("cmR", "cmU");
		assertTrue(s.checkManage("cmU", "ROLE_CM"));
		assertFalse(s.checkManage("cmU", "ROLE_XX"));
	}
}

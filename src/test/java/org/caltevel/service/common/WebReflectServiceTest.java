package org.caltevel.service.common;

import static org.junit.jupiter.api.Assertions.*;

import org.caltevel.entities.common.WebReflect;
import org.caltevel.entities.common.WebReflectPK;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class WebReflectServiceTest {

	@Autowired
	private WebReflectService service;

	@Test
	void findAndDeleteByPK() {
		service.insert(new WebReflect("wr1", "/a", "GET", "c", "/b", "E", ""));
		service.insert(new WebReflect("wr1", "/a", "POST", "c", "/p", "E", ""));
		WebReflectPK pk = new WebReflectPK("wr1", "/a", "POST");
		assertEquals("/p", service.findByPK(pk).getResponseUrl());
		service.delete(pk);
		assertNull(service.findByPK(pk));
		assertNotNull(service.findByPK(new WebReflectPK("wr1", "/a", "GET")));
	}
}

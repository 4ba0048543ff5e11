/*
 * Inserts one mapping, finds it by the composite key of id, path and method, then deletes it by
 * that key.
 */
package org.caltevel.service.common;

import static org.junit.jupiter.api.Assertions.*;

import org.caltevel.entities.common.WebReflect;
import org.caltevel.entities.common.WebReflectPK;
import org.junit.jupiter.api.Test;

class WebReflectServiceTest extends ServiceTestBase<WebReflectService> {
	@Test
	void findAndDeleteByPK() {
		service.insert(new WebReflect("wr1", "/a", "POST", "c", "/p", "E", ""));
		WebReflectPK pk = new WebReflectPK("wr1", "/a", "POST");
		// The response URL is /p, the fifth constructor argument.
		assertEquals("/p", service.findByPK(pk).getResponseUrl());
		service.delete(pk);
		assertNull(service.findByPK(pk));
	}
}

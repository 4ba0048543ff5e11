package org.caltevel.service.common;

import static org.junit.jupiter.api.Assertions.*;

import org.caltevel.entities.common.AffixInfo;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class AffixInfoServiceTest {

	@Autowired
	private AffixInfoService service;

	@Test
	void listPagesAndDelete() {
		for (long i = 1; i <= 3; i++) {
			AffixInfo affix = new AffixInfo();
			affix.setId(9100 + i);
			affix.setAffixId(7L);
			affix.setInfoId("ai1");
			service.insert(affix);
		}
		assertEquals(3, service.listAffixInfo("", "", "ai1").size());
		assertEquals(9102L, service.listAffixInfo("1", "1", "ai1").get(0).getId());
		assertTrue(service.deleteAffixInfo("7", "ai1", "9101").isSuccess());
		assertFalse(service.deleteAffixInfo("7", "ai1", "9101").isSuccess());
		assertEquals(2, service.listAffixInfo("0", "10", "ai1").size());
		assertTrue(service.deleteAffixInfo("7", "ai1", "").isSuccess());
		assertTrue(service.listAffixInfo("", "", "ai1").isEmpty());
	}
}

/*
 * Inserts three attachment links for info i1 with ids 9101 to 9103, then checks paging, deletion
 * by affix, info and id, and the remaining count.
 */
package org.caltevel.service.common;

import static org.junit.jupiter.api.Assertions.*;

import org.caltevel.entities.common.AffixInfo;
import org.junit.jupiter.api.Test;

class AffixInfoServiceTest extends ServiceTestBase<AffixInfoService> {
	@Test
	void listPageAndDelete() {
		for (long i = 9101; i < 9104; i++) {
			AffixInfo a = new AffixInfo();
			a.setId(i);
			a.setAffixId(7L);
			a.setInfoId("i1");
			service.insert(a);
		}
		assertEquals(9102L, service.listAffixInfo("1", "1", "i1").get(0).getId());
		assertTrue(service.deleteAffixInfo("7", "i1", "9101").isSuccess());
		// Empty page and size strings return every remaining row: three inserted minus the one
		// deleted.
		assertEquals(2, service.listAffixInfo("", "", "i1").size());
	}
}

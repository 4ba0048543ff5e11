/*
 * Checks dictionary types and their entries: duplicate type ids are refused, renaming a type
 * carries its entries to the new id, and deleting removes entries and then the type.
 */
package org.caltevel.service.admin;

import org.caltevel.entities.admin.*;
import org.junit.jupiter.api.Test;

class DictionaryServiceTest extends ServiceTestData<DictionaryService> {

	@Test
	void dictionaries() {
		assertTrue(service.insertDictionaryType(fill(new DictionaryType(), "tT", "n", "", 1)).isSuccess());
		// A second insert with the same id "tT" gives a failed result rather than throwing.
		assertFalse(service.insertDictionaryType(fill(new DictionaryType(), "tT", "n", "", 1)).isSuccess());
		service.insertDictionary(fill(new Dictionary(), "tT", "a", "", ""));
		service.insertDictionary(fill(new Dictionary(), "tT", "b", "", "a"));
		// The last filled value "tT" names the type being changed to id "tU". Afterwards tT has no
		// entries, which is the empty group in the next expected string.
		service.updateDictionaryType(fill(new DictionaryType(), "tU", "n", "", 1, "", null, null, "tT"));
		assertEquals("tU,tU  tU,tU tU", ids(service.getQueryByType("tU"), service.getQueryByType("tT"), service.listAllDicsByType("tU"),
				service.findAllUpperDicsByType("tU")));
		service.deleteDictionary("tU", "b");
		assertEquals("tU", ids(service.getQueryByType("tU")));
		service.deleteDictionaryType("tU");
		// Once the type is deleted, findByTypeID returns null and no entries remain.
		assertEquals("null ", service.findByTypeID("tU") + " " + ids(service.getQueryByType("tU")));
	}
}

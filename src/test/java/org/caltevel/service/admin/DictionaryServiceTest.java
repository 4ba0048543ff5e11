package org.caltevel.service.admin;

import org.caltevel.entities.admin.*;
import org.junit.jupiter.api.Test;

class DictionaryServiceTest extends ServiceTestData<DictionaryService> {

	@Test
	void dictionaries() {
		assertTrue(s.insertDictionaryType(fill(new DictionaryType(), "tT", "n", "", 1)).isSuccess());
		assertFalse(s.insertDictionaryType(fill(new DictionaryType(), "tT", "n", "", 1)).isSuccess());
		s.insertDictionary(fill(new Dictionary(), "tT", "a", "", ""));
		s.insertDictionary(fill(new Dictionary(), "tT", "b", "", "a"));
		s.updateDictionaryType(fill(new DictionaryType(), "tU", "n", "", 1, "", null, null, "tT"));
		assertEquals("tU,tU  tU,tU tU", ids(s.getQueryByType("tU"), s.getQueryByType("tT"), s.listAllDicsByType("tU"),
				s.findAllUpperDicsByType("tU")));
		s.deleteDictionary("tU", "b");
		assertEquals("tU", ids(s.getQueryByType("tU")));
		s.deleteDictionaryType("tU");
		assertEquals("null ", s.findByTypeID("tU") + " " + ids(s.getQueryByType("tU")));
	}
}

package org.caltevel.service.admin;

import org.caltevel.entities.admin.Dictionary;
import org.caltevel.entities.admin.DictionaryType;
import org.caltevel.service.ServiceTestData;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class DictionaryServiceTest extends ServiceTestData {

	@Autowired
	DictionaryService s;

	static DictionaryType type(String id, String oldId, String name) {
		DictionaryType t = new DictionaryType();
		t.setId(id);
		t.setOldId(oldId);
		t.setName(name);
		t.setSerialNo(1);
		return t;
	}

	static Dictionary dic(String dicId, String upperId) {
		Dictionary d = new Dictionary();
		d.setTypeId("tT");
		d.setDicId(dicId);
		d.setUpperId(upperId);
		return d;
	}

	@Test
	void dictionaries() {
		assertTrue(s.insertDictionaryType(type("tT", "", "n")).isSuccess());
		assertFalse(s.insertDictionaryType(type("tT", "", "n")).isSuccess());
		assertEquals("类型名称不能为空", s.insertDictionaryType(type("tX", "", "")).getMessage());
		assertTrue(s.insertDictionary(dic("a", "")).isSuccess());
		s.insertDictionary(dic("b", "a"));
		assertFalse(s.insertDictionary(dic("b", "")).isSuccess());
		s.updateDictionary(dic("b", "z"));
		assertEquals("z", s.listAllDicsByType("tT").get(1).get("upperId"));
		assertEquals("tT,tT", ids(s.findAllUpperDicsByType("tT")));
		assertEquals(1, s.queryDictionaryTypeResult(1, 1, "name", "asc").getRows().size());
		assertTrue(s.updateDictionaryType(type("tU", "tT", "n")).isSuccess());
		assertNull(s.findByTypeID("tT"));
		assertTrue(s.findAllDictionaryType().contains(s.findByTypeID("tU")));
		assertEquals("tU,tU", ids(s.getQueryByType("tU")));
		s.deleteDictionary("tU", "b");
		assertNull(s.findByTypeID("tU", "b"));
		s.deleteDictionaryType("tU");
		assertNull(s.findByTypeID("tU"));
		assertEquals("", ids(s.getQueryByType("tU")));
	}
}

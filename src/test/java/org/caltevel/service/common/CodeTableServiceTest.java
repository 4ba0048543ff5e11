package org.caltevel.service.common;

import static org.junit.jupiter.api.Assertions.*;

import org.caltevel.entities.common.CodeTable;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class CodeTableServiceTest {

	@Autowired
	private CodeTableService service;

	@Test
	void codesAndTypes() throws Exception {
		CodeTable type = new CodeTable();
		type.setTypeId("ct1");
		type.setName("类型");
		assertTrue(service.insertCodeTableType(type).isSuccess());
		assertFalse(service.insertCodeTableType(type).isSuccess());
		type.setName("新类型");
		assertTrue(service.updateCodeTableType(type).isSuccess());
		assertEquals("新类型", service.findById("", "ct1").getName());
		assertEquals(1, service.insert("ct1", "01", "ct1甲", "", 1));
		assertEquals(0, service.insert("ct1", "01", "x", "", 1));
		service.insert("ct1", "02", "乙", "r", 1);
		service.insert("ct1", "A1", "丙", "", 2);
		assertEquals(1, service.update("ct1", "02", "乙", "rr", 3));
		assertEquals(0, service.update("ct1", "09", "", "", 0));
		assertEquals(3, service.findById("02", "ct1").getGrade());
		assertEquals(3, service.findAll("ct1").size());
		assertEquals(1, service.findAll("0", null, "rr", "ct1").size());
		assertEquals(3, service.listAllCodeTable("ct1").size());
		assertEquals("01", service.getCodeTableByName("ct1甲").get("codeId"));
		var page = service.getQueryResult("", 1, 2, "codeId", "desc", "ct1");
		assertEquals(3, page.getTotal());
		assertEquals("A1", page.getRows().get(0).getCodeId());
		assertEquals(2, service.getCodeTableListByRegExp(service.findAll("ct1"), "\\d+").size());
		assertEquals(1, service.delete("01", "ct1"));
		assertEquals(0, service.delete("01", "ct1"));
		assertTrue(service.deleteCodeTableType("ct1").isSuccess());
		assertNull(service.findById("", "ct1"));
		assertNull(service.findById("02", "ct1"));
	}
}

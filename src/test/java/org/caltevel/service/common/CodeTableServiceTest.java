/*
 * Creates code type c1 with codes 01 and A1, then checks update, listing, filtering, name lookup,
 * paging, pattern filtering, and deletion of one code and of the whole type.
 */
package org.caltevel.service.common;

import static org.junit.jupiter.api.Assertions.*;

import org.caltevel.entities.common.CodeTable;
import org.junit.jupiter.api.Test;

class CodeTableServiceTest extends ServiceTestBase<CodeTableService> {
	@Test
	void codesAndTypes() throws Exception {
		CodeTable type = new CodeTable();
		type.setTypeId("c1");
		service.insertCodeTableType(type);
		// Inserting the same type id again reports failure instead of throwing.
		assertFalse(service.insertCodeTableType(type).isSuccess());
		type.setName("类");
		service.updateCodeTableType(type);
		assertEquals("类", service.findById("", "c1").getName());
		// insert and update return affected row counts, 1 here.
		assertEquals(1, service.insert("c1", "01", "c1甲", "", 1));
		service.insert("c1", "A1", "", "", 1);
		assertEquals(1, service.update("c1", "A1", "", "r", 2));
		assertEquals(2, service.listAllCodeTable("c1").size());
		// r, set on A1 by the update, selects only A1.
		assertEquals("A1", service.findAll("", "", "r", "c1").get(0).getCodeId());
		assertEquals("01", service.getCodeTableByName("c1甲").get("codeId"));
		// Sorted by codeId descending, page 1 of size 1 holds A1, since A1 sorts after 01.
		assertEquals("A1", service.getQueryResult("", 1, 1, "codeId", "desc", "c1").getRows().get(0).getCodeId());
		// Only one of the two codes matches \d+.
		assertEquals(1, service.getCodeTableListByRegExp(service.findAll("c1"), "\\d+").size());
		assertEquals(1, service.delete("01", "c1"));
		service.deleteCodeTableType("c1");
		// Deleting the type also removes its remaining code A1.
		assertNull(service.findById("A1", "c1"));
	}
}

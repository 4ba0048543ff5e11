/*
 * Starts an audit flow for info f1, advances it to u2 under the same flow, and checks the current
 * auditor, the detail history, the newest detail and u1's details; then deletes flows by id and by
 * source.
 */
package org.caltevel.service.common;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class AuditFlowServiceTest extends ServiceTestBase<AuditFlowService> {
	@Test
	void advanceTwiceAndDelete() throws Exception {
		String id = (String) service.insertNewAuditFlow("t", "f1", "u1", "", "o", "00").getData().get("id");
		Thread.sleep(5);
		// A second insert for the same type and info returns the existing flow id and adds a
		// second detail row.
		assertEquals(id, service.insertNewAuditFlow("t", "f1", "u2", "", "p", "01").getData().get("id"));
		assertEquals("u2", service.getAuditFlowByInfoId("f1", "01").getCurrAuditor());
		assertEquals(2, service.listAllAuditFlowDetail("t", "f1").size());
		assertEquals("p", service.getNewAuditFlowDetail("t", "f1").get("auditIdea"));
		// Details for u1 hold u1's own idea o, not u2's.
		assertEquals("o", service.listUserAuditFlowDetail("t", "u1", "").get(0).get("auditIdea"));
		service.deleteAuditFlowById(id);
		assertNull(service.findById(id));
		service.insertNewAuditFlow("t", "f2", "u1", "", "o", "00");
		service.deleteAuditFlowBySource("t", "f2");
		assertNull(service.getAuditFlowByInfoId("f2", "00"));
	}
}

package org.caltevel.service.common;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class AuditFlowServiceTest {

	@Autowired
	private AuditFlowService service;

	@Test
	void advanceTwiceAndDelete() throws Exception {
		Object id = service.insertNewAuditFlow("t", "af1", "u1", "d", "ok", "00").getData().get("id");
		Thread.sleep(5);
		assertEquals(id, service.insertNewAuditFlow("t", "af1", "u2", "d", "pass", "01").getData().get("id"));
		assertNull(service.getAuditFlowByInfoId("af1", "00"));
		assertEquals("u2", service.getAuditFlowByInfoId("af1", "01").getCurrAuditor());
		assertEquals(2, service.listAllAuditFlowDetail("t", "af1").size());
		assertEquals("pass", service.getNewAuditFlowDetail("t", "af1").get("auditIdea"));
		assertEquals("ok", service.listUserAuditFlowDetail("t", "u1", "").get(0).get("auditIdea"));
		assertTrue(service.deleteAuditFlowBySource("t", "af1").isSuccess());
		assertTrue(service.listAllAuditFlowDetail("t", "af1").isEmpty());
		assertFalse(service.deleteAuditFlowById((String) id).isSuccess());
		id = service.insertNewAuditFlow("t", "af2", "u1", "d", "ok", "00").getData().get("id");
		assertTrue(service.deleteAuditFlowById((String) id).isSuccess());
		assertNull(service.findById((String) id));
	}
}

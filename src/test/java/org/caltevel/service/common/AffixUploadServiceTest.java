package org.caltevel.service.common;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Date;

import javax.persistence.EntityManager;

import org.caltevel.entities.admin.Keytable;
import org.caltevel.entities.common.AffixUpload;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class AffixUploadServiceTest {

	@Autowired
	private AffixUploadService service;

	@Autowired
	private EntityManager em;

	private Long upload(long time) {
		AffixUpload affix = new AffixUpload();
		affix.setUploadTime(new Date(time));
		service.insert(affix);
		return affix.getAffixUploadId();
	}

	@Test
	void statusAndDeleteWindow() {
		Long a = upload(1000), b = upload(2000), c = upload(3000);
		assertTrue(service.updateAffixUploadStatus(a, "1").isSuccess());
		assertEquals("1", service.findById(a).getStatus());
		assertTrue(service.updateAffixStatusByAffixIds(b + "," + c, "2").isSuccess());
		assertEquals("2", service.findById(c).getStatus());
		assertFalse(service.updateAffixUploadStatus(-1L, "1").isSuccess());
		service.deleteAffixUpload(new Date(1500), new Date(3000));
		assertNotNull(service.findById(a));
		assertNull(service.findById(b));
		assertNull(service.findById(c));
	}

	@Test
	void orderNoFollowsStep() {
		int first = service.getNewOrderNo();
		em.find(Keytable.class, "affix_upload").setStepvalue(5);
		assertEquals(first + 5, service.getNewOrderNo());
	}
}

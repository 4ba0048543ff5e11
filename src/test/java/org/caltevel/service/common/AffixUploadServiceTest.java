/*
 * Checks status updates on uploads by single id and by comma list, deletion of uploads within a
 * time window, and order numbers drawn from the affix_upload key row.
 */
package org.caltevel.service.common;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Date;

import org.caltevel.entities.admin.Keytable;
import org.caltevel.entities.common.AffixUpload;
import org.junit.jupiter.api.Test;

class AffixUploadServiceTest extends ServiceTestBase<AffixUploadService> {
	/**
	 * Inserts an upload at the given time and returns the id the insert assigned.
	 */
	private Long upload(long time) {
		AffixUpload a = new AffixUpload();
		a.setUploadTime(new Date(time));
		service.insert(a);
		return a.getAffixUploadId();
	}

	@Test
	void statusWindowAndOrderNo() {
		Long a = upload(1000), b = upload(2000);
		service.updateAffixUploadStatus(a, "1");
		assertEquals("1", service.findById(a).getStatus());
		service.updateAffixStatusByAffixIds(a + "," + b, "2");
		assertEquals("2", service.findById(b).getStatus());
		// The window 1500 to 3000 covers b at 2000 but not a at 1000.
		service.deleteAffixUpload(new Date(1500), new Date(3000));
		assertNotNull(service.findById(a));
		assertNull(service.findById(b));
		int n = service.getNewOrderNo();
		// Step 5 puts the next number five above the previous one; with step and current value
		// both cleared, numbering starts again at 1.
		em.find(Keytable.class, "affix_upload").setStepvalue(5);
		assertEquals(n + 5, service.getNewOrderNo());
		em.find(Keytable.class, "affix_upload").setStepvalue(null);
		em.find(Keytable.class, "affix_upload").setKeyvalue(null);
		assertEquals(1, service.getNewOrderNo());
	}
}

/*
 * Writes a verification code for one account and type, overwrites it with a second code under the
 * same key, reads each back, then deletes it.
 */
package org.caltevel.service.common;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Date;

import org.caltevel.entities.common.VerifyTmp;
import org.caltevel.entities.common.VerifyTmpPK;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class VerifyTmpServiceTest {

	@Autowired
	private VerifyTmpService service;

	@Test
	void findReplaceDeleteByKey() {
		VerifyTmpPK pk = new VerifyTmpPK("vt-user", "01");
		// updateVerifyTmp inserts when no row has this key and replaces the code when one does, so
		// one row holds 111111 and then 222222.
		service.updateVerifyTmp(new VerifyTmp("vt-user", "01", "111111", new Date()));
		assertEquals("111111", service.findByPK(pk).getVerifyCode());
		service.updateVerifyTmp(new VerifyTmp("vt-user", "01", "222222", new Date()));
		assertEquals("222222", service.findByPK(pk).getVerifyCode());
		service.deleteVerifyTmp(pk);
		assertNull(service.findByPK(pk));
	}
}

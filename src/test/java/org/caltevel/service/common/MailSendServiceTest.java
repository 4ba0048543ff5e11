/*
 * Starts an in-memory GreenMail SMTP server and sends a binding code by mail. It checks that one
 * message reached the address and that its body holds the code stored under type 01. After the
 * server stops, a plain send must return false.
 */
package org.caltevel.service.common;

import static org.junit.jupiter.api.Assertions.*;

import javax.mail.internet.MimeMessage;

import org.caltevel.entities.common.VerifyTmpPK;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;

@SpringBootTest
@Transactional
class MailSendServiceTest {

	@Autowired
	private MailSendService service;

	@Autowired
	private VerifyTmpService verifyTmpService;

	@Test
	void sendCodeByMail() throws Exception {
		GreenMail mail = new GreenMail(ServerSetupTest.SMTP);
		mail.start();
		try {
			assertTrue(service.sendAndBindingEmailCode("mail-user", "u@example.com").isSuccess());
			MimeMessage[] got = mail.getReceivedMessages();
			assertEquals(1, got.length);
			assertEquals("u@example.com", got[0].getAllRecipients()[0].toString());
			// The code is read back from VerifyTmp under account mail-user and type 01.
			String code = verifyTmpService.findByPK(new VerifyTmpPK("mail-user", "01")).getVerifyCode();
			assertTrue(got[0].getContent().toString().contains(code));
		} finally {
			mail.stop();
		}
		// With no server running the send cannot complete, and sendMail reports false instead of
		// throwing.
		assertFalse(service.sendMail("u@example.com", "t", "c"));
	}
}

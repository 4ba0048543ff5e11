/*
 * Sends a password-reset SMS code to a local HTTP server that records each decoded request body.
 * It checks the form sent and the stored code. It also checks the daily send count and that no
 * request is made for a missing template. A second reset on the same day must fail.
 */
package org.caltevel.service.common;

import static org.junit.jupiter.api.Assertions.*;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.List;

import org.caltevel.entities.admin.Params;
import org.caltevel.entities.common.VerifyTmpPK;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

import com.sun.net.httpserver.HttpServer;

@SpringBootTest
@Transactional
class MsgSendHisServiceTest {

	@Autowired
	private MsgSendHisService service;

	@Autowired
	private VerifyTmpService verifyTmpService;

	@Autowired
	private javax.persistence.EntityManager em;

	@Test
	void sendCodeBySms() throws Exception {
		// Template for type 02; ${code} is filled with the generated code, giving content such as
		// "code 123456".
		Params p = new Params();
		p.setParamId("sms-tpl-02");
		p.setParamType("sms");
		p.setParamName("02");
		p.setParamValue("code ${code}");
		em.persist(p);
		List<String> got = new java.util.ArrayList<>();
		// Requests to /sms on port 18099 are URL-decoded as a whole body into got, then answered
		// with 200 and no body.
		HttpServer server = HttpServer.create(new InetSocketAddress(18099), 0);
		server.createContext("/sms", x -> {
			got.add(URLDecoder.decode(new String(x.getRequestBody().readAllBytes()), StandardCharsets.UTF_8));
			x.sendResponseHeaders(200, -1);
			x.close();
		});
		server.start();
		try {
			assertTrue(service.sendAndResetPasswordMobileCode("sms-user", "13900000001").isSuccess());
			// A template name with no Params row fails, and got later holds only one entry, so
			// nothing was sent.
			assertFalse(service.sendMobileMsg("13900000001", "no-tpl", "sms-user", null, "", "", "").isSuccess());
		} finally {
			server.stop(0);
		}
		String code = verifyTmpService.findByPK(new VerifyTmpPK("sms-user", "02")).getVerifyCode();
		// Only the reset message arrived, as mobile and content form fields with the template
		// filled in.
		assertEquals(List.of("mobile=13900000001&content=code " + code), got);
		// The count is keyed by mobile, today's date as a string and type 02.
		assertEquals(1, service.countSendTimesTheDay("13900000001", LocalDate.now().toString(), "02"));
		// A second reset request on the same day is refused after the one send above.
		assertFalse(service.sendAndResetPasswordMobileCode("sms-user", "13900000001").isSuccess());
	}
}

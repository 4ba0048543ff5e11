/*
 * Runs the inherited insert, update, findById and delete cycle against three services inside a
 * full Spring Boot context. Each entity is inserted, changed and updated, read back to confirm the
 * change, then deleted and looked up again to confirm that findById returns null. The class has no
 * @Transactional, so no rollback removes the rows; each block deletes what it inserted.
 */
package org.caltevel.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Date;

import org.caltevel.entities.admin.SysLogoutInfo;
import org.caltevel.entities.oauth.OauthCode;
import org.caltevel.entities.oauth.OauthRefreshToken;
import org.caltevel.service.admin.SysLogoutInfoService;
import org.caltevel.service.oauth.OauthCodeService;
import org.caltevel.service.oauth.OauthRefreshTokenService;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class BaseServicesTest {

	@Autowired
	private SysLogoutInfoService logoutService;

	@Autowired
	private OauthCodeService codeService;

	@Autowired
	private OauthRefreshTokenService refreshTokenService;

	@Test
	void storeReadUpdateDelete() {
		SysLogoutInfo logout = new SysLogoutInfo();
		logout.setUserName("admin");
		logout.setLogoutTime(new Date());
		// No id is set before insert, yet getId is used afterwards, so insert must assign it.
		logoutService.insert(logout);
		logout.setIp("127.0.0.1");
		logoutService.update(logout);
		assertEquals("127.0.0.1", logoutService.findById(logout.getId()).getIp());
		logoutService.delete(logout.getId());
		assertNull(logoutService.findById(logout.getId()));

		OauthCode code = new OauthCode();
		// OauthCode is keyed by its code value, so "c1" goes straight to findById and delete.
		code.setCode("c1");
		code.setAuthentication("a");
		codeService.insert(code);
		code.setAuthentication("b");
		codeService.update(code);
		assertEquals("b", codeService.findById("c1").getAuthentication());
		codeService.delete("c1");
		assertNull(codeService.findById("c1"));

		OauthRefreshToken token = new OauthRefreshToken();
		// The refresh token is keyed by tokenId "t1".
		token.setTokenId("t1");
		token.setToken("x");
		refreshTokenService.insert(token);
		token.setToken("y");
		refreshTokenService.update(token);
		assertEquals("y", refreshTokenService.findById("t1").getToken());
		refreshTokenService.delete("t1");
		assertNull(refreshTokenService.findById("t1"));
	}
}

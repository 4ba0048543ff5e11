/*
 * Drives UsersService through two flows, each inside a rolled-back transaction. The first inserts
 * a user with a role, a department, a menu, a login and a base record. It then checks the stored
 * links, the parent department, paged queries, password change and clearing, and deletion. The
 * second sends a registration code over HTTP to a local server, then registers, binds a second
 * mobile and resets the password, trying a wrong input before each success.
 */
package org.caltevel.service.admin;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import javax.persistence.EntityManager;

import org.caltevel.entities.admin.*;
import java.net.InetSocketAddress;

import org.caltevel.entities.common.VerifyTmp;
import org.caltevel.entities.common.VerifyTmpPK;
import org.caltevel.service.common.MsgSendHisService;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

import com.sun.net.httpserver.HttpServer;

@SpringBootTest
@Transactional
class UsersServiceTest {

	@Autowired
	private UsersService service;

	@Autowired
	private EntityManager em;

	@Autowired
	private MsgSendHisService msgService;

	/**
	 * Inner codes us1 and us1001 make us-d1 the expected parent of us-d2 in getParentDepids.
	 */
	private Department dep(String id, String innerCode) {
		Department d = new Department();
		d.setDepId(id);
		d.setDepInnerCode(innerCode);
		d.setGuid("us-g");
		em.persist(d);
		return d;
	}

	@Test
	void insertFindQueryDelete() throws Exception {
		dep("us-d1", "us1");
		Department d2 = dep("us-d2", "us1001");
		Roles r = new Roles();
		r.setRoleId("us-r");
		em.persist(r);
		Users u = new Users();
		u.setUserId("us-u1");
		u.setUname("name1");
		u.setPwd("p");
		UserLogin ul = new UserLogin();
		ul.setUserId("us-u1");
		ul.setType("Email");
		ul.setLoginAccount("us1@x.org");
		UserBase ub = new UserBase();
		ub.setUserId("us-u1");
		// The user is given one role and one menu, yet the checks below expect two roles and one
		// RoleMenu row whose roleId is the user id.
		service.insert(u, new String[] { "us-r" }, new String[] { "us-d2" }, new String[] { "m1" }, ul, ub, "us-g");
		u = service.findById("us-u1");
		// enable is never set by the test, so insert must supply 1.
		assertEquals("1", u.getEnable());
		assertEquals("us-d2", u.getDepId());
		assertEquals(2, u.getRoleList().size());
		assertEquals(1, em.createQuery("from RoleMenu where roleId = 'us-u1'").getResultList().size());
		assertEquals(ub, u.getUserBase());
		assertEquals(Arrays.asList("us-d1"), service.getParentDepids(d2));
		// Department us-d2 with a name filter finds the user, while us-d1 alone finds none;
		// findUsers takes a comma list of ids and returns the user once.
		assertEquals(1, service.getUsersQueryResult(1, 10, "uname", "asc", Arrays.asList("us-d2"), null, "name").getTotal());
		assertEquals(0, service.getUsersQueryResult(1, 10, null, null, Arrays.asList("us-d1"), null, null).getTotal());
		assertEquals(1, service.findUsers("us-g", null, null, "us-d1,us-d2").size());
		// updatePwd is keyed by login account; the change shows on u, the instance findById
		// returned, without a reload.
		service.updatePwd("us1@x.org", "np");
		assertEquals("np", u.getPwd());
		// An unknown account throws instead of returning a failed result.
		assertThrows(Exception.class, () -> service.updatePwd("none@x.org", "np"));
		// clrPwd returns the password it has just set.
		String pwd = service.clrPwd("us-u1", "us-g");
		assertEquals(pwd, u.getPwd());
		// Deletion also removes the login row, so the account lookup yields null.
		assertTrue(service.delUser("us-u1").isSuccess());
		assertNull(service.findById("us-u1"));
		assertNull(service.findUserLoginByLoginAccount("us1@x.org"));
	}

	@Test
	void registBindReset() throws Exception {
		dep("us-d", "us2");
		Params p = new Params();
		p.setParamId("us-tpl");
		// Its name 00 is the type under which the registration code is stored and read back below.
		p.setParamType("sms");
		p.setParamName("00");
		p.setParamValue("${code}");
		em.persist(p);
		// Listens on port 18099 at /sms and answers every request with 200 and no body; stopping
		// it in finally frees the port even if sending throws.
		HttpServer server = HttpServer.create(new InetSocketAddress(18099), 0);
		server.createContext("/sms", x -> {
			x.sendResponseHeaders(200, -1);
			x.close();
		});
		server.start();
		try {
			assertTrue(msgService.sendAndRegisterMobileCode("us-acc", "139001").isSuccess());
		} finally {
			server.stop(0);
		}
		String code = em.find(VerifyTmp.class, new VerifyTmpPK("us-acc", "00")).getVerifyCode();
		// The real code with 0 appended must be rejected; the right code with department us-d then
		// registers the account.
		assertFalse(service.registAccountForUserMobile("us-acc", "139001", code + "0", "pw", "N", "us-g", null, null, "1").isSuccess());
		assertTrue(service.registAccountForUserMobile("us-acc", "139001", code, "pw", "N", "us-g", "us-d", null, "1").isSuccess());
		String id = service.findUserLoginByLoginAccount("us-acc").getUserId();
		assertEquals("us-d", service.findById(id).getDepId());
		// A second registration of the same account fails even with the right code.
		assertFalse(service.registAccount("us-acc", null, null, code, "pw", "N", "us-g", null, null, "1").isSuccess());

		// A type-01 code is written directly, so binding needs no send; binding 139002 succeeds
		// once and repeating it fails.
		em.persist(new VerifyTmp(id, "01", "111111", new Date()));
		assertFalse(service.bindingUserMobile(id, "139002", "999999").isSuccess());
		assertTrue(service.bindingUserMobile(id, "139002", "111111").isSuccess());
		assertEquals("139002", service.findUserLoginByIDType(id, "Mobile").getLoginAccount());
		assertFalse(service.bindingUserMobile(id, "139002", "111111").isSuccess());

		em.persist(new VerifyTmp(id, "02", "222222", new Date()));
		// With the type-02 code, reset under 139001 fails and under 139002, the mobile just bound,
		// succeeds.
		assertFalse(service.resetpwdForUserMobile("us-acc", "139001", "222222", "new").isSuccess());
		assertTrue(service.resetpwdForUserMobile("us-acc", "139002", "222222", "new").isSuccess());
		assertEquals("new", service.findById(id).getPwd());
	}
}

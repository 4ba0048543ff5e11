/*
 * Inserts two users in group ub-g, links ub-1 to department code D1 and ub-2 to role code R1 by
 * persisting the link rows through the EntityManager, then checks each user filter and lookup
 * against those rows.
 */
package org.caltevel.service.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.persistence.EntityManager;

import org.caltevel.entities.admin.*;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class UserBaseServiceTest {

	@Autowired
	private UserBaseService service;

	@Autowired
	private EntityManager em;

	@Test
	void filtersAndLinks() {
		for (String id : new String[] { "ub-1", "ub-2" }) {
			UserBase b = new UserBase();
			b.setUserId(id);
			b.setName("Wang " + id);
			b.setGuid("ub-g");
			b.setStatus(id);
			b.setCompId("ub-c");
			b.setTeamId(id);
			service.insert(b);
		}
		Department d = new Department();
		d.setDepId("ub-d");
		d.setDepCode("D1");
		d.setGuid("ub-g");
		em.persist(d);
		UserDep ud = new UserDep();
		ud.setUserId("ub-1");
		ud.setDepId("ub-d");
		em.persist(ud);
		Roles r = new Roles();
		r.setRoleId("ub-r");
		r.setRoleCode("R1");
		r.setGuid("ub-g");
		em.persist(r);
		UserRole ur = new UserRole();
		ur.setUserId("ub-2");
		ur.setRoleId("ub-r");
		em.persist(ur);

		// Both rows carry ub- in their text, so with the other arguments empty or null both come
		// back; in the next call Wang matches both names and ub-1 narrows the result to one row.
		assertEquals(2, service.listUserBase("", "ub-", "ub-g", null, "").size());
		assertEquals("ub-1", service.listUserBase(null, "Wang", "ub-g", "ub-1", null).get(0).getUserId());
		assertEquals(2, service.listUserBaseByCompId("ub-c").size());
		// Each team id equals its user id, so team ub-2 selects only ub-2.
		assertEquals("ub-2", service.listUserBaseByTeamId("ub-2").get(0).getUserId());
		assertEquals("ub-1", service.listUserBaseByDepCode("D1", "ub-g").get(0).getUserId());
		// ub-1 is reachable only through UserDep and ub-2 only through UserRole, so each lookup
		// exercises its own link.
		assertEquals("ub-2", service.listUserBaseByRoleCode("R1", "ub-g").get(0).getUserId());
	}
}

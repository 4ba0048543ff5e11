/*
 * Inserts three log rows for one user and platform, each a day older than the last, and checks
 * paged queries with time and type filters and the Emptyloginfo delete. @Transactional rolls the
 * rows back after the test.
 */
package org.caltevel.service.admin;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Date;

import org.caltevel.entities.admin.Loginfo;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class LoginfoServiceTest {

	@Autowired
	private LoginfoService service;

	@Test
	void queryAndEmpty() {
		long day = 86400000L, now = System.currentTimeMillis();
		for (int i = 0; i < 3; i++) {
			Loginfo log = new Loginfo();
			log.setLogId("li-" + i);
			log.setUserId("li-u");
			log.setGuid("li-g");
			log.setType(i == 0 ? "1" : "2");
			log.setLogTime(new Date(now - i * day));
			service.insert(log);
		}
		// from lies one second before li-1's time, so li-0 and li-1 fall inside the range and
		// li-2, two days back, falls outside.
		Date from = new Date(now - day - 1000), to = new Date(now);
		// Of the rows in range only li-1 has type "2", so it is the first row.
		assertEquals("li-1", service.getLoginfoResult(1, 10, "logTime", "asc", "li-u", "li-g", from, to, "2").getRows().get(0).getLogId());
		assertEquals(2, service.getLoginfoResult(1, 1, null, null, "li-u", from, null).getTotal());
		assertEquals(3, service.getLoginfoResult(1, 10, null, null, "li-u", "li-g", null, null, null).getTotal());
		// The first call deletes li-1 and li-2, the type-2 rows, and returns true; the second call
		// finds none and returns false, leaving only li-0.
		assertTrue(service.Emptyloginfo("li-u", "li-g", null, null, "2"));
		assertFalse(service.Emptyloginfo("li-u", "li-g", null, null, "2"));
		assertEquals(1, service.getLoginfoResult(1, 10, null, null, "li-u", null, null).getTotal());
	}
}

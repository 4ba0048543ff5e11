/*
 * Inserts login and operation log rows marked with a random string. Each row but one breaks
 * exactly one filter. The full filtered query must count that one row, and an unfiltered page of
 * size 1 must hold the newest row.
 */
package org.caltevel.service.logs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Date;

import org.caltevel.entities.logs.SysLoginInfo;
import org.caltevel.entities.logs.SysOperLog;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

// row k fails only filter k; p is a part of u
@SpringBootTest
@Transactional
class LogServicesTest {

	@Autowired
	SysLoginInfoService li;
	@Autowired
	SysOperLogService ol;

	/**
	 * u is a random number's text such as 0.123; p drops its first two characters, so filters
	 * given p must match part of a value.
	 */
	String u = "" + Math.random(), p = u.substring(2);

	@Test
	void loginInfo() {
		for (int i = 0; i < 6; i++) {
			var l = new SysLoginInfo();
			l.setUserName(i == 1 ? "x" : u);
			l.setIp(i == 2 ? "x" : u);
			l.setRealName(i == 3 ? "x" : u);
			l.setLoginTime(i == 5 ? null : new Date(i == 4 ? 0 : 9 + i));
			li.insertLoginInfo(l);
		}
		// Only row 0 passes: rows 1 to 3 each fail one text filter, row 4 at time 0 is before the
		// window and row 5, stamped now, is after it.
		assertEquals(1, li.queryLginInfoResult(1, 9, p, p, p, new Date(5), new Date(50)).getTotal());
		// row 5 gets now; newest first
		assertEquals("x", li.queryLginInfoResult(2, 1, u, null, null, null, null).getRows().get(0).getRealName());
	}

	@Test
	void operLog() {
		for (int i = 0; i < 9; i++) {
			var l = new SysOperLog();
			l.setUserName(i == 1 ? "x" : u);
			l.setOperType(i == 2 ? 1 : 0);
			l.setStatus(i == 3 ? 1 : 0);
			l.setModule(i == 4 ? "x" : u);
			l.setIp(i == 5 ? "x" : u);
			l.setResult(i == 6 ? 1 : 0);
			l.setOperTime(new Date(i == 7 ? 0 : i == 8 ? 99 : 9 + i));
			ol.insertOperlog(l);
		}
		// Only row 0 matches: rows 1 to 6 each differ in one field set in the loop, and rows 7 and
		// 8 fall outside 5 to 50 at 0 and 99.
		assertEquals(1, ol.queryOperLogResult(1, 9, p, 0, 0, p, p, 0, new Date(5), new Date(50)).getTotal());
		// A blank module and an empty ip act as no filter, so all nine rows match and page 1 of
		// size 1 holds row 8 at 99.
		assertEquals(99, ol.queryOperLogResult(1, 1, u, null, null, " ", "", null, null, null).getRows().get(0).getOperTime().getTime());
	}
}

/*
 * Stores login records and pages through them with optional filters. The query method builds the
 * JPQL where clause and its positional parameter list together, then hands both to the inherited
 * queryResult.
 */
package org.caltevel.service.logs.impl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.caltevel.core.dto.QueryResult;
import org.caltevel.entities.logs.SysLoginInfo;
import org.caltevel.service.base.BaseServiceImpl;
import org.caltevel.service.logs.SysLoginInfoService;

@Service
@Transactional
public class SysLoginInfoServiceImpl extends BaseServiceImpl<SysLoginInfo> implements SysLoginInfoService {

	@Override
	public void insertLoginInfo(SysLoginInfo info) {
		// A loginTime the caller supplies is kept; only a missing one is set to the current time.
		if (info.getLoginTime() == null) {
			info.setLoginTime(new Date());
		}
		insert(info);
	}

	/**
	 * 用户名、ip、真实姓名模糊匹配，登录时间在 startTime 与 endTime 之间，最新的在前
	 */
	@Override
	public QueryResult<SysLoginInfo> queryLginInfoResult(int pageNo, int pageSize, String userName, String ip,
			String realName, Date startTime, Date endTime) {
		List<Object> p = new ArrayList<Object>();
		// The clause text and the list p are built in one left-to-right expression, so parameters
		// are added in the same order as their conditions. "1=1" keeps the clause valid when no
		// filter applies.
		String where = "where 1=1" + and(p, "o.userName like", like(userName)) + and(p, "o.ip like", like(ip))
				+ and(p, "o.realName like", like(realName)) + and(p, "o.loginTime >=", startTime)
				+ and(p, "o.loginTime <=", endTime);
		// pageNo and pageSize pass through unchanged; the sort column and direction are fixed
		// here.
		return queryResult(SysLoginInfo.class, where, pageNo, pageSize, "loginTime", "desc", p.toArray());
	}
}

/*
 * Writes operation-log entries and pages through them, filtering by up to eight optional criteria
 * assembled into one JPQL where clause.
 */
package org.caltevel.service.logs.impl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.caltevel.core.dto.QueryResult;
import org.caltevel.entities.logs.SysOperLog;
import org.caltevel.service.base.BaseServiceImpl;
import org.caltevel.service.logs.SysOperLogService;

@Service
@Transactional
public class SysOperLogServiceImpl extends BaseServiceImpl<SysOperLog> implements SysOperLogService {

	@Override
	public void insertOperlog(SysOperLog operLog) {
		// Stored as given; unlike the login log, no time is filled in when it is missing.
		insert(operLog);
	}

	/**
	 * 空条件不参与查询；字符串模糊匹配，数字精确匹配，操作时间在区间内，最新的在前
	 */
	@Override
	public QueryResult<SysOperLog> queryOperLogResult(int pageNo, int pageSize, String userName, Integer operType,
			Integer status, String module, String ip, Integer result, Date startTime, Date endTime) {
		List<Object> p = new ArrayList<Object>();
		// The numeric filters are Integer objects, so null means no filter while 0 is still a real
		// value to match. Both time bounds are inclusive, so an entry at exactly endTime is
		// returned.
		String where = "where 1=1" + and(p, "o.userName like", like(userName)) + and(p, "o.operType =", operType)
				+ and(p, "o.status =", status) + and(p, "o.module like", like(module)) + and(p, "o.ip like", like(ip))
				+ and(p, "o.result =", result) + and(p, "o.operTime >=", startTime) + and(p, "o.operTime <=", endTime);
		return queryResult(SysOperLog.class, where, pageNo, pageSize, "operTime", "desc", p.toArray());
	}
}

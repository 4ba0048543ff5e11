/*
 * Login-log service: paged queries and bulk deletes over Loginfo, both built from the same WHERE
 * clause. The where helper appends a condition and its parameter for each filter in a fixed order,
 * and the caller turns the collected list into the positional parameters.
 */
package org.caltevel.service.admin.impl;

import java.util.*;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.caltevel.core.dto.QueryResult;
import org.caltevel.entities.admin.Loginfo;
import org.caltevel.service.admin.LoginfoService;
import org.caltevel.service.base.BaseServiceImpl;

@Service
@Transactional
public class LoginfoServiceImpl extends BaseServiceImpl<Loginfo> implements LoginfoService {

	@Override
	public Loginfo findByPk(String logId) {
		return findById(logId);
	}

	@Override
	public QueryResult<Loginfo> getLoginfoResult(int page, int rows, String sort, String order, String userId,
			String guid, Date startDate, Date endDate, String type) {
		List<Object> p = new ArrayList<Object>();
		// Java evaluates arguments left to right, so where fills p before p.toArray() runs;
		// computing the array first would send no parameters.
		return queryResult(Loginfo.class, where(p, userId, guid, startDate, endDate, type), page, rows, sort, order, p.toArray());
	}

	@Override
	public QueryResult<Loginfo> getLoginfoResult(int page, int rows, String sort, String order, String userId,
			Date startDate, Date endDate) {
		// Null platform and type turn those two filters off.
		return getLoginfoResult(page, rows, sort, order, userId, null, startDate, endDate, null);
	}

	/** flag is the log type; true when rows were deleted */
	@Override
	public boolean Emptyloginfo(String userId, String guid, Date startDate, Date endDate, String flag) {
		List<Object> p = new ArrayList<Object>();
		// The same order matters here; the result is true only when the delete count is above
		// zero.
		return execute("delete from Loginfo o " + where(p, userId, guid, startDate, endDate, flag), p.toArray()) > 0;
	}

	/** empty filters are skipped; logTime within the range */
	private static String where(List<Object> p, String userId, String guid, Date startDate, Date endDate, String type) {
		// The fixed 1=1 clause lets every filter be appended the same way; the order of these
		// calls sets the order of the parameters in p.
		return "where 1=1" + and(p, "o.userId =", userId) + and(p, "o.guid =", guid) + and(p, "o.logTime >=", startDate)
				+ and(p, "o.logTime <=", endDate) + and(p, "o.type =", type);
	}
}

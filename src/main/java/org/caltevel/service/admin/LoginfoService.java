/*
 * Declares a lookup of Loginfo by key, paged results filtered by user and date range, and a bulk
 * clear that returns a boolean.
 */
package org.caltevel.service.admin;

import java.util.Date;

import org.caltevel.core.dto.QueryResult;
import org.caltevel.entities.admin.Loginfo;
import org.caltevel.service.base.BaseService;

public interface LoginfoService extends BaseService<Loginfo>{

	public Loginfo findByPk(String logId);

	/**
	 * This overload adds guid and type filters to the paging of the shorter one.
	 */
	public QueryResult<Loginfo> getLoginfoResult(int page, int rows, String sort, String order, String userId,
			String guid, Date startDate, Date endDate, String type);

	public QueryResult<Loginfo> getLoginfoResult(int page, int rows, String sort, String order, String userId,
			Date startDate, Date endDate);

	public boolean Emptyloginfo(String userId, String guid, Date startDate, Date endDate, String flag);
}

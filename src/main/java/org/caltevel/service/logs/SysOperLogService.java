/*
 * Declares the operation-log service on top of the generic base service: writing one record and
 * reading a paged, filtered list.
 */
package org.caltevel.service.logs;

import java.util.Date;

import org.caltevel.core.dto.QueryResult;
import org.caltevel.entities.logs.SysOperLog;
import org.caltevel.service.base.BaseService;

public interface SysOperLogService extends BaseService<SysOperLog>{

	void insertOperlog(SysOperLog operLog);
	
	/**
	 * Operation type, status and result are boxed Integers, so null can be passed for them.
	 */
	QueryResult<SysOperLog> queryOperLogResult(int pageNo, int pageSize, String userName,
			Integer operType, Integer status, String module, String ip, Integer result, Date startTime,
			Date endTime);
	
}

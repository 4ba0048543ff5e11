/*
 * Declares the login-record service on top of the generic base service: storing one record and
 * fetching a filtered page of records.
 */
package org.caltevel.service.logs;

import java.util.Date;

import org.caltevel.core.dto.QueryResult;
import org.caltevel.entities.logs.SysLoginInfo;
import org.caltevel.service.base.BaseService;

public interface SysLoginInfoService extends BaseService<SysLoginInfo>{

	void insertLoginInfo(SysLoginInfo info);
	
	/**
	 * Page number and size come first, and the other arguments filter by user, IP, real name and a
	 * time range.
	 */
	QueryResult<SysLoginInfo> queryLginInfoResult(int pageNo,int pageSize,String userName,String ip,String realName,Date startTime,Date endTime);
}

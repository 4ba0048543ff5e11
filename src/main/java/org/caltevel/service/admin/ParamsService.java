/*
 * Declares lookups of Params scoped by guid: all entries, one by exact name and several by partial
 * name, plus a paged QueryResult.
 */
package org.caltevel.service.admin;

import java.util.List;

import org.caltevel.core.dto.QueryResult;
import org.caltevel.entities.admin.Params;
import org.caltevel.service.base.BaseService;

public interface ParamsService  extends BaseService<Params> {
	
	/**
	 * Unlike the finders below it, the paged query takes no guid.
	 */
	public QueryResult<Params> getParamQueryResult(int page,int rows, String sort, String order);
	public List<Params> findAll(String guid);
	
	public Params getByParamName(String paramName, String guid);
	
	/**
	 * 通过参数部分名获取所有参数
	 * 
	 * @param paramName
	 * @param guid
	 * @return
	 */
	public List<Params> findByParamName(String paramName, String guid);
}

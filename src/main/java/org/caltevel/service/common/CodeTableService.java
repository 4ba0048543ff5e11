/*
 * Declares create, read, update, delete and paging over CodeTable rows, each addressed by a codeId
 * within a typeId, plus management of the types themselves. It does not extend BaseService, and
 * most of its methods declare throws Exception.
 */
package org.caltevel.service.common;

import java.util.List;
import java.util.Map;

import org.caltevel.common.utils.ServiceResult;
import org.caltevel.core.dto.QueryResult;
import org.caltevel.entities.common.CodeTable;

public interface CodeTableService {

	public CodeTable findById(String codeId, String typeId) throws Exception;

	public List<CodeTable> findAll(String typeId) throws Exception;
	public List<CodeTable> findAll(String codeId, String name, String remark, String typeId) throws Exception;

	/**
	 * Insert and update return an int rather than a ServiceResult and take grade as a primitive
	 * int.
	 */
	public int insert(String typeId, String codeId, String name, String remark, int grade) throws Exception;

	public int update(String typeId, String codeId, String name, String remark, int grade) throws Exception;

	public int delete(String codeId, String typeId) throws Exception;
	
	public QueryResult<CodeTable> getQueryResult(String codeId,int page,int rows,String sort,String order,String typeId ) throws Exception;

	/**
	 * Works on a list supplied by the caller and a regular-expression string, and takes no typeId.
	 */
	public List<CodeTable> getCodeTableListByRegExp(List<CodeTable> codeTables, String regExp);
	
	public List<Map<String, Object>> listAllCodeTable(String typeId);
	
	public Map<String, Object> getCodeTableByName(String name);
	
	public ServiceResult<Map<String,Object>> insertCodeTableType(CodeTable codeTable);
	
	public ServiceResult<Map<String,Object>>  updateCodeTableType(CodeTable codeTable);
	
	public ServiceResult<Map<String,Object>> deleteCodeTableType(String typeId);
}

/*
 * Declares a service for Dictionary entries that also manages DictionaryType records. Inserts,
 * updates and deletes for both return a ServiceResult. Reads return entities, map rows or a paged
 * QueryResult, and an entry is found by a type together with an id.
 */
package org.caltevel.service.admin;

import java.util.List;
import java.util.Map;

import org.caltevel.common.utils.ServiceResult;
import org.caltevel.core.dto.QueryResult;
import org.caltevel.entities.admin.Dictionary;
import org.caltevel.entities.admin.DictionaryType;
import org.caltevel.service.base.BaseService;

public interface DictionaryService  extends BaseService<Dictionary> {
	
	public ServiceResult<Object> insertDictionaryType(DictionaryType dictionaryType);
	public ServiceResult<Object> updateDictionaryType(DictionaryType dictionaryType);
	public ServiceResult<Object> deleteDictionaryType(String typeId);
	
	public ServiceResult<Object> insertDictionary(Dictionary dictionary);
	public ServiceResult<Object> updateDictionary(Dictionary dictionary);
	/**
	 * Deleting an entry takes the type id as well as the entry id, matching the two-key lookup in
	 * findByTypeID(type, id).
	 */
	public ServiceResult<Object> deleteDictionary(String typeId,String dicId);
	
	
	/**
	 * 查询字典类型
	 * @param page
	 * @param rows
	 * @param sort
	 * @param order
	 * @return
	 */
	public QueryResult<DictionaryType> queryDictionaryTypeResult(int page, int rows, String sort, String order);
	public List<DictionaryType> findAllDictionaryType();
	
	/**
	 * 通过字典编码获取字典
	 * @param type
	 * @return
	 */
	public List<Dictionary> getQueryByType(String type);
	
	/**
	 * 根据类型listAllDicsByType
	 * @param type
	 * @return
	 */
	public List<Map<String,Object>> listAllDicsByType(String type);
	
	/**
	 * 递归获取最顶层字典表ID
	 * @param type
	 * @return
	 */
	public List<Dictionary> findAllUpperDicsByType(String type);
	

	/**
	 * findByTypeID is overloaded: two arguments return a Dictionary entry, while one argument
	 * returns the DictionaryType itself.
	 */
	public Dictionary findByTypeID(String type, String id);
	
	/**
	 * 获取字典类型
	 * @param typeId
	 * @return
	 */
	public DictionaryType findByTypeID(String typeId);

	

	

}

/*
 * Dictionary service handling both dictionary types (keyed by type id) and their items (keyed by
 * type id plus dicId). Writes run the inherited invalid check first, then a uniqueness or
 * existence check, and report through ServiceResult built by result instead of throwing. Renaming
 * a type moves its items to the new id, and deleting a type deletes its items.
 */
package org.caltevel.service.admin.impl;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.caltevel.common.utils.ServiceResult;
import org.caltevel.core.dto.QueryResult;
import org.caltevel.core.util.StringUtil;
import org.caltevel.entities.admin.Dictionary;
import org.caltevel.entities.admin.DictionaryType;
import org.caltevel.service.admin.DictionaryService;
import org.caltevel.service.base.BaseServiceImpl;

@Service
@Transactional
public class DictionaryServiceImpl extends BaseServiceImpl<Dictionary> implements DictionaryService {

	@Override
	public ServiceResult<Object> insertDictionaryType(DictionaryType dictionaryType) {
		// A validation error takes precedence; the duplicate check runs only on an object that
		// validates.
		String error = invalid(dictionaryType);
		if (error == null && findByTypeID(dictionaryType.getId()) != null) {
			error = "类型ID已存在";
		}
		if (error != null) {
			return result(error);
		}
		// Creation time is set here, overwriting anything the caller supplied.
		dictionaryType.setCreateTime(new Date());
		em.persist(dictionaryType);
		return result(null);
	}

	/**
	 * oldId 与 id 不同时改换类型ID，其字典项随之改到新类型下
	 */
	@Override
	public ServiceResult<Object> updateDictionaryType(DictionaryType dictionaryType) {
		String id = dictionaryType.getId();
		// An empty oldId means the type keeps its id, so oldId equals id and no move happens.
		String oldId = StringUtil.isEmpty(dictionaryType.getOldId()) ? id : dictionaryType.getOldId();
		DictionaryType old = findByTypeID(oldId);
		String error = invalid(dictionaryType);
		// When the type exists, the else-if checks that a changed id does not collide with another
		// existing type.
		if (error == null && old == null) {
			error = "类型不存在";
		} else if (error == null && !oldId.equals(id) && findByTypeID(id) != null) {
			error = "类型ID已存在";
		}
		if (error != null) {
			return result(error);
		}
		// The original creation time is kept; the caller's value is discarded.
		dictionaryType.setCreateTime(old.getCreateTime());
		dictionaryType.setModifyTime(new Date());
		if (!oldId.equals(id)) {
			// Each item is re-created under the new type id: a copy with the new typeId is
			// persisted and the original removed.
			for (Dictionary dictionary : getQueryByType(oldId)) {
				Dictionary moved = new Dictionary();
				BeanUtils.copyProperties(dictionary, moved);
				moved.setTypeId(id);
				em.remove(dictionary);
				em.persist(moved);
			}
			// The old type row is removed, so the merge below writes the type under its new id.
			em.remove(old);
		}
		// With an unchanged id this updates the existing row; after a rename it stores the type
		// under the new id.
		em.merge(dictionaryType);
		return result(null);
	}

	/**
	 * 连同该类型的字典项一并删除
	 */
	@Override
	public ServiceResult<Object> deleteDictionaryType(String typeId) {
		// Items go first, then the type; success is returned even if nothing existed.
		for (Dictionary dictionary : getQueryByType(typeId)) {
			em.remove(dictionary);
		}
		DictionaryType type = findByTypeID(typeId);
		if (type != null) {
			em.remove(type);
		}
		return result(null);
	}

	@Override
	public ServiceResult<Object> insertDictionary(Dictionary dictionary) {
		String error = invalid(dictionary);
		// Item ids only need to be unique within their type.
		if (error == null && findByTypeID(dictionary.getTypeId(), dictionary.getDicId()) != null) {
			error = "字典ID已存在";
		}
		if (error != null) {
			return result(error);
		}
		em.persist(dictionary);
		return result(null);
	}

	@Override
	public ServiceResult<Object> updateDictionary(Dictionary dictionary) {
		Dictionary old = findByTypeID(dictionary.getTypeId(), dictionary.getDicId());
		String error = invalid(dictionary);
		if (error == null && old == null) {
			error = "字典不存在";
		}
		if (error != null) {
			return result(error);
		}
		// Every property of the argument is copied onto the loaded item, so properties left null
		// in the argument become null as well.
		BeanUtils.copyProperties(dictionary, old);
		return result(null);
	}

	@Override
	public ServiceResult<Object> deleteDictionary(String typeId, String dicId) {
		Dictionary dictionary = findByTypeID(typeId, dicId);
		// Deleting a missing item is not an error.
		if (dictionary != null) {
			em.remove(dictionary);
		}
		return result(null);
	}

	@Override
	public QueryResult<DictionaryType> queryDictionaryTypeResult(int page, int rows, String sort, String order) {
		return queryResult(DictionaryType.class, "", page, rows, sort, order);
	}

	@Override
	public List<DictionaryType> findAllDictionaryType() {
		return list("select t from DictionaryType t order by t.serialNo");
	}

	@Override
	public List<Dictionary> getQueryByType(String type) {
		return list("select d from Dictionary d where d.typeId = ?1 order by d.serialNo", type);
	}

	@Override
	public List<Map<String, Object>> listAllDicsByType(String type) {
		return toMaps(getQueryByType(type));
	}

	/**
	 * 该类型中上级不是本类型字典项的字典（最顶层）
	 */
	@Override
	public List<Dictionary> findAllUpperDicsByType(String type) {
		List<Dictionary> all = getQueryByType(type);
		List<String> ids = all.stream().map(Dictionary::getDicId).toList();
		// For example, items A with upper 0 and B with upper A give only A, because 0 is not an
		// item id of this type.
		return all.stream().filter(d -> !ids.contains(d.getUpperId())).toList();
	}

	@Override
	public Dictionary findByTypeID(String type, String id) {
		return single("select d from Dictionary d where d.typeId = ?1 and d.dicId = ?2", type, id);
	}

	@Override
	public DictionaryType findByTypeID(String typeId) {
		// The null check matters because em.find rejects a null primary key with an
		// IllegalArgumentException.
		return typeId == null ? null : em.find(DictionaryType.class, typeId);
	}

	/**
	 * error 为null时成功
	 */
	private static ServiceResult<Object> result(String error) {
		// Success carries an empty message; failure carries the error text. Neither carries data.
		return new ServiceResult<Object>(error == null, error == null ? "" : error, null);
	}
}

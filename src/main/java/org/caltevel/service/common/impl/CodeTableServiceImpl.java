/*
 * Manages code rows keyed by typeId and codeId, where a row with an empty codeId stands for the
 * type itself. Code lists and pages leave that row out through where(), while the type methods
 * reach it directly with "". Deleting a type removes every row of its typeId. The int-returning
 * insert, update and delete give 1 when a row was affected and 0 when the key already existed or
 * was missing.
 */
package org.caltevel.service.common.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.caltevel.common.utils.ServiceResult;
import org.caltevel.core.dto.QueryResult;
import org.caltevel.entities.common.CodeTable;
import org.caltevel.service.base.BaseServiceImpl;
import org.caltevel.service.common.CodeTableService;

/**
 * 代码类型本身是 codeId 为空串的一行（名称、备注），代码列表不含该行
 */
@Service
@Transactional
public class CodeTableServiceImpl extends BaseServiceImpl<CodeTable> implements CodeTableService {

	@Override
	public CodeTable findById(String codeId, String typeId) {
		// The arguments are in reverse order: typeId binds to ?1 and codeId to ?2.
		return single("select o from CodeTable o where o.typeId = ?1 and o.codeId = ?2", typeId, codeId);
	}

	@Override
	public List<CodeTable> findAll(String typeId) {
		return findAll(null, null, null, typeId);
	}

	@Override
	public List<CodeTable> findAll(String codeId, String name, String remark, String typeId) {
		List<Object> params = new ArrayList<>();
		// where() runs first, so typeId and codeId take the lowest placeholders. With only typeId
		// t and name n given, t is ?1 and "%n%" is ?2.
		String where = where(params, codeId, typeId) + and(params, "o.name like", like(name))
				+ and(params, "o.remark like", like(remark));
		return list("select o from CodeTable o " + where + " order by o.typeId, o.codeId", params.toArray());
	}

	private static String where(List<Object> params, String codeId, String typeId) {
		// codeId is matched in part, not exactly. The fixed first condition lets every fragment
		// start with "and".
		return "where o.codeId <> ''" + and(params, "o.typeId =", typeId) + and(params, "o.codeId like", like(codeId));
	}

	@Override
	public int insert(String typeId, String codeId, String name, String remark, int grade) {
		// An existing key returns 0 without writing anything.
		if (findById(codeId, typeId) != null) {
			return 0;
		}
		CodeTable code = new CodeTable();
		code.setTypeId(typeId);
		code.setCodeId(codeId);
		code.setName(name);
		code.setRemark(remark);
		code.setGrade(grade);
		em.persist(code);
		return 1;
	}

	@Override
	public int update(String typeId, String codeId, String name, String remark, int grade) {
		// The loaded row is managed, so the new values are saved at commit. typeId and codeId
		// cannot be changed here.
		CodeTable code = findById(codeId, typeId);
		if (code == null) {
			return 0;
		}
		code.setName(name);
		code.setRemark(remark);
		code.setGrade(grade);
		return 1;
	}

	@Override
	public int delete(String codeId, String typeId) {
		CodeTable code = findById(codeId, typeId);
		if (code == null) {
			return 0;
		}
		em.remove(code);
		return 1;
	}

	@Override
	public QueryResult<CodeTable> getQueryResult(String codeId, int page, int rows, String sort, String order, String typeId) {
		List<Object> params = new ArrayList<>();
		// Uses the same filter as findAll, without the name and remark filters; sort is limited to
		// CodeTable's own fields.
		return queryResult(CodeTable.class, where(params, codeId, typeId), page, rows, sort, order, params.toArray());
	}

	/**
	 * codeId 整体匹配正则表达式的代码
	 */
	@Override
	public List<CodeTable> getCodeTableListByRegExp(List<CodeTable> codeTables, String regExp) {
		// String.matches requires the whole codeId to match. With "0\\d", "01" is kept and "012"
		// is dropped. An invalid pattern throws PatternSyntaxException.
		return codeTables.stream().filter(code -> code.getCodeId().matches(regExp)).collect(Collectors.toList());
	}

	@Override
	public List<Map<String, Object>> listAllCodeTable(String typeId) {
		return toMaps(findAll(typeId));
	}

	@Override
	public Map<String, Object> getCodeTableByName(String name) {
		// The name must match exactly, across all types; the first row found is returned.
		CodeTable code = single("select o from CodeTable o where o.name = ?1", name);
		return code == null ? null : toMap(code);
	}

	@Override
	public ServiceResult<Map<String, Object>> insertCodeTableType(CodeTable type) {
		// Goes through insert with codeId "", so an existing type row gives 0 and the failure
		// result.
		if (insert(type.getTypeId(), "", type.getName(), type.getRemark(), type.getGrade()) == 0) {
			return new ServiceResult<>(false, "代码类型已存在", null);
		}
		return new ServiceResult<>(true, "添加成功", null);
	}

	@Override
	public ServiceResult<Map<String, Object>> updateCodeTableType(CodeTable type) {
		// Only name and remark are copied; the grade of the type row is left unchanged.
		CodeTable row = findById("", type.getTypeId());
		if (row == null) {
			return new ServiceResult<>(false, "代码类型不存在", null);
		}
		row.setName(type.getName());
		row.setRemark(type.getRemark());
		return new ServiceResult<>(true, "修改成功", null);
	}

	/**
	 * 删除类型及其全部代码
	 */
	@Override
	public ServiceResult<Map<String, Object>> deleteCodeTableType(String typeId) {
		// Selecting by typeId alone includes both the type row and every code of that type.
		List<CodeTable> list = list("select o from CodeTable o where o.typeId = ?1", typeId);
		list.forEach(em::remove);
		return new ServiceResult<>(!list.isEmpty(), list.isEmpty() ? "代码类型不存在" : "删除成功", null);
	}
}

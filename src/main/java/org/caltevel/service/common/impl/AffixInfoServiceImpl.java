/*
 * Lists and deletes AffixInfo rows attached to an info id. Paging strings are parsed with blanks
 * trimmed. Deletion matches an affix id within the info id, optionally narrowed to one row id, and
 * reports failure when nothing matched.
 */
package org.caltevel.service.common.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.persistence.Query;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.caltevel.common.utils.ServiceResult;
import org.caltevel.core.util.StringUtil;
import org.caltevel.entities.common.AffixInfo;
import org.caltevel.service.base.BaseServiceImpl;
import org.caltevel.service.common.AffixInfoService;

@Service
@Transactional
public class AffixInfoServiceImpl extends BaseServiceImpl<AffixInfo> implements AffixInfoService {

	/**
	 * start 为起始行，length 为每页条数，空串时从0开始、取全部
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<AffixInfo> listAffixInfo(String start, String length, String infoId) {
		Query query = query("select o from AffixInfo o where o.infoId = ?1 order by o.id", infoId);
		// Example: start " 20 " and length "10" skip 20 rows and return at most 10. A length of 0
		// or below also returns all rows, and non-numeric text throws NumberFormatException.
		query.setFirstResult(StringUtil.isEmpty(start) ? 0 : Integer.parseInt(start.trim()));
		int rows = StringUtil.isEmpty(length) ? 0 : Integer.parseInt(length.trim());
		if (rows > 0) {
			query.setMaxResults(rows);
		}
		return query.getResultList();
	}

	@Override
	public ServiceResult<Map<String, Object>> deleteAffixInfo(String affixId, String infoId, String sourceId) {
		List<Object> params = new ArrayList<>();
		// affixId is required and is parsed as a Long for ?1. With infoId as ?2, a given sourceId
		// becomes ?3.
		params.add(Long.valueOf(affixId.trim()));
		params.add(infoId);
		String where = "where o.affixId = ?1 and o.infoId = ?2"
				+ and(params, "o.id =", StringUtil.isEmpty(sourceId) ? null : Long.valueOf(sourceId.trim()));
		List<AffixInfo> list = list("select o from AffixInfo o " + where, params.toArray());
		// Each matched row is removed through the EntityManager; an empty match removes nothing
		// and reports failure.
		list.forEach(em::remove);
		return new ServiceResult<>(!list.isEmpty(), list.isEmpty() ? "附件不存在" : "删除成功", null);
	}
}

/*
 * Parameter service: paging over all parameters and JPQL lookups of Params by platform and name.
 */
package org.caltevel.service.admin.impl;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.caltevel.core.dto.QueryResult;
import org.caltevel.entities.admin.Params;
import org.caltevel.service.admin.ParamsService;
import org.caltevel.service.base.BaseServiceImpl;

@Service
@Transactional
public class ParamsServiceImpl extends BaseServiceImpl<Params> implements ParamsService {

	@Override
	public QueryResult<Params> getParamQueryResult(int page, int rows, String sort, String order) {
		// An empty filter pages over the parameters of every platform.
		return queryResult(Params.class, "", page, rows, sort, order);
	}

	@Override
	public List<Params> findAll(String guid) {
		return list("select p from Params p where p.guid = ?1", guid);
	}

	@Override
	public Params getByParamName(String paramName, String guid) {
		// Exact name match within the platform.
		return single("select p from Params p where p.paramName = ?1 and p.guid = ?2", paramName, guid);
	}

	@Override
	public List<Params> findByParamName(String paramName, String guid) {
		// The name goes through the inherited like helper to form the pattern.
		return list("select p from Params p where p.paramName like ?1 and p.guid = ?2", like(paramName), guid);
	}
}

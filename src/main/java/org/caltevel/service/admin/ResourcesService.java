/*
 * Declares finders for Resources scoped by guid: all entries, or those tied to a role id, a user
 * id or a type, plus a paged QueryResult.
 */
package org.caltevel.service.admin;

import java.util.List;

import org.caltevel.core.dto.QueryResult;
import org.caltevel.entities.admin.Resources;
import org.caltevel.service.base.BaseService;

public interface ResourcesService  extends BaseService<Resources> {
	
	
	public List<Resources> findResourceAll(String guid);
	public List<Resources> findResourcesByRoleId(String roleId, String guid);
	public List<Resources> findResourcesByUid(String userId, String guid);
	
	public List<Resources> findResourcesByType(String type, String guid);
	
	/**
	 * The paged query takes no guid, unlike the finders above it.
	 */
	public QueryResult<Resources> getResourceQueryResult (int page, int rows, String sort, String order);
	

}

package org.caltevel.service.admin;

import java.util.List;
import java.util.Map;

import org.caltevel.core.dto.QueryResult;
import org.caltevel.entities.admin.Department;
import org.caltevel.service.base.BaseService;

/**
 * Department queries beyond the BaseService basics. Nearly every lookup here takes a guid as well
 * as the department key.
 */
public interface DepartmentService  extends BaseService<Department> {

	/**
	 * 查找用户部门
	 * @param guid
	 * @return
	 */
	public List<Map<String, Object>> listUserDepByGuid(String guid);
	
	/**
	 * 查找部门
	 * @param guid
	 * @return
	 */
	public List<Department> findAllDepByGuid(String guid);
	/**
	 * 格式化部门
	 * @param guid
	 * @return
	 */
	public List<Department> getFormatAllDepByGuid(String guid);
	
	/**
	 * 名称缩进形式格式化下级部门
	 * @param guid
	 * @param depId
	 * @return
	 */
	public List<Department> getFormatChildDepartment(String guid,String depId) ;
	
	/**
	 * 获取下级部门
	 * @param guid
	 * @param depId
	 * @return
	 */
	public List<Department> getChildDepartment(String guid, String depId);
	
	/**
	 * 获取所有下级部门
	 * @param guid
	 * @param depId
	 * @return
	 */
	public List<Department> getAllChildDepartment(String guid,String depId);
	
	/**
	 * 查询部门编码查询部门
	 * @param jsm
	 * @param guid
	 * @return
	 */
	public List<Department> findImeDepartmentByJsm(String jsm,String guid);
	
	/**
	 * 获取用户部门
	 * @param userId
	 * @return
	 */
	public List<Department> findDepByUid(String userId,String guid);

	/**
	 * 查询父节点内部编码的所有父级部门标识
	 * @param department
	 * @return
	 */
	public List<String> getParentDepids(Department department);

	/**
	 * 通过部门内部代码获取部门
	 * @param depInnerCode
	 * @param guid
	 * @return
	 */
	public List<Department> findDepartmentByInnerCode(String depInnerCode, String  guid);
	
	/**
	 * Returns a single Department, while findDepartmentByInnerCode above returns a list.
	 */
	public Department getDepartmentByDepCode(String depCode,String guid);

	/**
	 * Paged query that, unlike the list lookups, takes no guid.
	 */
	public QueryResult<Department> getDepartmentQueryResult(int page, int rows, String sort, String order);
	
	/**
	 * The two overloads differ only by the trailing guid. userId comes before depId, the reverse
	 * of RolesService.insertUserRole.
	 */
	public void insertUserDep(String userId,String depId);
	public void insertUserDep(String userId,String depId,String guid );
	
	/**
	 * This pairs with deleteUserDepMap below, and both take userId, depId and guid in that order.
	 */
	public void insertUserDepMap(String userId,String depId,String guid );
	public void deleteUserDepMap(String userId,String depId,String guid );
	
	/**
	 * The only method here that declares a checked Exception, so callers must catch or rethrow it.
	 */
	public void deleteDepartment(String depId,String guid) throws Exception;
	
	/**
	 * 判断部门是否是其子部门
	 * 
	 * @param guid
	 * @return
	 */
	public boolean isChildDepartment(String depInnerCode,String parentDepId ,String guid);
}

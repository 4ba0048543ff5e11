/*
 * Department service for one platform (guid): JPQL lookups of departments and of user-department
 * links, plus hierarchy queries that compare depInnerCode values through the inherited below
 * helper. getAllChildDepartment, getParentDepids and isChildDepartment each resolve a department's
 * inner code and filter the platform's full department list against it, so they cost one full load
 * per call. Link writes replace an existing user/department pair before persisting. Deletion
 * refuses departments that still have sub-departments or users.
 */
package org.caltevel.service.admin.impl;

import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.caltevel.core.dto.QueryResult;
import org.caltevel.entities.admin.Department;
import org.caltevel.entities.admin.UserDep;
import org.caltevel.service.admin.DepartmentService;
import org.caltevel.service.base.BaseServiceImpl;

@Service
@Transactional
public class DepartmentServiceImpl extends BaseServiceImpl<Department> implements DepartmentService {

	@Override
	public List<Map<String, Object>> listUserDepByGuid(String guid) {
		return toMaps(list("select u from UserDep u where u.guid = ?1", guid));
	}

	@Override
	public List<Department> findAllDepByGuid(String guid) {
		// Ordered by depInnerCode; the hierarchy methods below work from these codes, not from
		// upperId.
		return list("select d from Department d where d.guid = ?1 order by d.depInnerCode", guid);
	}

	@Override
	public List<Department> getFormatAllDepByGuid(String guid) {
		return format(findAllDepByGuid(guid));
	}

	@Override
	public List<Department> getFormatChildDepartment(String guid, String depId) {
		return format(getAllChildDepartment(guid, depId));
	}

	@Override
	public List<Department> getChildDepartment(String guid, String depId) {
		// Only direct children by upperId; getAllChildDepartment returns every depth instead.
		return list("select d from Department d where d.guid = ?1 and d.upperId = ?2 order by d.depInnerCode", guid, depId);
	}

	@Override
	public List<Department> getAllChildDepartment(String guid, String depId) {
		// The parent's own code is resolved first, then every department of the platform is tested
		// against it in memory.
		String code = innerCode(depId, guid);
		return findAllDepByGuid(guid).stream().filter(d -> below(d.getDepInnerCode(), code)).toList();
	}

	@Override
	public List<Department> findImeDepartmentByJsm(String jsm, String guid) {
		// Prefix match: a jsm of "ab" becomes "ab%" and matches "abc" but not "xab".
		return list("select d from Department d where d.jsm like ?1 and d.guid = ?2 order by d.depInnerCode", jsm + "%", guid);
	}

	@Override
	public List<Department> findDepByUid(String userId, String guid) {
		return list("select d from Department d, UserDep u where u.depId = d.depId and u.userId = ?1 and d.guid = ?2"
				+ " order by d.depInnerCode", userId, guid);
	}

	/**
	 * 同一平台中内部编码是该部门内部编码真前缀的部门（各级上级部门）
	 */
	@Override
	public List<String> getParentDepids(Department department) {
		// The argument order is reversed from getAllChildDepartment: the department's own code
		// goes first, so the result holds the departments it lies below.
		return findAllDepByGuid(department.getGuid()).stream().filter(d -> below(department.getDepInnerCode(), d.getDepInnerCode()))
				.map(Department::getDepId).toList();
	}

	@Override
	public List<Department> findDepartmentByInnerCode(String depInnerCode, String guid) {
		return list("select d from Department d where d.depInnerCode = ?1 and d.guid = ?2", depInnerCode, guid);
	}

	@Override
	public Department getDepartmentByDepCode(String depCode, String guid) {
		return single("select d from Department d where d.depCode = ?1 and d.guid = ?2", depCode, guid);
	}

	@Override
	public QueryResult<Department> getDepartmentQueryResult(int page, int rows, String sort, String order) {
		// An empty filter string is passed, so paging covers all departments of every platform.
		return queryResult(Department.class, "", page, rows, sort, order);
	}

	@Override
	public void insertUserDep(String userId, String depId) {
		// The platform is taken from the department record itself.
		insertUserDep(userId, depId, findById(depId).getGuid());
	}

	/**
	 * 已有的同一关联被替换
	 */
	@Override
	public void insertUserDep(String userId, String depId, String guid) {
		UserDep link = new UserDep();
		link.setUserId(userId);
		link.setDepId(depId);
		link.setGuid(guid);
		// Any existing link for the same user and department is removed before the persist,
		// matching in any platform, so calling this twice still leaves one row.
		removeAll("select u from UserDep u where u.userId = ?1 and u.depId = ?2", userId, depId);
		em.persist(link);
	}

	@Override
	public void insertUserDepMap(String userId, String depId, String guid) {
		insertUserDep(userId, depId, guid);
	}

	@Override
	public void deleteUserDepMap(String userId, String depId, String guid) {
		// Unlike the removal in insertUserDep, this one is limited to the given platform.
		removeAll("select u from UserDep u where u.userId = ?1 and u.depId = ?2 and u.guid = ?3", userId, depId, guid);
	}

	/**
	 * 有下级部门或用户时不能删除
	 */
	@Override
	public void deleteDepartment(String depId, String guid) throws Exception {
		// Both guards run before anything is removed; an exception leaves the department
		// untouched.
		if (!list("select d from Department d where d.upperId = ?1", depId).isEmpty()) {
			throw new Exception("该部门有下级部门，不能删除");
		}
		if (!list("select u from UserDep u where u.depId = ?1", depId).isEmpty()) {
			throw new Exception("该部门有用户，不能删除");
		}
		delete(depId);
	}

	/**
	 * depInnerCode 是否在 parentDepId 部门之下
	 */
	@Override
	public boolean isChildDepartment(String depInnerCode, String parentDepId, String guid) {
		return below(depInnerCode, innerCode(parentDepId, guid));
	}

	private String innerCode(String depId, String guid) {
		// Returns the department's inner code, read through the inherited single helper.
		return single("select d.depInnerCode from Department d where d.depId = ?1 and d.guid = ?2", depId, guid);
	}

	/**
	 * 部门的副本，名称前按列表中上级部门的个数加全角空格
	 */
	private static List<Department> format(List<Department> deps) {
		// Works on copies, so the names of the Department objects passed in stay unchanged.
		return deps.stream().map(d -> {
			Department copy = new Department();
			BeanUtils.copyProperties(d, copy);
			// The indent counts the departments in the same list that this one lies below; with
			// codes 001, 001001 and 001001002, the last gets two full-width spaces and the first
			// none.
			copy.setDepName("\u3000".repeat((int) deps.stream().filter(u -> below(d.getDepInnerCode(), u.getDepInnerCode())).count())
					+ d.getDepName());
			return copy;
		}).toList();
	}
}

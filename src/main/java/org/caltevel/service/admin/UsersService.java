package org.caltevel.service.admin;

import java.util.List;
import java.util.Map;

import org.caltevel.common.utils.ServiceResult;
import org.caltevel.core.dto.QueryResult;
import org.caltevel.entities.admin.Department;
import org.caltevel.entities.admin.UserBase;
import org.caltevel.entities.admin.UserConfig;
import org.caltevel.entities.admin.UserLogin;
import org.caltevel.entities.admin.Users;
import org.caltevel.service.base.BaseService;

/**
 * Also declares getParentDepids with the same signature as DepartmentService.
 */
public interface UsersService  extends BaseService<Users>{
	public Users findById(String id);
	/**
	 * depIds is a List here, while findUsers takes depIds as one String.
	 */
	public QueryResult<Users> getUsersQueryResult(int page, int rows, String sort, String order,
			List<String> depIds,
			String userId, String keyword);
	/**
	 * Keyed by email rather than user id, and both overloads declare a checked Exception.
	 */
	public void updatePwd(String email, String pwd) throws Exception;
	public void updatePwd(String email, String pwd, String guid) throws Exception;
	
	/**
	 * 用户新增（guid注册）
	 * @param user
	 * @param roleIds 角色表ID
	 * @param depIds 部门表ID
	 */
	public void insert(Users user, String[] roleIds, String[] depIds,UserLogin userLogin,UserBase userBase,String guid) throws Exception;
	
	/**
	 * 新增
	 * @param user（状态status不需要，默认设置为"0"）
	 * @param roleIds
	 * @param depIds
	 * @param menuIds
	 * @param userLogin（实体ID(包括UserLogin.userId;UserLogin.type;UserLogin.isMaster)）
	 * @param userBase（实体ID(包括UserBase.userId;UserBase.isMaster)）
	 * @param guid
	 * @throws Exception
	 */
	public void insert(Users user, String[] roleIds, String[] depIds, String[] menuIds,UserLogin userLogin, UserBase userBase, String guid) throws Exception;
	/**
	 * One overload takes the Users plus role ids. The other changes roles and departments for a
	 * userId within a guid.
	 */
	public void update(Users user, String[] roleIds);
	public void update(String[] roleIds, String[] depIds, String userId, String guid);
	/**
	 * Takes a guid and returns nothing, while delUser below takes only userId and returns a
	 * ServiceResult.
	 */
	public void delete(String id, String guid);
	/**
	 * Returns a String, unlike updatePwd, which is void.
	 */
	public String clrPwd(String id, String guid);
	
	/**
	 * 查询父节点内部编码的所有父级部门标识
	 * @param department
	 * @return
	 */
	public List<String> getParentDepids(Department department);

	/**
	 * 通过用户角色和部门获取用户列表
	 * @param guid
	 * @param userId
	 * @param name
	 * @param depIds
	 * @return
	 */
	public List<Users> findUsers(String guid, String userId, String name, String depIds);

	/**
	 * Returns an untyped map rather than an entity.
	 */
	public Map<String, Object> setUserDetailPlus(String id);
	
	/**
	 * 通过用户ID和类型删除用户
	 * 
	 * @param id
	 * @param loginType
	 */
	public void deleteByIdType(String id, String loginType);
	
	/**
	 * 新增用户登录信息
	 * 
	 * @param userLogin
	 */
	public void insertUserLogin(UserLogin userLogin);
	
	/**
	 * 更新用户登录信息
	 * 
	 * @param userLogin
	 */
	public void updateUserLogin(UserLogin userLogin);
	
	/**
	 * 更新用户配置信息
	 * 
	 * @param userConfig
	 */
	public void updateUserConfig(UserConfig userConfig);
	
	/**
	 * 获取用户登录信息列表
	 * 
	 * @return
	 */
	public List<UserLogin> listAllUserLogin();
	public List<UserLogin> findUserLoginByUserId(String userId);
	/**
	 * Looks up by account alone, while findUserLoginByTypeAccount narrows the same account by
	 * type.
	 */
	public UserLogin findUserLoginByLoginAccount(String loginAccount);
	public UserLogin findUserLoginByTypeAccount(String type, String loginAccount);
	/**
	 * loginId comes before loginType, but findUserLoginByTypeAccount puts type first.
	 */
	public UserLogin findUserLoginByIDType(String loginId, String loginType);

	/**
	 * 绑定用户手机
	 * 
	 * @param loginId
	 * @param mobile
	 * @param bindingCode
	 * @return
	 */
	public ServiceResult<Map<String, Object>>  bindingUserMobile(String loginId, String mobile, String bindingCode);
	
	/**
	 * 绑定用户邮箱
	 * 
	 * @param loginId
	 * @param email
	 * @param bindingCode
	 * @return
	 */
	public ServiceResult<Map<String, Object>>  bindingUserEmail(String loginId, String email, String bindingCode);
	
	/**
	 * 重置用户密码-手机
	 * 
	 * @param loginAccount
	 * @param mobile
	 * @param resetCode
	 * @param newPassword
	 * @return
	 */
	public ServiceResult<Map<String, Object>> resetpwdForUserMobile(String loginAccount, String mobile, 
			String resetCode, String newPassword);
	/**
	 * 重置用户密码-邮箱
	 * 
	 * @param loginAccount
	 * @param email
	 * @param resetCode
	 * @param newPassword
	 * @return
	 */
	public ServiceResult<Map<String, Object>> resetpwdForUserEmail(String loginAccount, String email, 
			String resetCode, String newPassword);

	/**
	 * 注册用户-手机
	 * 
	 * @param loginAccount
	 * @param mobile
	 * @param registCode
	 * @param password
	 * @param name
	 * @param guid
	 * @param type
	 * @return
	 */
	public ServiceResult<Map<String, Object>> registAccountForUserMobile(String loginAccount, String mobile, 
			String registCode, String password, String name, String guid, String depId,String roleId, String type);
	/**
	 * Takes both mobile and email, whereas registAccountForUserMobile takes only mobile. Both take
	 * depId and roleId before type.
	 */
	public ServiceResult<Map<String, Object>> registAccount(String loginAccount, String mobile, String email,
			String registCode, String password, String name, String guid, String depId, String roleId, String type);
	/**
	 * status is passed as a String.
	 */
	public void changeUserStatus(String userId, String status);
	public ServiceResult<Map<String, Object>> delUser(String userId);

}

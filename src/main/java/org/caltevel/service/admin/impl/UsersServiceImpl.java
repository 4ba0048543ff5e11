/*
 * Manages user accounts together with the rows tied to them by userId: role and department links,
 * login accounts, the profile row, and a role whose roleId equals the userId. Creation persists
 * the user, then links writes UserRole and UserDep rows; updates delete the links in a guid and
 * write them again. Registration, binding and reset check a stored code through useCode, which
 * removes it on success, then write logins through login, which reuses the row of that type or
 * persists a new one. Results go back as ServiceResult holding either a success text or the first
 * error.
 */
package org.caltevel.service.admin.impl;

import java.util.*;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.caltevel.common.enums.*;
import org.caltevel.common.utils.ServiceResult;
import org.caltevel.core.dto.QueryResult;
import org.caltevel.core.util.StringUtil;
import org.caltevel.entities.admin.*;
import org.caltevel.entities.common.*;
import org.caltevel.service.admin.DepartmentService;
import org.caltevel.service.admin.RolesService;
import org.caltevel.service.admin.UsersService;
import org.caltevel.service.base.BaseServiceImpl;

@Service
@Transactional
public class UsersServiceImpl extends BaseServiceImpl<Users> implements UsersService {

	@Autowired
	private DepartmentService departmentService;

	@Autowired
	private RolesService rolesService;

	/**
	 * Values of the type column of UserLogin used by the binding, reset and registration queries.
	 */
	private static final String MOBILE = UserLoginTypeEnum.Mobile.getValue(), EMAIL = UserLoginTypeEnum.Email.getValue();

	@Override
	public Users findById(String id) {
		// When the user exists, the profile, departments, roles, guids and logins are each loaded
		// by a separate query and set on the returned entity. A missing user yields null and runs
		// no further queries.
		Users u = em.find(Users.class, id);
		if (u != null) {
			u.setUserBase(em.find(UserBase.class, id));
			u.setDepartmentList(list("select d from Department d, UserDep ud where ud.depId = d.depId and ud.userId = ?1", id));
			u.setRoleList(list("select r from Roles r, UserRole ur where ur.roleId = r.roleId and ur.userId = ?1", id));
			// Guids are taken from the user's role links only, so a guid reached only through a
			// department link is not listed.
			u.setGuidList(list("select g from Guids g where g.guid in (select ur.guid from UserRole ur where ur.userId = ?1)", id));
			u.setUserLoginList(findUserLoginByUserId(id));
		}
		return u;
	}

	@Override
	public QueryResult<Users> getUsersQueryResult(int page, int rows, String sort, String order, List<String> depIds,
			String userId, String keyword) {
		List<Object> p = new ArrayList<Object>();
		// The department ids are bound as one collection parameter for the IN clause. An empty
		// list is turned into null so that no filter is added, rather than an empty IN.
		return queryResult(Users.class, "where 1=1" + and(p, "o.userId =", userId) + and(p, "o.uname like", like(keyword))
				+ sub(p, "UserDep", "depId in", depIds == null || depIds.isEmpty() ? null : depIds), page, rows, sort, order,
				p.toArray());
	}

	/** guid: users holding a role there */
	@Override
	public List<Users> findUsers(String guid, String userId, String name, String depIds) {
		List<Object> p = new ArrayList<Object>();
		// Placeholders are numbered in the order the fragments are built. With guid and depIds
		// "d1,d2" given, guid is ?1 and the list [d1, d2] is ?2.
		return list("select o from Users o where 1=1" + sub(p, "UserRole", "guid =", guid) + and(p, "o.userId =", userId)
				+ and(p, "o.uname like", like(name))
				+ sub(p, "UserDep", "depId in", StringUtil.isEmpty(depIds) ? null : Arrays.asList(depIds.split(","))), p.toArray());
	}

	/** users in the matching link rows, when value is given */
	private String sub(List<Object> p, String entity, String condition, Object value) {
		// The fragment from and() decides the outcome: an empty string means the value was null or
		// empty, so no subquery is added. The link rows use alias x, apart from the outer o.
		String w = and(p, "x." + condition, value);
		return w.isEmpty() ? "" : " and o.userId in (select x.userId from " + entity + " x where 1=1" + w + ")";
	}

	@Override
	public void updatePwd(String email, String pwd) throws Exception {
		updatePwd(email, pwd, null);
	}

	/** by Email login, among users holding a role in guid if given */
	@Override
	public void updatePwd(String email, String pwd, String guid) throws Exception {
		// The email type and address fill ?1 and ?2 before sub() runs, so a given guid is numbered
		// ?3.
		List<Object> p = new ArrayList<Object>(Arrays.asList(EMAIL, email));
		String userId = single("select o.userId from UserLogin o where o.type = ?1 and o.loginAccount = ?2"
				+ sub(p, "UserRole", "guid =", guid), p.toArray());
		// If no email login has that address (within the guid when one is given), a checked
		// exception is thrown instead of a result being returned.
		if (userId == null) {
			throw new Exception("邮箱不存在");
		}
		setPwd(userId, pwd);
	}

	private void setPwd(String userId, String pwd) {
		// The userId must name an existing user. The found entity is managed, so the password and
		// modify date are written at commit without a merge.
		Users u = em.find(Users.class, userId);
		u.setPwd(pwd);
		u.setModifyDate(new Date());
	}

	@Override
	public void insert(Users user) {
		// Every new user starts enabled, with the current time as entry date; any value the caller
		// set for these two fields is overwritten.
		user.setEnable("1");
		user.setIndate(new Date());
		em.persist(user);
	}

	@Override
	public void insert(Users user, String[] roleIds, String[] depIds, UserLogin userLogin, UserBase userBase, String guid) {
		insert(user, roleIds, depIds, null, userLogin, userBase, guid);
	}

	/** menuIds go to the user's own role (roleId = userId) */
	@Override
	public void insert(Users user, String[] roleIds, String[] depIds, String[] menuIds, UserLogin userLogin,
			UserBase userBase, String guid) {
		insert(user);
		String id = user.getUserId();
		// The id read after persisting is used for every link row and for the user's own role.
		links(roleIds, depIds, id, guid);
		// The login and profile are persisted as given. Their userId is not set here;
		// registAccount sets it on the profile before the call.
		if (userLogin != null) {
			em.persist(userLogin);
		}
		if (userBase != null) {
			em.persist(userBase);
		}
		// A user given menuIds gets a role whose id is the user id. It is linked to the user in
		// guid and granted those menus, and delUser later finds it by the same id.
		if (menuIds != null && menuIds.length > 0) {
			Roles own = new Roles();
			own.setRoleId(id);
			own.setRoleName(user.getUname());
			own.setStatus("1");
			own.setGuid(guid);
			em.persist(own);
			links(new String[] { id }, null, id, guid);
			rolesService.insertRoleMenu(id, menuIds, guid);
		}
	}

	/** guid null: the role's own guid */
	private void links(String[] roleIds, String[] depIds, String userId, String guid) {
		// A null array is treated as empty, so no rows are written for it.
		for (String roleId : roleIds == null ? new String[0] : roleIds) {
			UserRole ur = new UserRole();
			ur.setRoleId(roleId);
			ur.setUserId(userId);
			// Without a guid, each role link takes its role's own guid, looked up per role id. An
			// unknown role id leaves the guid null.
			ur.setGuid(guid != null ? guid : single("select r.guid from Roles r where r.roleId = ?1", roleId));
			em.persist(ur);
		}
		for (String depId : depIds == null ? new String[0] : depIds) {
			UserDep ud = new UserDep();
			ud.setUserId(userId);
			ud.setDepId(depId);
			// Department links take guid as given, null included.
			ud.setGuid(guid);
			em.persist(ud);
		}
	}

	@Override
	public void update(Users user, String[] roleIds) {
		user.setModifyDate(new Date());
		em.merge(user);
		// Every role link of the user is removed, in all guids. The new links are then written
		// with guid null, so each takes its role's guid.
		removeAll("select o from UserRole o where o.userId = ?1", user.getUserId());
		links(roleIds, null, user.getUserId(), null);
	}

	@Override
	public void update(String[] roleIds, String[] depIds, String userId, String guid) {
		// Only the links in this guid are replaced; links in other guids stay. Example: roleIds
		// {r1}, depIds null and guid g leave the user with role r1 in g and no departments in g.
		delete(userId, guid);
		links(roleIds, depIds, userId, guid);
	}

	/** the user's role and department links in guid */
	@Override
	public void delete(String id, String guid) {
		// The entity name is spliced into the query, so each pass removes one link type, limited
		// to this user and guid.
		for (String entity : new String[] { "UserRole", "UserDep" }) {
			removeAll("select o from " + entity + " o where o.userId = ?1 and o.guid = ?2", id, guid);
		}
	}

	@Override
	public String clrPwd(String id, String guid) {
		// A six-digit random code becomes the stored password and is returned to the caller.
		String pwd = randomCode();
		setPwd(id, pwd);
		return pwd;
	}

	/** ancestors: same guid, inner code a proper prefix */
	@Override
	public List<String> getParentDepids(Department department) {
		return departmentService.getParentDepids(department);
	}

	/** findById's user without passwords */
	@Override
	public Map<String, Object> setUserDetailPlus(String id) {
		Users u = findById(id);
		if (u == null) {
			return null;
		}
		// id caches
		u.getDepId();
		u.getRoleId();
		u.getGuid();
		// toMap reads the declared field values directly, not through getters.
		Map<String, Object> map = toMap(u);
		// Removing from keySet removes the entries from the map itself; a key that is not present
		// is ignored.
		map.keySet().removeAll(Arrays.asList("pwd", "pwdConfirm", "oldPwd"));
		return map;
	}

	@Override
	public void deleteByIdType(String id, String loginType) {
		// Removes every login row of that type for the user; none matching is a no-op.
		removeAll("select o from UserLogin o where o.userId = ?1 and o.type = ?2", id, loginType);
	}

	@Override
	public void insertUserLogin(UserLogin userLogin) {
		em.persist(userLogin);
	}

	@Override
	public void updateUserLogin(UserLogin userLogin) {
		// Goes through login(), so if the user has no login of that type a new row is persisted.
		// The given object is not stored; only its userId, type, account and isMaster are used.
		login(userLogin.getUserId(), userLogin.getType(), userLogin.getLoginAccount(), userLogin.getIsMaster());
	}

	@Override
	public void updateUserConfig(UserConfig userConfig) {
		em.merge(userConfig);
	}

	@Override
	public List<UserLogin> listAllUserLogin() {
		return list("select o from UserLogin o");
	}

	@Override
	public List<UserLogin> findUserLoginByUserId(String userId) {
		return list("select o from UserLogin o where o.userId = ?1", userId);
	}

	@Override
	public UserLogin findUserLoginByLoginAccount(String loginAccount) {
		// Matches the account across all login types and returns the first row found, or null.
		return single("select o from UserLogin o where o.loginAccount = ?1", loginAccount);
	}

	@Override
	public UserLogin findUserLoginByTypeAccount(String type, String loginAccount) {
		return single("select o from UserLogin o where o.type = ?1 and o.loginAccount = ?2", type, loginAccount);
	}

	@Override
	public UserLogin findUserLoginByIDType(String loginId, String loginType) {
		return single("select o from UserLogin o where o.userId = ?1 and o.type = ?2", loginId, loginType);
	}

	@Override
	public ServiceResult<Map<String, Object>> bindingUserMobile(String loginId, String mobile, String bindingCode) {
		return bind(loginId, MOBILE, mobile, bindingCode);
	}

	@Override
	public ServiceResult<Map<String, Object>> bindingUserEmail(String loginId, String email, String bindingCode) {
		return bind(loginId, EMAIL, email, bindingCode);
	}

	private ServiceResult<Map<String, Object>> bind(String userId, String type, String account, String code) {
		// An account held by another user under the same type fails before the code is checked, so
		// the code is kept. An account already held by this user passes.
		UserLogin other = findUserLoginByTypeAccount(type, account);
		String error = other != null && !other.getUserId().equals(userId) ? UserLoginTypeEnum.getName(type) + "已被绑定"
				: useCode(userId, VerifyCodeTypeEnum.Bind, code);
		// On success the user's login of that type is added or replaced with isMaster "0", and
		// returned as a field map.
		return result(error, "绑定成功", error == null ? login(userId, type, account, "0") : null);
	}

	@Override
	public ServiceResult<Map<String, Object>> resetpwdForUserMobile(String loginAccount, String mobile, String resetCode,
			String newPassword) {
		return resetPwd(loginAccount, MOBILE, mobile, resetCode, newPassword);
	}

	@Override
	public ServiceResult<Map<String, Object>> resetpwdForUserEmail(String loginAccount, String email, String resetCode,
			String newPassword) {
		return resetPwd(loginAccount, EMAIL, email, resetCode, newPassword);
	}

	private ServiceResult<Map<String, Object>> resetPwd(String loginAccount, String type, String account, String code,
			String pwd) {
		// The account is looked up across all types, then the user's login of the requested type
		// must hold the given mobile or email. Example: account a1 belongs to user U, whose mobile
		// login is m1. Passing m1 and the right code sets the new password; passing another number
		// returns the mismatch message and leaves the code stored.
		UserLogin ul = findUserLoginByLoginAccount(loginAccount);
		UserLogin own = ul == null ? null : findUserLoginByIDType(ul.getUserId(), type);
		String error = ul == null ? "账号不存在" : own == null || !own.getLoginAccount().equals(account)
				? UserLoginTypeEnum.getName(type) + "与账号不符" : useCode(ul.getUserId(), VerifyCodeTypeEnum.ResetPassword, code);
		if (error == null) {
			setPwd(ul.getUserId(), pwd);
		}
		return result(error, "重置成功", null);
	}

	@Override
	public ServiceResult<Map<String, Object>> registAccountForUserMobile(String loginAccount, String mobile,
			String registCode, String password, String name, String guid, String depId, String roleId, String type) {
		return registAccount(loginAccount, mobile, null, registCode, password, name, guid, depId, roleId, type);
	}

	@Override
	public ServiceResult<Map<String, Object>> registAccount(String loginAccount, String mobile, String email,
			String registCode, String password, String name, String guid, String depId, String roleId, String type) {
		// The checks stop at the first failure: account taken, then mobile taken (only when a
		// mobile is given), then the registration code. The code is stored under loginAccount and
		// is consumed only if the earlier checks passed.
		String error = findUserLoginByLoginAccount(loginAccount) != null ? "账号已被注册"
				: !StringUtil.isEmpty(mobile) && findUserLoginByTypeAccount(MOBILE, mobile) != null ? "手机号已被注册"
				: useCode(loginAccount, VerifyCodeTypeEnum.Regist, registCode);
		if (error != null) {
			return result(error, null, null);
		}
		Users user = new Users();
		// One new 32-character id is shared by the user row, the profile and each login.
		String id = newId();
		user.setUserId(id);
		user.setUname(name);
		user.setPwd(password);
		UserBase base = new UserBase();
		base.setUserId(id);
		base.setName(name);
		base.setGuid(guid);
		base.setType(type);
		base.setIsMaster("1");
		// An empty roleId or depId becomes a null array, so no link is written for it. No login is
		// passed here; logins are added afterwards through login().
		insert(user, StringUtil.isEmpty(roleId) ? null : new String[] { roleId },
				StringUtil.isEmpty(depId) ? null : new String[] { depId }, null, base, guid);
		if (!StringUtil.isEmpty(mobile)) {
			login(id, MOBILE, mobile, "0");
		}
		if (!StringUtil.isEmpty(email)) {
			login(id, EMAIL, email, "0");
		}
		// The user-code login is the master one (isMaster "1") and is the data returned in the
		// result.
		return result(null, "注册成功", login(id, UserLoginTypeEnum.UserCode.getValue(), loginAccount, "1"));
	}

	/** adds or replaces the user's login of that type */
	private UserLogin login(String userId, String type, String account, String isMaster) {
		// One row per user and type. A new row is persisted before it is filled; being managed,
		// the account and isMaster set afterwards are saved at commit.
		UserLogin ul = findUserLoginByIDType(userId, type);
		if (ul == null) {
			ul = new UserLogin();
			ul.setUserId(userId);
			ul.setType(type);
			em.persist(ul);
		}
		ul.setLoginAccount(account);
		ul.setIsMaster(isMaster);
		return ul;
	}

	/** null if right (then deleted), else a message */
	private String useCode(String verifyId, VerifyCodeTypeEnum type, String code) {
		// Codes are keyed by verify id and code type, so a code stored for registration cannot
		// pass a bind or reset check. A wrong code leaves the row in place for another attempt.
		VerifyTmp tmp = em.find(VerifyTmp.class, new VerifyTmpPK(verifyId, type.getValue()));
		if (tmp == null || !tmp.getVerifyCode().equals(code)) {
			return tmp == null ? "验证码不存在" : "验证码错误";
		}
		em.remove(tmp);
		return null;
	}

	private ServiceResult<Map<String, Object>> result(String error, String message, Object data) {
		// Success is exactly error == null. The message shown is then the success text, otherwise
		// the error, and data is turned into a field map with toMap.
		return new ServiceResult<Map<String, Object>>(error == null, error == null ? message : error,
				data == null ? null : toMap(data));
	}

	@Override
	public void changeUserStatus(String userId, String status) {
		// The user must exist. The status is set on the managed entity and saved at commit.
		em.find(Users.class, userId).setEnable(status);
	}

	/** the user with all linked rows and own role */
	@Override
	public ServiceResult<Map<String, Object>> delUser(String userId) {
		if (em.find(Users.class, userId) == null) {
			return result("用户不存在", null, null);
		}
		// Rows are removed one by one through removeAll, with the link, login, profile and config
		// rows taken before the Users row.
		for (String entity : new String[] { "UserRole", "UserDep", "UserLogin", "UserBase", "UserConfig", "Users" }) {
			removeAll("select o from " + entity + " o where o.userId = ?1", userId);
		}
		// The user's own role is found because its roleId equals the userId, and it is removed
		// together with its menu and resource grants.
		for (String entity : new String[] { "RoleMenu", "RoleRes", "Roles" }) {
			removeAll("select o from " + entity + " o where o.roleId = ?1", userId);
		}
		return result(null, "删除成功", null);
	}
}

/*
 * Maps a user account to the users table and also carries unmapped working data that callers fill
 * in, such as the role, department and identity lists and the password confirmation fields. The
 * @Transient fields are never written to the database. @JsonIgnore keeps those fields out of JSON
 * output, along with the password, last login time and login count. The comma-joined getters for
 * department, role and identity ids build their string from the matching list on the first call,
 * then keep it in the id field, so the list must be filled before that first call.
 */
package org.caltevel.entities.admin;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.format.annotation.DateTimeFormat;
import org.caltevel.core.annotation.serializer.DateTimeSerializer;
import org.caltevel.entities.base.BaseEntity;

@Entity
@Table(name = "users")
public class Users extends BaseEntity {
	private static final long serialVersionUID = 3205348626676688839L;

	@Id
	@Column(name = "user_id", nullable = false)
	private String userId = "";										//用户id
	
	@Column(name = "uname", nullable = false)
	@NotEmpty(message="用户名称不能为空！")
	private String uname = "";										//用户名称
	
	/**
	 * The password is required for validation and stored in the table, but it is never written to
	 * JSON.
	 */
	@Column(name = "pwd", nullable = false)
	@NotEmpty(message="密码不能为空！")
	@JsonIgnore
	private String pwd = "";										//密码
	
	/**
	 * The confirmation and old password values live only on the object for form handling, and no
	 * code here compares them with pwd.
	 */
	@Transient
	@JsonIgnore
	private String pwdConfirm = "";									//密码确认

	@Transient
	@JsonIgnore
	private String oldPwd = "";										//旧密码
	
	@Column(name = "enable", nullable = false)
	private String enable = "";										//是否可用
	
	@Column(name = "indate", nullable = false)
	@DateTimeFormat(pattern ="yyyy-MM-dd HH:mm:ss")
	@JsonSerialize(using=DateTimeSerializer.class)
	private Date indate = null;										//开始日期
	
	@Column(name = "modifydate")
	@DateTimeFormat(pattern ="yyyy-MM-dd HH:mm:ss")
	@JsonSerialize(using=DateTimeSerializer.class)
	private Date modifyDate = null;									//修改日期
	
	@Column(name = "lastdate")
	@DateTimeFormat(pattern ="yyyy-MM-dd HH:mm:ss")
	@JsonSerialize(using=DateTimeSerializer.class)
	@JsonIgnore
	private Date lastDate = null;									//上次登录时间
	
	/**
	 * Starts at 0 rather than null, so reading the count before it is set gives a number.
	 */
	@Column(name = "logintimes")
	@JsonIgnore
	private Integer logintimes = 0;									//登录次数
	
	@Transient
	@JsonIgnore
	private UserBase userBase = null;								//用户基本信息
	
	@Transient
	@JsonIgnore
	private List<Department> departmentList = new ArrayList<Department>();						//部门列表
	
	@Transient
	@JsonIgnore
	private List<Roles> roleList = new ArrayList<Roles>();											//角色列表
	
	@Transient
	@JsonIgnore
	private List<Guids> guidList = new ArrayList<Guids>();						//身份列表
	
	@Transient
	@JsonIgnore
	private List<UserLogin> userLoginList = new ArrayList<UserLogin>();									//登录用户信息
	
	@Transient
	@JsonIgnore
	private String roleId = "";										//角色id
	
	@Transient
	@JsonIgnore
	private String depId = "";										//部门id
	
	@Transient
	@JsonIgnore
	private String guid = "";										//身份id
	
	@Transient
	@JsonIgnore
	private String loginAccount = "";								//登录账号
	
	@Transient
	@JsonIgnore
	private String accountType = "";								//账号类型

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUname() {
		return uname;
	}

	public void setUname(String uname) {
		this.uname = uname;
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public String getPwdConfirm() {
		return pwdConfirm;
	}

	public void setPwdConfirm(String pwdConfirm) {
		this.pwdConfirm = pwdConfirm;
	}

	public String getOldPwd() {
		return oldPwd;
	}

	public void setOldPwd(String oldPwd) {
		this.oldPwd = oldPwd;
	}

	public String getEnable() {
		return enable;
	}

	public void setEnable(String enable) {
		this.enable = enable;
	}

	public Date getIndate() {
		return indate;
	}

	public void setIndate(Date indate) {
		this.indate = indate;
	}

	public Date getModifyDate() {
		return modifyDate;
	}

	public void setModifyDate(Date modifyDate) {
		this.modifyDate = modifyDate;
	}

	public Date getLastDate() {
		return lastDate;
	}

	public void setLastDate(Date lastDate) {
		this.lastDate = lastDate;
	}

	public Integer getLogintimes() {
		return logintimes;
	}

	public void setLogintimes(Integer logintimes) {
		this.logintimes = logintimes;
	}

	public String getLoginAccount() {
		return loginAccount;
	}

	public void setLoginAccount(String loginAccount) {
		this.loginAccount = loginAccount;
	}

	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public UserBase getUserBase() {
		return userBase;
	}

	public void setUserBase(UserBase userBase) {
		this.userBase = userBase;
	}

	public List<Roles> getRoleList() {
		return roleList;
	}

	public void setRoleList(List<Roles> roleList) {
		this.roleList = roleList;
	}

	public List<Department> getDepartmentList() {
		return departmentList;
	}

	public void setDepartmentList(List<Department> departmentList) {
		this.departmentList = departmentList;
	}

	public List<Guids> getGuidList() {
		return guidList;
	}

	public void setGuidList(List<Guids> guidList) {
		this.guidList = guidList;
	}

	public List<UserLogin> getUserLoginList() {
		return userLoginList;
	}

	public void setUserLoginList(List<UserLogin> userLoginList) {
		this.userLoginList = userLoginList;
	}

	/**
	 * Returns depId if it already holds text; otherwise joins the department ids from
	 * departmentList with commas, stores the result in depId and returns it. For departments with
	 * ids A and B the result is "A,B", and later changes to the list are not seen until depId is
	 * set back to null or empty. An empty or null list leaves depId unchanged.
	 */
	public String getDepId() {
		if (depId != null && !depId.equals("")) {
			return depId;
		}else if (departmentList != null){
			for(Department department : departmentList){
				if (depId == null || depId.equals("")) {
					depId = department.getDepId();
				}else{
					depId += ","+department.getDepId();
				}
			}
		}
		return depId;
	}

	public void setDepId(String depId) {
		this.depId = depId;
	}

	/**
	 * Uses the same caching join as getDepId, over roleList and each role's id; for roles R1, R2
	 * and R3 it gives "R1,R2,R3".
	 */
	public String getRoleId() {
		if (roleId != null && !"".equals(roleId)) {
			return roleId;
		}else if (roleList != null){
			for(Roles role : roleList){
				if(roleId == null || "".equals(roleId)){
					roleId = role.getRoleId();
				}else{
					roleId += ","+role.getRoleId();
				}
			}
		}
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	/**
	 * Uses the same caching join over guidList and each entry's guid; with a null list the current
	 * value is returned as it is.
	 */
	public String getGuid() {
		if (guid != null && !"".equals(guid)) {
			return guid;
		}else if (guidList != null){
			for(Guids guids : guidList){
				if(guid == null || "".equals(guid)){
					guid = guids.getGuid();
				}else{
					guid += ","+guids.getGuid();
				}
			}
		}
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}
	
	/**
	 * Builds a new comma-joined string of role names on every call and does not cache it. A null
	 * roleList throws NullPointerException. If the first name is empty, the next name is taken
	 * without a leading comma.
	 */
	@Transient
	@JsonIgnore
	public String getRoleNames(){
		String roleNames = "";
		for(Roles role : roleList){
			if("".equals(roleNames)){
				roleNames = role.getRoleName();
			}else{
				roleNames += ","+role.getRoleName();
			}
		}
		return roleNames;
	}
	
	/**
	 * Works like getRoleNames but over departmentList and department names; an empty list gives an
	 * empty string.
	 */
	@Transient
	@JsonIgnore
	public String getDepNames(){
		String depNames = "";
		for(Department department : departmentList){
			if("".equals(depNames)){
				depNames = department.getDepName();
			}else{
				depNames += ","+department.getDepName();
			}
		}
		return depNames;
	}
}

/*
 * JPA entity for sys_login_info, one row per login with the user name, real name, address and
 * time. The example saves one with only the name, real name and ip set.
 */
package org.caltevel.entities.logs;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import org.springframework.format.annotation.DateTimeFormat;
import org.caltevel.core.annotation.serializer.DateTimeSerializer;
import org.caltevel.entities.base.BaseEntity;

/**
 * 登录日志
 */
@Entity
@Table(name = "sys_login_info")
public class SysLoginInfo extends BaseEntity {
	private static final long serialVersionUID = -2523477955362458336L;

	/**
	 * With IDENTITY, the database assigns the key on insert. id is null on a new object, as in the
	 * example, and is filled once the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id", nullable = false)
	private Long id = null;		//id

	@Column(name = "user_name")
	private String userName = "";		//用户名

	@Column(name = "real_name")
	private String realName = "";		//真实姓名

	@Column(name = "ip")
	private String ip = "";		//ip地址

	/**
	 * Parsed from request parameters and written to JSON in the same yyyy-MM-dd HH:mm:ss pattern;
	 * a new object starts with this field null.
	 */
	@Column(name = "login_time")
	@DateTimeFormat(pattern ="yyyy-MM-dd HH:mm:ss")
	@JsonSerialize(using=DateTimeSerializer.class)
	private Date loginTime = null;		//登录时间

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public Date getLoginTime() {
		return loginTime;
	}

	public void setLoginTime(Date loginTime) {
		this.loginTime = loginTime;
	}
}

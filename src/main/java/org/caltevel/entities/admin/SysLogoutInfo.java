/*
 * JPA entity for sys_logout_info, one row per logout, recording the user name, address and time.
 */
package org.caltevel.entities.admin;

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
 * 退出日志
 */
@Entity
@Table(name = "sys_logout_info")
public class SysLogoutInfo extends BaseEntity {
	private static final long serialVersionUID = 2014354823808944541L;

	/**
	 * With IDENTITY, the database assigns the key on insert. id is null on a new object and is
	 * filled from the generated value once the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id", nullable = false)
	private Long id = null;		//id

	@Column(name = "user_name")
	private String userName = "";		//用户名

	@Column(name = "ip")
	private String ip = "";		//ip地址

	/**
	 * Parsed from request parameters and written to JSON in the same yyyy-MM-dd HH:mm:ss pattern;
	 * the JSON form keeps no milliseconds.
	 */
	@Column(name = "logout_time")
	@DateTimeFormat(pattern ="yyyy-MM-dd HH:mm:ss")
	@JsonSerialize(using=DateTimeSerializer.class)
	private Date logoutTime = null;		//退出时间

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

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public Date getLogoutTime() {
		return logoutTime;
	}

	public void setLogoutTime(Date logoutTime) {
		this.logoutTime = logoutTime;
	}
}

/*
 * JPA entity for the loginfo table, one record per logged event. It is keyed by a string logId and
 * linked by value to a user through userId and to a platform through guid. It also holds the event
 * type, time, address and content, with string fields defaulting to "".
 */
package org.caltevel.entities.admin;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.springframework.format.annotation.DateTimeFormat;
import org.caltevel.core.annotation.serializer.DateTimeSerializer;
import org.caltevel.entities.base.BaseEntity;

/**
 * 系统日志
 */
@Entity
@Table(name = "loginfo")
public class Loginfo extends BaseEntity {
	private static final long serialVersionUID = -594527623407549029L;

	/**
	 * No generator is declared, so the caller sets logId before saving.
	 */
	@Id
	@Column(name = "log_id", nullable = false)
	private String logId = "";		//日志id

	@Column(name = "user_id")
	private String userId = "";		//用户id

	@Column(name = "guid")
	private String guid = "";		//平台id

	@Column(name = "type")
	private String type = "";		//日志类型

	@Column(name = "log_time")
	@DateTimeFormat(pattern ="yyyy-MM-dd HH:mm:ss")
	@JsonSerialize(using=DateTimeSerializer.class)
	private Date logTime = null;		//记录时间

	@Column(name = "ip")
	private String ip = "";		//ip地址

	@Column(name = "content")
	private String content = "";		//日志内容

	public String getLogId() {
		return logId;
	}

	public void setLogId(String logId) {
		this.logId = logId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Date getLogTime() {
		return logTime;
	}

	public void setLogTime(Date logTime) {
		this.logTime = logTime;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}

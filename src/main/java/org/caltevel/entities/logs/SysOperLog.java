/*
 * JPA entity for one row of the sys_oper_log table, recording who performed an operation, on which
 * module, from which IP, when, and with what type, status and result. Fields are bound to columns
 * by annotation and exposed through plain getters and setters. It adds no behaviour beyond what
 * BaseEntity provides.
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
 * 操作日志
 */
@Entity
@Table(name = "sys_oper_log")
public class SysOperLog extends BaseEntity {
	private static final long serialVersionUID = 4163443272941751836L;

	/**
	 * The database assigns the key on insert (IDENTITY), so id stays null until the entity has
	 * been persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id", nullable = false)
	private Long id = null;		//id

	/**
	 * Text fields start as empty strings and the integer fields as null, so an unset text column
	 * is stored as "" rather than NULL.
	 */
	@Column(name = "user_name")
	private String userName = "";		//用户名

	@Column(name = "oper_type")
	private Integer operType = null;		//操作类型

	@Column(name = "status")
	private Integer status = null;		//状态

	@Column(name = "module")
	private String module = "";		//模块

	@Column(name = "ip")
	private String ip = "";		//ip地址

	@Column(name = "result")
	private Integer result = null;		//操作结果

	/**
	 * Request strings bind to this field only in the form yyyy-MM-dd HH:mm:ss; JSON output of the
	 * field goes through DateTimeSerializer instead.
	 */
	@Column(name = "oper_time")
	@DateTimeFormat(pattern ="yyyy-MM-dd HH:mm:ss")
	@JsonSerialize(using=DateTimeSerializer.class)
	private Date operTime = null;		//操作时间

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

	public Integer getOperType() {
		return operType;
	}

	public void setOperType(Integer operType) {
		this.operType = operType;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getModule() {
		return module;
	}

	public void setModule(String module) {
		this.module = module;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public Integer getResult() {
		return result;
	}

	public void setResult(Integer result) {
		this.result = result;
	}

	public Date getOperTime() {
		return operTime;
	}

	public void setOperTime(Date operTime) {
		this.operTime = operTime;
	}
}

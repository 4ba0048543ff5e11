/*
 * Maps one row of table user_dep, which pairs a user id with a department id and stores a guid
 * beside them, through plain getters and setters.
 */
package org.caltevel.entities.admin;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.caltevel.entities.base.BaseEntity;

/**
 * 用户部门
 */
@Entity
@Table(name = "user_dep")
public class UserDep extends BaseEntity {
	private static final long serialVersionUID = 3986215954396207136L;

	@Id
	@Column(name = "user_id", nullable = false)
	private String userId = "";		//用户id

	@Id
	@Column(name = "dep_id", nullable = false)
	private String depId = "";		//部门id

	/**
	 * Unlike the key columns, guid is not declared non-null; new instances start with an empty
	 * string.
	 */
	@Column(name = "guid")
	private String guid = "";		//平台id

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getDepId() {
		return depId;
	}

	public void setDepId(String depId) {
		this.depId = depId;
	}

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}
}

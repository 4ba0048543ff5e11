/*
 * JPA entity for user_base, one row per user keyed by userId. It holds the user's name, platform,
 * status, type, company, team and master-account marker, all as strings that default to "".
 */
package org.caltevel.entities.admin;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.caltevel.entities.base.BaseEntity;

/**
 * 用户基本信息
 */
@Entity
@Table(name = "user_base")
public class UserBase extends BaseEntity {
	private static final long serialVersionUID = -1189842641251236702L;

	/**
	 * UserLogin and UserRole rows refer to a user by this value, and one user can have one
	 * UserLogin row per login type. No generator is declared, so the caller assigns the id.
	 */
	@Id
	@Column(name = "user_id", nullable = false)
	private String userId = "";		//用户id

	@Column(name = "name")
	private String name = "";		//姓名

	@Column(name = "guid")
	private String guid = "";		//平台id

	@Column(name = "status")
	private String status = "";		//状态

	@Column(name = "type")
	private String type = "";		//用户类型

	@Column(name = "comp_id")
	private String compId = "";		//企业id

	@Column(name = "team_id")
	private String teamId = "";		//团队id

	/**
	 * Kept as a string rather than a boolean; UserLogin carries a column of the same name.
	 */
	@Column(name = "is_master")
	private String isMaster = "";		//是否主账号

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getCompId() {
		return compId;
	}

	public void setCompId(String compId) {
		this.compId = compId;
	}

	public String getTeamId() {
		return teamId;
	}

	public void setTeamId(String teamId) {
		this.teamId = teamId;
	}

	public String getIsMaster() {
		return isMaster;
	}

	public void setIsMaster(String isMaster) {
		this.isMaster = isMaster;
	}
}

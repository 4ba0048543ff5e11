/*
 * JPA entity for the department table, with one row per department keyed by dep_id. Departments
 * form a tree: upperId holds the parent's depId, and guid ties each row to a platform. Because the
 * string fields default to "", an unset column is stored as an empty string, not null.
 */
package org.caltevel.entities.admin;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.caltevel.entities.base.BaseEntity;

/**
 * 部门
 */
@Entity
@Table(name = "department")
public class Department extends BaseEntity {
	private static final long serialVersionUID = -654886856056465678L;

	/**
	 * No generator is declared, so the caller must assign depId before saving; the example builds
	 * it from the platform guid plus the inner code.
	 */
	@Id
	@Column(name = "dep_id", nullable = false)
	private String depId = "";		//部门id

	@Column(name = "dep_name")
	private String depName = "";		//部门名称

	@Column(name = "dep_code")
	private String depCode = "";		//部门编码

	/**
	 * In the example each level adds three digits to its parent's code: 001, 001001, 001001001.
	 */
	@Column(name = "dep_inner_code")
	private String depInnerCode = "";		//部门内部编码

	/**
	 * Empty for a top-level department, as in the example's root row; otherwise it holds the
	 * parent's depId.
	 */
	@Column(name = "upper_id")
	private String upperId = "";		//上级部门id

	@Column(name = "jsm")
	private String jsm = "";		//简拼码

	@Column(name = "guid")
	private String guid = "";		//平台id

	public String getDepId() {
		return depId;
	}

	public void setDepId(String depId) {
		this.depId = depId;
	}

	public String getDepName() {
		return depName;
	}

	public void setDepName(String depName) {
		this.depName = depName;
	}

	public String getDepCode() {
		return depCode;
	}

	public void setDepCode(String depCode) {
		this.depCode = depCode;
	}

	public String getDepInnerCode() {
		return depInnerCode;
	}

	public void setDepInnerCode(String depInnerCode) {
		this.depInnerCode = depInnerCode;
	}

	public String getUpperId() {
		return upperId;
	}

	public void setUpperId(String upperId) {
		this.upperId = upperId;
	}

	public String getJsm() {
		return jsm;
	}

	public void setJsm(String jsm) {
		this.jsm = jsm;
	}

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}
}

/*
 * JPA entity for the resources table: one row per resource keyed by resId, holding its name, URL
 * and type, and scoped to a platform by guid. String fields default to "", so unset columns are
 * stored as empty strings.
 */
package org.caltevel.entities.admin;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.caltevel.entities.base.BaseEntity;

/**
 * 资源
 */
@Entity
@Table(name = "resources")
public class Resources extends BaseEntity {
	private static final long serialVersionUID = -2653072988272625539L;

	/**
	 * No generator is declared, so the caller must set resId before saving; if it is left alone it
	 * stays the empty string.
	 */
	@Id
	@Column(name = "res_id", nullable = false)
	private String resId = "";		//资源id

	@Column(name = "res_name")
	private String resName = "";		//资源名称

	@Column(name = "res_url")
	private String resUrl = "";		//资源地址

	@Column(name = "type")
	private String type = "";		//资源类型

	@Column(name = "guid")
	private String guid = "";		//平台id

	public String getResId() {
		return resId;
	}

	public void setResId(String resId) {
		this.resId = resId;
	}

	public String getResName() {
		return resName;
	}

	public void setResName(String resName) {
		this.resName = resName;
	}

	public String getResUrl() {
		return resUrl;
	}

	public void setResUrl(String resUrl) {
		this.resUrl = resUrl;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}
}

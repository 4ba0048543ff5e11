package org.caltevel.entities.admin;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotEmpty;
import org.caltevel.entities.base.BaseEntity;

/**
 * 系统配置参数
 */
@Entity
@Table(name = "PARAMS")
public class Params extends BaseEntity {

	private static final long serialVersionUID = -7659667650871214920L;

	/**
	 * The primary key has no validation and defaults to "", so it must be assigned before saving.
	 */
	@Id
	@Column(name = "param_id", nullable = false)
	private String paramId = "";

	@Column(name = "param_type", nullable = false)
	@NotEmpty(message = "参数类型不能为空！")
	private String paramType = "";

	@Column(name = "param_name", nullable = false)
	@NotEmpty(message = "参数名称不能为空！")
	private String paramName = "";

	/**
	 * Required and capped at 200 characters.
	 */
	@Column(name = "param_value", nullable = false)
	@NotEmpty(message = "参数值不能为空！")
	@Length(max = 200, message = "参数值最大可输入200个字符")
	private String paramValue = "";

	/**
	 * Optional, but it has the same 200-character cap as paramValue.
	 */
	@Column(name = "param_detail")
	@Length(max = 200, message = "参数详细说明最大可输入200个字符")
	private String paramDetail = "";

	/**
	 * A non-null column without validation, so an empty string is accepted.
	 */
	@Column(name = "guid", nullable = false)
	private String guid = "";

	/**
	 * @return the paramId
	 */
	public String getParamId() {
		return paramId;
	}

	/**
	 * @param paramId
	 *            the paramId to set
	 */
	public void setParamId(String paramId) {
		this.paramId = paramId;
	}

	/**
	 * @return the paramType
	 */
	public String getParamType() {
		return paramType;
	}

	/**
	 * @param paramType
	 *            the paramType to set
	 */
	public void setParamType(String paramType) {
		this.paramType = paramType;
	}

	/**
	 * @return the paramName
	 */
	public String getParamName() {
		return paramName;
	}

	/**
	 * @param paramName
	 *            the paramName to set
	 */
	public void setParamName(String paramName) {
		this.paramName = paramName;
	}

	/**
	 * @return the paramValue
	 */
	public String getParamValue() {
		return paramValue;
	}

	/**
	 * @param paramValue
	 *            the paramValue to set
	 */
	public void setParamValue(String paramValue) {
		this.paramValue = paramValue;
	}

	/**
	 * @return the paramDetail
	 */
	public String getParamDetail() {
		return paramDetail;
	}

	/**
	 * @param paramDetail
	 *            the paramDetail to set
	 */
	public void setParamDetail(String paramDetail) {
		this.paramDetail = paramDetail;
	}

	/**
	 * @return the guid
	 */
	public String getGuid() {
		return guid;
	}

	/**
	 * @param guid
	 *            the guid to set
	 */
	public void setGuid(String guid) {
		this.guid = guid;
	}
}

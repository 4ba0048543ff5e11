package org.caltevel.entities.admin;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.format.annotation.DateTimeFormat;
import org.caltevel.core.annotation.serializer.DateTimeSerializer;
import org.caltevel.core.util.DateUtil;

/**
 * 系统平台
 */
@Entity
@Table(name = "guids")
public class Guids implements Serializable {

	private static final long serialVersionUID = -29468047078055646L;
	
	/**
	 * The primary key has no validation and defaults to "", so it must be assigned before saving.
	 */
	@Id
	@Column(name = "guid", nullable = false)  
	private String guid = "";
	
	@Column(name = "sys_module_type", nullable = false)  
	@NotEmpty(message = "平台类型不能为空")
	private String sysModuleType = "";
	
	/**
	 * Must be non-empty and at most 10 characters.
	 */
	@Column(name = "sys_module_code", nullable = false)  
	@NotEmpty(message = "平台编码不能为空")
	@Length(max = 10, message = "平台编码超出最大长度限制")
	private String sysModuleCode = "";
	
	@Column(name = "sys_module_name", nullable = false)  
	@NotEmpty(message = "平台名称不能为空")
	@Length(max = 100, message = "平台名称超出最大长度限制")
	private String sysModuleName = "";
	
	/**
	 * Both upperGuid and innerCode are non-null columns without validation, so an empty string is
	 * accepted.
	 */
	@Column(name = "upper_guid", nullable = false)  
	private String upperGuid="";
	
	@Column(name = "inner_code", nullable = false)  
	private String innerCode="";
	
	@Column(name = "version_no", nullable = false)  
	@NotEmpty(message = "当前版本不能为空")
	private String versionNo="";
	
	@Column(name = "indate", nullable = false)
	@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	@JsonSerialize(using = DateTimeSerializer.class)
	private Date indate = null;
	
	@Column(name = "status", nullable = false)  
	private String status="";
	
	/**
	 * Not mapped to a column. It is only an input form that setIndateText parses into indate.
	 */
	@Transient
	private String indateText = "";

	/**
	 * @return the guid
	 */
	public String getGuid() {
		return guid;
	}

	/**
	 * @param guid the guid to set
	 */
	public void setGuid(String guid) {
		this.guid = guid;
	}

	/**
	 * @return the sysModuleType
	 */
	public String getSysModuleType() {
		return sysModuleType;
	}

	/**
	 * @param sysModuleType the sysModuleType to set
	 */
	public void setSysModuleType(String sysModuleType) {
		this.sysModuleType = sysModuleType;
	}

	/**
	 * @return the sysModuleCode
	 */
	public String getSysModuleCode() {
		return sysModuleCode;
	}

	/**
	 * @param sysModuleCode the sysModuleCode to set
	 */
	public void setSysModuleCode(String sysModuleCode) {
		this.sysModuleCode = sysModuleCode;
	}

	/**
	 * @return the sysModuleName
	 */
	public String getSysModuleName() {
		return sysModuleName;
	}

	/**
	 * @param sysModuleName the sysModuleName to set
	 */
	public void setSysModuleName(String sysModuleName) {
		this.sysModuleName = sysModuleName;
	}

	/**
	 * @return the upperGuid
	 */
	public String getUpperGuid() {
		return upperGuid;
	}

	/**
	 * @param upperGuid the upperGuid to set
	 */
	public void setUpperGuid(String upperGuid) {
		this.upperGuid = upperGuid;
	}

	/**
	 * @return the innerCode
	 */
	public String getInnerCode() {
		return innerCode;
	}

	/**
	 * @param innerCode the innerCode to set
	 */
	public void setInnerCode(String innerCode) {
		this.innerCode = innerCode;
	}

	/**
	 * @return the versionNo
	 */
	public String getVersionNo() {
		return versionNo;
	}

	/**
	 * @param versionNo the versionNo to set
	 */
	public void setVersionNo(String versionNo) {
		this.versionNo = versionNo;
	}

	/**
	 * @return the indate
	 */
	public Date getIndate() {
		return indate;
	}

	/**
	 * @param indate the indate to set
	 */
	public void setIndate(Date indate) {
		this.indate = indate;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	
	/**
	 * @return the indateText
	 */
	public String getIndateText() {
		return indateText;
	}

	/**
	 * @param indateText the indateText to set
	 */
	public void setIndateText(String indateText) {
		// The text is stored first, so it keeps the new value even if parsing fails below.
		this.indateText = indateText;
		// Null or empty text leaves indate untouched.
		if (indateText != null && !indateText.equals("")) {
			try {
				// Parsed with DateUtil.YMD. On any parse exception indate keeps its previous
				// value, and indateText no longer matches it.
				this.indate = DateUtil.YMD.parse(indateText);
			} catch (Exception e) {
				// 日期无法解析时保留原有日期
			}
		}
	}
}

/*
 * Records one attachment file linked to a row in another table: where the file is kept locally and
 * remotely, its size and extension, and whether and when it was viewed. It is a JPA entity on the
 * affix_info table, keyed by id.
 */
package org.caltevel.entities.common;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.springframework.format.annotation.DateTimeFormat;
import org.caltevel.core.annotation.serializer.DateTimeSerializer;
import org.caltevel.core.annotation.serializer.LongJsonDeserializer;
import org.caltevel.core.annotation.serializer.LongJsonSerializer;
import org.caltevel.core.util.StringUtil;
import org.caltevel.entities.base.BaseEntity;

@Entity
@Table(name = "affix_info")
public class AffixInfo extends BaseEntity {
	private static final long serialVersionUID = -8561865985819730990L;

	/**
	 * Both Long ids start null, and they pass through the project's own Long serializer and
	 * deserializer classes when converted to and from JSON instead of Jackson's default number
	 * handling.
	 */
	@Id
	@Column(name = "id", nullable = false)
	@JsonDeserialize(using=LongJsonDeserializer.class)
	@JsonSerialize(using=LongJsonSerializer.class)
	private Long id = null;							//id
	
	@Column(name = "affix_id", nullable = false)
	@JsonDeserialize(using=LongJsonDeserializer.class)
	@JsonSerialize(using=LongJsonSerializer.class)
	private Long affixId = null;							//附件id
	
	@Column(name = "affix_name")
	private String affixName = "";						//附件名称
	
	@Column(name = "affix_local_url")
	private String affixLocalUrl = "";					//附件本地地址
	
	@Column(name = "affix_remote_url")
	private String affixRemoteUrl = "";					//附件远程地址
	
	/**
	 * Size is an Integer and stays null until set, so callers must handle a missing size.
	 */
	@Column(name = "affix_size")
	private Integer affixSize = null;					//文件大小
	
	@Column(name = "affix_extension")
	private String affixExtension = "";					//文件拓展名

	/**
	 * infoType, infoTable and infoId together point at the record this attachment belongs to. All
	 * three columns are not null, but they start as empty strings, so an unset link is stored as
	 * empty text rather than rejected.
	 */
	@Column(name = "info_type", nullable = false)
	private String infoType = "";						//信息类型
	
	@Column(name = "info_table", nullable = false)
	private String infoTable = "";						//信息表名称
	
	@Column(name = "info_id", nullable = false)
	private String infoId = "";							//信息表上的id
	
	@Column(name = "check_status", nullable = false)
	private String checkStatus = "";					//查看状态
	
	/**
	 * Spring binds the check time from text in the yyyy-MM-dd HH:mm:ss pattern, and JSON output
	 * goes through DateTimeSerializer.
	 */
	@Column(name = "check_time")
	@DateTimeFormat(pattern ="yyyy-MM-dd HH:mm:ss")
	@JsonSerialize(using=DateTimeSerializer.class)
	private Date checkTime = null;						//查看时间
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getAffixId() {
		return affixId;
	}

	public void setAffixId(Long affixId) {
		this.affixId = affixId;
	}
	
	public String getAffixName() {
		return affixName;
	}

	public void setAffixName(String affixName) {
		this.affixName = affixName;
	}

	public String getAffixLocalUrl() {
		return affixLocalUrl;
	}

	public void setAffixLocalUrl(String affixLocalUrl) {
		this.affixLocalUrl = affixLocalUrl;
	}

	public String getAffixRemoteUrl() {
		return affixRemoteUrl;
	}

	public void setAffixRemoteUrl(String affixRemoteUrl) {
		this.affixRemoteUrl = affixRemoteUrl;
	}

	public Integer getAffixSize() {
		return affixSize;
	}

	public void setAffixSize(Integer affixSize) {
		this.affixSize = affixSize;
	}

	public String getAffixExtension() {
		return affixExtension;
	}

	public void setAffixExtension(String affixExtension) {
		this.affixExtension = affixExtension;
	}

	public String getInfoType() {
		return infoType;
	}

	public void setInfoType(String infoType) {
		this.infoType = infoType;
	}

	public String getInfoTable() {
		return infoTable;
	}

	public void setInfoTable(String infoTable) {
		this.infoTable = infoTable;
	}

	public String getInfoId() {
		return infoId;
	}

	public void setInfoId(String infoId) {
		this.infoId = infoId;
	}

	/**
	 * Substitutes "0" when StringUtil.isEmpty reports the stored status empty, and writes that
	 * default back into the field, so a read also changes the object and a save after it stores
	 * "0".
	 */
	public String getCheckStatus() {
		if(StringUtil.isEmpty(this.checkStatus)){
			this.checkStatus = "0";
		}
		return checkStatus;
	}

	public void setCheckStatus(String checkStatus) {
		this.checkStatus = checkStatus;
	}

	public Date getCheckTime() {
		return checkTime;
	}

	public void setCheckTime(Date checkTime) {
		this.checkTime = checkTime;
	}
}

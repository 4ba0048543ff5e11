/*
 * JPA entity for affix_upload, one row per uploaded attachment. It records the attachment's name,
 * storage URL, status, upload time and position number. String fields default to "", while the id,
 * time and position start as null.
 */
package org.caltevel.entities.common;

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
 * 附件上传
 */
@Entity
@Table(name = "affix_upload")
public class AffixUpload extends BaseEntity {
	private static final long serialVersionUID = -2708266993662619895L;

	/**
	 * With IDENTITY, the database assigns the key on insert, so affixUploadId is null on a new
	 * object until it is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "affix_upload_id", nullable = false)
	private Long affixUploadId = null;		//上传id

	@Column(name = "affix_name")
	private String affixName = "";		//附件名称

	@Column(name = "affix_url")
	private String affixUrl = "";		//附件地址

	@Column(name = "status")
	private String status = "";		//状态

	/**
	 * Bound from request parameters and written to JSON as yyyy-MM-dd HH:mm:ss, so sub-second
	 * precision is lost in the JSON form.
	 */
	@Column(name = "upload_time")
	@DateTimeFormat(pattern ="yyyy-MM-dd HH:mm:ss")
	@JsonSerialize(using=DateTimeSerializer.class)
	private Date uploadTime = null;		//上传时间

	/**
	 * Boxed Integer, so an unset position is null rather than 0.
	 */
	@Column(name = "order_no")
	private Integer orderNo = null;		//序号

	public Long getAffixUploadId() {
		return affixUploadId;
	}

	public void setAffixUploadId(Long affixUploadId) {
		this.affixUploadId = affixUploadId;
	}

	public String getAffixName() {
		return affixName;
	}

	public void setAffixName(String affixName) {
		this.affixName = affixName;
	}

	public String getAffixUrl() {
		return affixUrl;
	}

	public void setAffixUrl(String affixUrl) {
		this.affixUrl = affixUrl;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Date getUploadTime() {
		return uploadTime;
	}

	public void setUploadTime(Date uploadTime) {
		this.uploadTime = uploadTime;
	}

	public Integer getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(Integer orderNo) {
		this.orderNo = orderNo;
	}
}

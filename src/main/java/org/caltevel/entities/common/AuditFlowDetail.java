/*
 * JPA entity for audit_flow_detail. Each row is one audit record within a flow, grouped by flowId.
 * It records who audited, a digest, the opinion, the resulting status and the time.
 */
package org.caltevel.entities.common;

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
 * 审核流程明细
 */
@Entity
@Table(name = "audit_flow_detail")
public class AuditFlowDetail extends BaseEntity {
	private static final long serialVersionUID = -1684638663278138687L;

	/**
	 * A string key assigned by the caller, unlike the database-generated numeric keys of the log
	 * and upload entities.
	 */
	@Id
	@Column(name = "id", nullable = false)
	private String id = "";		//明细id

	/**
	 * Several detail rows can share one flowId. No relationship mapping is declared, so the
	 * grouping is by value only.
	 */
	@Column(name = "flow_id")
	private String flowId = "";		//审核流程id

	@Column(name = "auditor")
	private String auditor = "";		//审核人

	@Column(name = "digest")
	private String digest = "";		//摘要

	@Column(name = "audit_idea")
	private String auditIdea = "";		//审核意见

	@Column(name = "status")
	private String status = "";		//审核状态

	/**
	 * Parsed from request parameters and serialized to JSON with the same second-precision
	 * pattern.
	 */
	@Column(name = "audit_time")
	@DateTimeFormat(pattern ="yyyy-MM-dd HH:mm:ss")
	@JsonSerialize(using=DateTimeSerializer.class)
	private Date auditTime = null;		//审核时间

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getFlowId() {
		return flowId;
	}

	public void setFlowId(String flowId) {
		this.flowId = flowId;
	}

	public String getAuditor() {
		return auditor;
	}

	public void setAuditor(String auditor) {
		this.auditor = auditor;
	}

	public String getDigest() {
		return digest;
	}

	public void setDigest(String digest) {
		this.digest = digest;
	}

	public String getAuditIdea() {
		return auditIdea;
	}

	public void setAuditIdea(String auditIdea) {
		this.auditIdea = auditIdea;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Date getAuditTime() {
		return auditTime;
	}

	public void setAuditTime(Date auditTime) {
		this.auditTime = auditTime;
	}
}

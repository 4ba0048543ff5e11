/*
 * Stores one review step for a record in another table: the table and id under review, the current
 * and next reviewer, the result, and the creation and change times. It is a JPA entity on
 * audit_flow, keyed by id.
 */
package org.caltevel.entities.common;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.format.annotation.DateTimeFormat;
import org.caltevel.core.annotation.serializer.DateTimeSerializer;
import org.caltevel.entities.base.BaseEntity;

@Entity
@Table(name = "audit_flow")
public class AuditFlow extends BaseEntity{
	private static final long serialVersionUID = 3104381999260925250L;

	@Id
	@Column(name = "id", nullable = false)
	private String id = "";					//记录id
	
	/**
	 * Bean validation rejects a null or empty source table, source id, current reviewer or result
	 * with the message given; all four start empty, so they must be set first.
	 */
	@Column(name = "source_table", nullable = false)
	@NotEmpty(message="待审核记录源数据表名不能为空")
	private String sourceTable = "";		//来源数据表名

	@Column(name = "source_id", nullable = false)
	@NotEmpty(message="待审核记录源数据ID不能为空")
	private String sourceId = "";			//来源数据id
	
	@Column(name = "curr_auditor", nullable = false)
	@NotEmpty(message="当前审核人ID不能为空")
	private String currAuditor = "";		//当前审核人
	
	/**
	 * The next reviewer is the only optional text column and may stay empty.
	 */
	@Column(name = "next_auditor")
	private String nextAuditor = "";		//下一个审核人
	
	@Column(name = "final_result", nullable = false)
	@NotEmpty(message="审核结果不能为空")
	private String finalResult = "";		//审核结果
	
	/**
	 * Both timestamps start null but their columns are not null, so they must be set before the
	 * row is written.
	 */
	@Column(name = "create_time", nullable = false)
	@DateTimeFormat(pattern ="yyyy-MM-dd HH:mm:ss")
	@JsonSerialize(using=DateTimeSerializer.class)
	private Date createTime = null;			//创建时间
	
	@Column(name = "modify_time", nullable = false)
	@DateTimeFormat(pattern ="yyyy-MM-dd HH:mm:ss")
	@JsonSerialize(using=DateTimeSerializer.class)
	private Date modifyTime = null;			//修改时间

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getSourceTable() {
		return sourceTable;
	}

	public void setSourceTable(String sourceTable) {
		this.sourceTable = sourceTable;
	}

	public String getSourceId() {
		return sourceId;
	}

	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

	public String getCurrAuditor() {
		return currAuditor;
	}

	public void setCurrAuditor(String currAuditor) {
		this.currAuditor = currAuditor;
	}

	public String getNextAuditor() {
		return nextAuditor;
	}

	public void setNextAuditor(String nextAuditor) {
		this.nextAuditor = nextAuditor;
	}

	public String getFinalResult() {
		return finalResult;
	}

	public void setFinalResult(String finalResult) {
		this.finalResult = finalResult;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getModifyTime() {
		return modifyTime;
	}

	public void setModifyTime(Date modifyTime) {
		this.modifyTime = modifyTime;
	}
	
}

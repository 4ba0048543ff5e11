/*
 * JPA entity for code_table, holding coded values grouped by type, each with a name, remark and
 * grade.
 */
package org.caltevel.entities.common;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.caltevel.entities.base.BaseEntity;

/**
 * 代码表
 */
@Entity
@Table(name = "code_table")
public class CodeTable extends BaseEntity {
	private static final long serialVersionUID = 721154447709347150L;

	@Id
	@Column(name = "type_id", nullable = false)
	private String typeId = "";		//代码类型id

	@Id
	@Column(name = "code_id", nullable = false)
	private String codeId = "";		//代码id

	@Column(name = "name")
	private String name = "";		//代码名称

	@Column(name = "remark")
	private String remark = "";		//备注

	/**
	 * A primitive int, so a new object has grade 0 and this field cannot hold null.
	 */
	@Column(name = "grade")
	private int grade = 0;		//级别

	public String getTypeId() {
		return typeId;
	}

	public void setTypeId(String typeId) {
		this.typeId = typeId;
	}

	public String getCodeId() {
		return codeId;
	}

	public void setCodeId(String codeId) {
		this.codeId = codeId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public int getGrade() {
		return grade;
	}

	public void setGrade(int grade) {
		this.grade = grade;
	}
}

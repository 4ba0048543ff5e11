/*
 * JPA entity for the dictionary table. Entries are grouped by typeId, can nest through upperId,
 * and carry a display order and a remark.
 */
package org.caltevel.entities.admin;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.caltevel.entities.base.BaseEntity;

/**
 * 数据字典
 */
@Entity
@Table(name = "dictionary")
public class Dictionary extends BaseEntity {
	private static final long serialVersionUID = 1433657589337306699L;

	@Id
	@Column(name = "type_id", nullable = false)
	private String typeId = "";		//字典类型id

	@Id
	@Column(name = "dic_id", nullable = false)
	private String dicId = "";		//字典id

	@Column(name = "name")
	private String name = "";		//字典名称

	@Column(name = "upper_id")
	private String upperId = "";		//上级字典id

	/**
	 * Boxed Integer, so an unset order is null rather than 0.
	 */
	@Column(name = "serial_no")
	private Integer serialNo = null;		//排序编号

	@Column(name = "remark")
	private String remark = "";		//备注

	public String getTypeId() {
		return typeId;
	}

	public void setTypeId(String typeId) {
		this.typeId = typeId;
	}

	public String getDicId() {
		return dicId;
	}

	public void setDicId(String dicId) {
		this.dicId = dicId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUpperId() {
		return upperId;
	}

	public void setUpperId(String upperId) {
		this.upperId = upperId;
	}

	public Integer getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(Integer serialNo) {
		this.serialNo = serialNo;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}

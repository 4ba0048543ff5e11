package org.caltevel.entities.admin;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.format.annotation.DateTimeFormat;
import org.caltevel.core.annotation.serializer.DateTimeSerializer;
import org.caltevel.entities.base.BaseEntity;

/**
 * 数据字典类别
 */
@Entity
@Table(name = "dictionary_type")
public class DictionaryType extends BaseEntity {

	// Fields

	private static final long serialVersionUID = -3789968549192991417L;

	/**
	 * The primary key is entered text. It must be non-empty and at most 20 characters.
	 */
	@Id
	@Column(name = "id", nullable = false)
	@NotEmpty(message = "类型ID不能为空")
	@Length(max = 20, message = "类型ID最大可输入20个字符")
	private String id = "";

	/**
	 * Also required and capped at 20 characters. A blank default fails validation until it is set.
	 */
	@Column(name = "name", nullable = false)
	@NotEmpty(message = "类型名称不能为空")
	@Length(max = 20, message = "类型名称最大可输入20个字符")
	private String name = "";

	@Column(name = "remark")
	@Length(max = 200, message = "类型描述最大可输入200个字符")
	private String remark = "";

	@Column(name = "serial_no", nullable = false)
	@NotNull(message = "排序编号不能为空")
	@Max(value = 999999999L, message = "排序编号最大为999999999")
	@Min(value = 0L, message = "排序编号最小为0")
	private Integer serialNo = null;

	/**
	 * The column is not nullable, but there is no validation annotation, so an empty string passes
	 * validation.
	 */
	@Column(name = "create_user", nullable = false)
	private String createUser = "";

	@Column(name = "create_time", nullable = false)
	@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	@JsonSerialize(using = DateTimeSerializer.class)
	private Date createTime = null;

	/**
	 * A nullable column, so it may stay null until the first modification.
	 */
	@Column(name = "modify_time")
	@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	@JsonSerialize(using = DateTimeSerializer.class)
	private Date modifyTime = null;

	/**
	 * Not mapped to a column, so it is never saved or loaded and lives only on the instance.
	 */
	@Transient
	private String oldId = "";

	// Property accessors

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the remark
	 */
	public String getRemark() {
		return remark;
	}

	/**
	 * @param remark
	 *            the remark to set
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * @return the serialNo
	 */
	public Integer getSerialNo() {
		return serialNo;
	}

	/**
	 * @param serialNo
	 *            the serialNo to set
	 */
	public void setSerialNo(Integer serialNo) {
		this.serialNo = serialNo;
	}

	/**
	 * @return the createUser
	 */
	public String getCreateUser() {
		return createUser;
	}

	/**
	 * @param createUser
	 *            the createUser to set
	 */
	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	/**
	 * @return the createTime
	 */
	public Date getCreateTime() {
		return createTime;
	}

	/**
	 * @param createTime
	 *            the createTime to set
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	/**
	 * @return the modifyTime
	 */
	public Date getModifyTime() {
		return modifyTime;
	}

	/**
	 * @param modifyTime
	 *            the modifyTime to set
	 */
	public void setModifyTime(Date modifyTime) {
		this.modifyTime = modifyTime;
	}

	/**
	 * @return the oldId
	 */
	public String getOldId() {
		return oldId;
	}

	/**
	 * @param oldId
	 *            the oldId to set
	 */
	public void setOldId(String oldId) {
		this.oldId = oldId;
	}
}

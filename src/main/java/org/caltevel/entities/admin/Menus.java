package org.caltevel.entities.admin;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotEmpty;
import org.caltevel.entities.base.BaseEntity;

/**
 * 模块操作
 */
@Entity
@Table(name = "menus")
public class Menus extends BaseEntity {

	private static final long serialVersionUID = 8094778831337259505L;

	/**
	 * The primary key has no validation and defaults to "", so it must be assigned before saving.
	 */
	@Id
	@Column(name = "menu_id", nullable = false)  
	private String menuId = "";

	/**
	 * upperId and guid are non-null columns without validation, so empty strings are accepted.
	 */
	@Column(name = "upper_id", nullable = false)  
	private String upperId ="";
	
	@Column(name = "guid", nullable = false)  
	private String guid="";
	
	/**
	 * Required; the blank default fails validation until it is set.
	 */
	@Column(name = "menucaption", nullable = false)
	@NotEmpty(message = "菜单名称不能为空！")  
	private String menuCaption = "";
	
	/**
	 * Required; the blank default fails validation until it is set.
	 */
	@Column(name = "httpaddress", nullable = false)  
	@NotEmpty(message = "访问地址不能为空！")
	private String httpAddress = "";
	
	/**
	 * state, type, icon and target are nullable columns, but they default to "" rather than null.
	 */
	@Column(name = "state", nullable = true)  
	private String state = "";
	
	@Column(name = "type", nullable = true)  
	private String type = "";
	
	@Column(name = "icon", nullable = true)  
	private String icon = "";
	
	/**
	 * Valid range is 100000 to 999999 inclusive, in practice six digits: 100500 passes and 99999
	 * fails. The default 0 is below the minimum, so it must be set before validation.
	 */
	@Column(name = "orderno", nullable = false)
	@NotNull(message = "优先级不能为空！")
	@Min(message = "菜单排序号请输入100000~999999之间的整数！", value = 100000L)
	@Max(message = "菜单排序号请输入100000~999999之间的整数！", value = 999999L) 
	private Integer orderNo = 0;
	
	@Column(name = "target", nullable = true)  
	private String target = "";

	/**
	 * @return the menuId
	 */
	public String getMenuId() {
		return menuId;
	}

	/**
	 * @param menuId the menuId to set
	 */
	public void setMenuId(String menuId) {
		this.menuId = menuId;
	}

	/**
	 * @return the upperId
	 */
	public String getUpperId() {
		return upperId;
	}

	/**
	 * @param upperId the upperId to set
	 */
	public void setUpperId(String upperId) {
		this.upperId = upperId;
	}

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
	 * @return the menuCaption
	 */
	public String getMenuCaption() {
		return menuCaption;
	}

	/**
	 * @param menuCaption the menuCaption to set
	 */
	public void setMenuCaption(String menuCaption) {
		this.menuCaption = menuCaption;
	}

	/**
	 * @return the httpAddress
	 */
	public String getHttpAddress() {
		return httpAddress;
	}

	/**
	 * @param httpAddress the httpAddress to set
	 */
	public void setHttpAddress(String httpAddress) {
		this.httpAddress = httpAddress;
	}

	/**
	 * @return the state
	 */
	public String getState() {
		return state;
	}

	/**
	 * @param state the state to set
	 */
	public void setState(String state) {
		this.state = state;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * @return the icon
	 */
	public String getIcon() {
		return icon;
	}

	/**
	 * @param icon the icon to set
	 */
	public void setIcon(String icon) {
		this.icon = icon;
	}

	/**
	 * @return the orderNo
	 */
	public Integer getOrderNo() {
		return orderNo;
	}

	/**
	 * @param orderNo the orderNo to set
	 */
	public void setOrderNo(Integer orderNo) {
		this.orderNo = orderNo;
	}

	/**
	 * @return the target
	 */
	public String getTarget() {
		return target;
	}

	/**
	 * @param target the target to set
	 */
	public void setTarget(String target) {
		this.target = target;
	}
}

/*
 * Maps a web request, given by its URL and method, to a route name, a response URL and an entity
 * name, stored in the web_reflect table.
 */
package org.caltevel.entities.common;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.caltevel.entities.base.BaseEntity;

@Entity
@Table(name = "web_reflect")
public class WebReflect extends BaseEntity {
	private static final long serialVersionUID = 1723659627946792004L;

	@Id
	@Column(name = "id", nullable = false)
	private String id = "";					//映射id
	
	@Id
	@Column(name = "request_url", nullable = false)
	private String requestUrl = "";			//请求地址
	
	@Id
	@Column(name = "request_method", nullable = false)
	private String requestMethod = "";		//请求方式
	
	/**
	 * The route name, response URL, entity name and remark are optional columns and may stay
	 * empty.
	 */
	@Column(name = "ctrl_name")
	private String ctrlName = "";			//路由名称
	
	@Column(name = "response_url")
	private String responseUrl = "";		//响应url
	
	@Column(name = "reflect_name")
	private String reflectName = "";		//对应的实体名称
	
	@Column(name = "remark")
	private String remark = "";				//备注
	
	/**
	 * The no-argument constructor lets JPA create instances when it loads rows.
	 */
	public WebReflect() {
	}

	/**
	 * The arguments follow the field order: id, request URL, request method, route name, response
	 * URL, entity name, remark. Since all of them are strings, swapping two still compiles but
	 * stores them in the wrong columns.
	 */
	public WebReflect(String id, String requestUrl, String requestMethod, String ctrlName, String responseUrl, String reflectName, String remark) {
		this.id = id;
		this.requestUrl = requestUrl;
		this.requestMethod = requestMethod;
		this.ctrlName = ctrlName;
		this.responseUrl = responseUrl;
		this.reflectName = reflectName;
		this.remark = remark;
	}
	
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getRequestUrl() {
		return requestUrl;
	}

	public void setRequestUrl(String requestUrl) {
		this.requestUrl = requestUrl;
	}
	
	public String getRequestMethod() {
		return requestMethod;
	}

	public void setRequestMethod(String requestMethod) {
		this.requestMethod = requestMethod;
	}
	
	public String getCtrlName() {
		return ctrlName;
	}

	public void setCtrlName(String ctrlName) {
		this.ctrlName = ctrlName;
	}

	public String getResponseUrl() {
		return responseUrl;
	}

	public void setResponseUrl(String responseUrl) {
		this.responseUrl = responseUrl;
	}

	public String getReflectName() {
		return reflectName;
	}

	public void setReflectName(String reflectName) {
		this.reflectName = reflectName;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}

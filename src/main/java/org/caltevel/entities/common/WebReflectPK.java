/*
 * Value object that joins an id, a request URL and a request method into one composite key. Two
 * instances are equal only when all three fields match, and hashCode uses the same three, so
 * instances can key hash maps and sets. It carries no JPA annotations.
 */
package org.caltevel.entities.common;

import java.util.Objects;

import org.caltevel.entities.base.BaseEntity;

/**
 * 
 * 类描述：反射表对应的主键
 */
public class WebReflectPK extends BaseEntity {
	private static final long serialVersionUID = 2946173095518823716L;

	private String id = "";					//映射id

	private String requestUrl = "";			//请求地址

	private String requestMethod = "";		//请求方式

	public WebReflectPK() {
	}

	public WebReflectPK(String id, String requestUrl, String requestMethod) {
		this.id = id;
		this.requestUrl = requestUrl;
		this.requestMethod = requestMethod;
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

	@Override
	public int hashCode() {
		// Changing any of the three fields after the object is stored in a hash set or map changes
		// its hash, so keys must not be mutated while stored.
		return Objects.hash(id, requestUrl, requestMethod);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Comparing getClass rather than using instanceof keeps equality symmetric: an instance of
		// a subclass never equals a base instance. Objects.equals also lets null fields match each
		// other.
		if (obj == null || getClass() != obj.getClass())
			return false;
		WebReflectPK other = (WebReflectPK) obj;
		return Objects.equals(id, other.id) && Objects.equals(requestUrl, other.requestUrl)
				&& Objects.equals(requestMethod, other.requestMethod);
	}
}

/*
 * Holds one user's personal display and login settings as a JPA entity on the user_config table,
 * keyed by the user's id so that each user has one row.
 */
package org.caltevel.entities.admin;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.caltevel.entities.base.BaseEntity;

/**
 * 
 * 类描述：用户个性化设置
 */
@Entity
@Table(name = "user_config")
public class UserConfig extends BaseEntity {
	private static final long serialVersionUID = 1428432218101570409L;
	
	/**
	 * The user id is the primary key, so a user can have at most one settings row; it starts as an
	 * empty string and must be set before saving.
	 */
	@Id
	@Column(name = "user_id", nullable = false)
	private String userId = "";							//用户id
	
	@Column(name = "user_rememb")
	private String userRememeb = "";					//记住密码
	
	@Column(name = "user_source_url")
	private String userSourceUrl = "";					//登陆后默认跳转地址

	@Column(name = "user_theme_color")
	private String userThemeColor = "";					//用户主题色
	
	/**
	 * Theme colour and font size are stored as free text, and nothing here checks their format.
	 */
	@Column(name = "user_font_size")
	private String userFontSize = "";					//用户字体大小
	
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getUserRememeb() {
		return userRememeb;
	}
	public void setUserRememeb(String userRememeb) {
		this.userRememeb = userRememeb;
	}
	public String getUserSourceUrl() {
		return userSourceUrl;
	}
	public void setUserSourceUrl(String userSourceUrl) {
		this.userSourceUrl = userSourceUrl;
	}
	public String getUserThemeColor() {
		return userThemeColor;
	}
	public void setUserThemeColor(String userThemeColor) {
		this.userThemeColor = userThemeColor;
	}
	public String getUserFontSize() {
		return userFontSize;
	}
	public void setUserFontSize(String userFontSize) {
		this.userFontSize = userFontSize;
	}
}

/*
 * Holds a temporary verification code, keyed jointly by an id and a purpose, together with the
 * time it was entered.
 */
package org.caltevel.entities.common;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;

import org.springframework.format.annotation.DateTimeFormat;
import org.caltevel.core.annotation.serializer.DateTimeSerializer;
import org.caltevel.entities.base.BaseEntity;

/**
 * 
 * 类描述：验证码临时表
 */
@Entity
@Table(name = "verify_tmp")
@IdClass(VerifyTmpPK.class)
public class VerifyTmp extends BaseEntity{
	private static final long serialVersionUID = 5239457177784152194L;
	
	@Id
	@Column(name = "verify_id")
	private String verifyId = "";
	
	@Id
	@Column(name = "use_for")
	private String useFor = "";
	
	@Column(name = "verify_code")
	private String verifyCode = "";

	/**
	 * The entry time stays null unless it is given.
	 */
	@Column(name = "input_datetime")
	@DateTimeFormat(pattern ="yyyy-MM-dd HH:mm:ss")
	@JsonSerialize(using=DateTimeSerializer.class)
	private Date inputDatetime = null;
	
	/**
	 * The empty constructor lets JPA create instances when it loads rows.
	 */
	public VerifyTmp() {
	}

	/**
	 * Sets all four columns in one call; the arguments are stored as given, with no null or empty
	 * checks.
	 */
	public VerifyTmp(String verifyId, String useFor, String verifyCode, Date inputDatetime) {
		this.verifyId = verifyId;
		this.useFor = useFor;
		this.verifyCode = verifyCode;
		this.inputDatetime = inputDatetime;
	}

	public String getVerifyId() {
		return verifyId;
	}

	public void setVerifyId(String verifyId) {
		this.verifyId = verifyId;
	}

	public String getUseFor() {
		return useFor;
	}

	public void setUseFor(String useFor) {
		this.useFor = useFor;
	}

	public String getVerifyCode() {
		return verifyCode;
	}

	public void setVerifyCode(String verifyCode) {
		this.verifyCode = verifyCode;
	}

	public Date getInputDatetime() {
		return inputDatetime;
	}

	public void setInputDatetime(Date inputDatetime) {
		this.inputDatetime = inputDatetime;
	}
}

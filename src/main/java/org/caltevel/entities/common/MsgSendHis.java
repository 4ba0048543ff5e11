/*
 * Keeps a history row for a sent text message, recording its purpose, receiving number, content,
 * sender and send time in the msg_send_his table, keyed by hisId.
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

@Entity
@Table(name = "msg_send_his")
public class MsgSendHis extends BaseEntity {
	private static final long serialVersionUID = -1860807842137638744L;

	/**
	 * hisId is the only key and the only column declared not null; every other column may be left
	 * empty or null.
	 */
	@Id
	@Column(name = "his_id", nullable = false)
	private String hisId = "";											//历史id
	
	@Column(name = "use_for")
	private String useFor = "";											//短信用途
	
	@Column(name = "receiver_no")
	private String receiverNo = "";										//短信接收号码
	
	/**
	 * Content is plain text with no length check here, so any limit comes from the database
	 * column.
	 */
	@Column(name = "content")
	private String content = "";										//短信内容
	
	@Column(name = "send_person")
	private String sendPerson = "";										//短信发送人
	
	/**
	 * Send time starts null; Spring binds it from text in the yyyy-MM-dd HH:mm:ss pattern, and
	 * JSON output goes through DateTimeSerializer.
	 */
	@Column(name = "send_time")
	@DateTimeFormat(pattern ="yyyy-MM-dd HH:mm:ss")
	@JsonSerialize(using=DateTimeSerializer.class)
	private Date sendTime = null;										//短信发送时间
	
	public String getHisId() {
		return hisId;
	}
	public void setHisId(String hisId) {
		this.hisId = hisId;
	}
	public String getUseFor() {
		return useFor;
	}
	public void setUseFor(String useFor) {
		this.useFor = useFor;
	}
	public String getReceiverNo() {
		return receiverNo;
	}
	public void setReceiverNo(String receiverNo) {
		this.receiverNo = receiverNo;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getSendPerson() {
		return sendPerson;
	}
	public void setSendPerson(String sendPerson) {
		this.sendPerson = sendPerson;
	}
	public Date getSendTime() {
		return sendTime;
	}
	public void setSendTime(Date sendTime) {
		this.sendTime = sendTime;
	}
}

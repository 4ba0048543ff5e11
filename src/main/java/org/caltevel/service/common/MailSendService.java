package org.caltevel.service.common;

import java.util.Map;

import org.caltevel.common.utils.ServiceResult;

/**
 * sendMail reports success as a boolean, while the code senders return a ServiceResult map.
 */
public interface MailSendService {
	/**
	 * 发送邮件
	 * 
	 * @param email
	 * @param title
	 * @param content
	 */
	public boolean  sendMail(String email, String title, String content);
	
	
	/**
	 * 发送邮箱验证码
	 * 
	 * @param email
	 * @return
	 */
	public ServiceResult<Map<String,Object>>  sendAndBindingEmailCode(String bindingId, String email);


	/**
	 * 发送重置密码的邮箱的验证码
	 * 
	 * @param email
	 * @return
	 */
	public ServiceResult<Map<String,Object>> sendAndResetPasswordEmailCode(String userId, String email);
}

/*
 * Sends plain-text mail through Spring's JavaMailSender and, for verification flows, mails a
 * random code and stores it as a VerifyTmp keyed by the caller's id and the code type's value. The
 * bind and reset-password entry points both delegate to sendCode. sendCode calls sendMail first
 * and writes the code only after a successful send.
 */
package org.caltevel.service.common.impl;

import java.util.Collections;
import java.util.Date;
import java.util.Map;

import javax.mail.MessagingException;
import javax.mail.internet.MimeMessage;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mail.MailException;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.mail.javamail.MimeMessageHelper;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.caltevel.common.enums.VerifyCodeTypeEnum;
import org.caltevel.common.utils.ServiceResult;
import org.caltevel.entities.common.VerifyTmp;
import org.caltevel.service.base.BaseServiceImpl;
import org.caltevel.service.common.MailSendService;
import org.caltevel.service.common.VerifyTmpService;

@Service
@Transactional
public class MailSendServiceImpl implements MailSendService {

	@Autowired
	private JavaMailSender mailSender;

	@Autowired
	private VerifyTmpService verifyTmpService;

	/**
	 * Returns false instead of throwing when building or sending fails. This covers
	 * MessagingException from the helper setters and Spring's unchecked MailException from send;
	 * other runtime exceptions still propagate.
	 */
	@Override
	public boolean sendMail(String email, String title, String content) {
		try {
			MimeMessage message = mailSender.createMimeMessage();
			// The UTF-8 charset lets non-ASCII subject and body text be encoded correctly.
			MimeMessageHelper helper = new MimeMessageHelper(message, "UTF-8");
			helper.setTo(email);
			helper.setSubject(title);
			helper.setText(content);
			mailSender.send(message);
			return true;
		} catch (MailException | MessagingException e) {
			return false;
		}
	}

	/**
	 * 邮件发出后保存验证码
	 */
	private ServiceResult<Map<String, Object>> sendCode(String verifyId, String email, VerifyCodeTypeEnum type) {
		String code = BaseServiceImpl.randomCode();
		// The subject is the type's text and the body puts that text before the code. On failure
		// nothing is written, so any earlier code stored for the same id and type is left as it
		// was.
		if (!sendMail(email, type.getText(), "您的" + type.getText() + "：" + code)) {
			return new ServiceResult<Map<String, Object>>(false, "邮件发送失败", null);
		}
		// Reached only after a successful send; new Date() records when the code was issued.
		verifyTmpService.updateVerifyTmp(new VerifyTmp(verifyId, type.getValue(), code, new Date()));
		// On success the data map holds only the recipient address under "email". The singletonMap
		// is immutable, so callers cannot add to it.
		return new ServiceResult<Map<String, Object>>(true, "邮件已发送", Collections.singletonMap("email", email));
	}

	@Override
	public ServiceResult<Map<String, Object>> sendAndBindingEmailCode(String bindingId, String email) {
		return sendCode(bindingId, email, VerifyCodeTypeEnum.Bind);
	}

	@Override
	public ServiceResult<Map<String, Object>> sendAndResetPasswordEmailCode(String userId, String email) {
		return sendCode(userId, email, VerifyCodeTypeEnum.ResetPassword);
	}
}

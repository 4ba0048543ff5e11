/*
 * Sends SMS by filling a template text from ParamsService and posting it as a form to the
 * configured gateway URL. It then optionally stores a verification code through VerifyTmpService
 * and records the send as a MsgSendHis row. The four sendAnd...MobileCode methods each go through
 * sendCode into sendMobileMsg, which is also the general entry point. countSendTimesTheDay reads
 * those history rows back, counting sends per mobile number and purpose for one calendar day.
 */
package org.caltevel.service.common.impl;

import java.time.LocalDate;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;
import org.caltevel.common.enums.VerifyCodeTypeEnum;
import org.caltevel.common.utils.ServiceResult;
import org.caltevel.core.util.StringUtil;
import org.caltevel.entities.admin.Params;
import org.caltevel.entities.common.MsgSendHis;
import org.caltevel.entities.common.VerifyTmp;
import org.caltevel.service.admin.ParamsService;
import org.caltevel.service.base.BaseServiceImpl;
import org.caltevel.service.common.MsgSendHisService;
import org.caltevel.service.common.VerifyTmpService;

@Service
@Transactional
public class MsgSendHisServiceImpl extends BaseServiceImpl<MsgSendHis> implements MsgSendHisService {

	@Autowired
	private VerifyTmpService verifyTmpService;

	@Autowired
	private ParamsService paramsService;

	@Value("${sms.gateway.url}")
	private String gatewayUrl;		//短信网关地址

	/**
	 * A single default-configured RestTemplate is shared by all calls. RestTemplate can be used
	 * from many threads once it is built.
	 */
	private final RestTemplate rest = new RestTemplate();

	@Override
	public int countSendTimesTheDay(String mobile, String createTime, String typeCode) {
		// createTime must be an ISO date such as "2024-03-05"; any other text makes
		// LocalDate.parse throw DateTimeParseException.
		LocalDate day = LocalDate.parse(createTime);
		// The half-open range from the day's midnight to the next midnight counts every sendTime
		// on that day, e.g. 2024-03-05 00:00 up to but not including 2024-03-06 00:00.
		Number n = single("select count(o) from MsgSendHis o where o.receiverNo = ?1 and o.useFor = ?2"
				+ " and o.sendTime >= ?3 and o.sendTime < ?4", mobile, typeCode,
				java.sql.Date.valueOf(day), java.sql.Date.valueOf(day.plusDays(1)));
		// A JPQL count yields a Long; intValue narrows it to the int the interface returns.
		return n.intValue();
	}

	/**
	 * 模板为 paramName 等于 typeCode 的参数；发送失败时不保存验证码和发送记录
	 */
	@Override
	public ServiceResult<Map<String, Object>> sendMobileMsg(String mobile, String typeCode, String infoId,
			Map<String, String> params, String guid, String verifCode, String remarks) {
		// The template is found by using typeCode as the parameter name, scoped by guid; sendCode
		// passes an empty guid.
		Params template = paramsService.getByParamName(typeCode, guid);
		if (template == null) {
			return new ServiceResult<Map<String, Object>>(false, "短信模板不存在：" + typeCode, null);
		}
		String content = template.getParamValue();
		if (params != null) {
			for (Map.Entry<String, String> e : params.entrySet()) {
				// Placeholders are replaced as literal text, not as a regex. For example, template
				// "code ${code}" with {code=1234} becomes "code 1234". A null map value makes
				// replace throw NullPointerException, and placeholders with no matching key stay
				// in the text.
				content = content.replace("${" + e.getKey() + "}", e.getValue());
			}
		}
		// A MultiValueMap body makes RestTemplate post it as application/x-www-form-urlencoded
		// with the fields mobile and content.
		MultiValueMap<String, String> form = new LinkedMultiValueMap<String, String>();
		form.add("mobile", mobile);
		form.add("content", content);
		try {
			// The response body is ignored, so any successful reply counts as sent. With the
			// default error handler, 4xx and 5xx replies throw HttpStatusCodeException, a
			// RestClientException, and are reported as failure.
			rest.postForEntity(gatewayUrl, form, String.class);
		} catch (RestClientException e) {
			return new ServiceResult<Map<String, Object>>(false, "短信发送失败：" + e.getMessage(), null);
		}
		// The code is stored only when verifCode is non-empty, so plain notifications leave
		// VerifyTmp untouched. The key is infoId plus typeCode.
		if (!StringUtil.isEmpty(verifCode)) {
			verifyTmpService.updateVerifyTmp(new VerifyTmp(infoId, typeCode, verifCode, new Date()));
		}
		MsgSendHis his = new MsgSendHis();
		// The history id comes from newId and is also returned to the caller as hisId.
		his.setHisId(newId());
		his.setUseFor(typeCode);
		his.setReceiverNo(mobile);
		his.setContent(content);
		his.setSendTime(new Date());
		insert(his);
		// LinkedHashMap keeps mobile before hisId in the returned data.
		Map<String, Object> data = new LinkedHashMap<String, Object>();
		data.put("mobile", mobile);
		data.put("hisId", his.getHisId());
		return new ServiceResult<Map<String, Object>>(true, "短信已发送", data);
	}

	/**
	 * The type's value serves both as the template name and as the stored code type. The code is
	 * passed twice: as the "code" placeholder and as the value to store.
	 */
	private ServiceResult<Map<String, Object>> sendCode(String verifyId, String mobile, VerifyCodeTypeEnum type) {
		String code = randomCode();
		return sendMobileMsg(mobile, type.getValue(), verifyId, Collections.singletonMap("code", code), "", code,
				type.getText());
	}

	@Override
	public ServiceResult<Map<String, Object>> sendAndRegisterMobileCode(String userId, String mobile) {
		return sendCode(userId, mobile, VerifyCodeTypeEnum.Regist);
	}

	@Override
	public ServiceResult<Map<String, Object>> sendAndBindingMobileCode(String bindingId, String mobile) {
		return sendCode(bindingId, mobile, VerifyCodeTypeEnum.Bind);
	}

	@Override
	public ServiceResult<Map<String, Object>> sendAndResetPasswordMobileCode(String userId, String mobile) {
		return sendCode(userId, mobile, VerifyCodeTypeEnum.ResetPassword);
	}

	@Override
	public ServiceResult<Map<String, Object>> sendAndAuthorizationMobileCode(String userId, String mobile) {
		return sendCode(userId, mobile, VerifyCodeTypeEnum.Authorization);
	}
}

package org.caltevel.service.common;

import java.util.Map;

import org.caltevel.common.utils.ServiceResult;
import org.caltevel.entities.common.MsgSendHis;
import org.caltevel.service.base.BaseService;

/**
 * createTime is a String, so the day counted depends on the text the caller passes.
 * sendAndBindingMobileCode takes a bindingId, while the other code senders take a userId, each
 * followed by the mobile.
 */
public interface MsgSendHisService extends BaseService<MsgSendHis>{
	
	/**
	 * 获取接收手机当天已发送的次数
	 * 
	 * @param mobile
	 * @param createTime
	 * @param typeCode
	 * @return
	 */
	public int countSendTimesTheDay(String mobile, String createTime, String typeCode);
	
	/**
	 * 发送手机短信
	 * 
	 * @param mobile	接收手机号
	 * @param typeCode	发送业务编码
	 * @param params	需要替换的参数key(${key})，对应value
	 * @param guid
	 * @return
	 */
	public ServiceResult<Map<String,Object>> sendMobileMsg(String mobile,String typeCode,String infoId,Map<String,String> params,String guid,String verifCode,String remarks);
	
	/**
	 *发送注册验证码
	 * 
	 * @param mobile
	 * @return
	 */
	public  ServiceResult<Map<String,Object>> sendAndRegisterMobileCode(String userId,String mobile);
	
	/**
	 * 发送绑定手机验证码
	 * 
	 * @param bindingId
	 * @param mobile
	 * @return
	 */
	public ServiceResult<Map<String,Object>>  sendAndBindingMobileCode(String bindingId, String mobile);

	
	/**
	 * 发送找回密码验证码
	 * 
	 * @param userId
	 * @param mobile
	 * @return
	 */
	public ServiceResult<Map<String,Object>>  sendAndResetPasswordMobileCode(String userId, String mobile);
	
	/**
	 * 发送授权绑定验证码
	 * 
	 * @param userId
	 * @param mobile
	 * @return
	 */
	public  ServiceResult<Map<String,Object>> sendAndAuthorizationMobileCode(String userId,String mobile);
}

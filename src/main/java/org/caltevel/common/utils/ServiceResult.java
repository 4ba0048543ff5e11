/*
 * Generic holder for the outcome of an operation: a success flag, a message and a typed payload.
 * The no-argument form starts as failed, with an empty message and null data, and setters can
 * change each field later.
 */
package org.caltevel.common.utils;

/**
 * 业务处理结果
 */
public class ServiceResult<T> {

	private boolean success = false;	//是否成功

	private String message = "";		//提示信息

	private T data = null;				//返回数据

	public ServiceResult() {
	}

	public ServiceResult(boolean success, String message, T data) {
		this.success = success;
		this.message = message;
		this.data = data;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public T getData() {
		return data;
	}

	public void setData(T data) {
		this.data = data;
	}
}

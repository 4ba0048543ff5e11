package org.caltevel.service.common;

/**
 * Standalone interface where checkManage answers yes or no for a userId and a grade string.
 */
public interface CommonService {
	/**
	 * 判断guid管理员权限
	 * 
	 * @param userId
	 * @return
	 */
	public boolean checkManage(String userId,String grade);
}

/*
 * Declares update, delete and lookup for VerifyTmp records. Delete and lookup take the composite
 * VerifyTmpPK key, while update takes the whole entity.
 */
package org.caltevel.service.common;

import org.caltevel.entities.common.VerifyTmp;
import org.caltevel.entities.common.VerifyTmpPK;
import org.caltevel.service.base.BaseService;

public interface VerifyTmpService extends BaseService<VerifyTmp>{
	
	/**
	 * 更新密钥临时表
	 * 
	 * @param verifyTmp
	 */
	public void updateVerifyTmp(VerifyTmp verifyTmp);
	
	/**
	 * 删除密钥临时表
	 * 
	 * @param verifyTmpPK
	 */
	public void  deleteVerifyTmp(VerifyTmpPK verifyTmpPK);
	
	/**
	 * 根据主键查询密钥临时表
	 * 
	 * @param verifyTmpPK
	 * @return
	 */
	public VerifyTmp findByPK(VerifyTmpPK verifyTmpPK);
}

/*
 * Thin wrapper that exposes the inherited BaseServiceImpl persistence operations for VerifyTmp
 * records, keyed by VerifyTmpPK, under the names the mail and SMS senders use.
 */
package org.caltevel.service.common.impl;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.caltevel.entities.common.VerifyTmp;
import org.caltevel.entities.common.VerifyTmpPK;
import org.caltevel.service.base.BaseServiceImpl;
import org.caltevel.service.common.VerifyTmpService;

@Service
@Transactional
public class VerifyTmpServiceImpl extends BaseServiceImpl<VerifyTmp> implements VerifyTmpService {

	@Override
	public void updateVerifyTmp(VerifyTmp verifyTmp) {
		// The shown senders call this for every new code, including the first one issued for a
		// key.
		update(verifyTmp);
	}

	@Override
	public void deleteVerifyTmp(VerifyTmpPK verifyTmpPK) {
		delete(verifyTmpPK);
	}

	@Override
	public VerifyTmp findByPK(VerifyTmpPK verifyTmpPK) {
		return findById(verifyTmpPK);
	}
}

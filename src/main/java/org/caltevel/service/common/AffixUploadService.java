/*
 * Declares status updates for AffixUpload, by one Long id or by an affixIds string, a delete over
 * a time range, and a call for a new order number.
 */
package org.caltevel.service.common;

import java.util.Date;

import org.caltevel.common.utils.ServiceResult;
import org.caltevel.entities.common.AffixUpload;
import org.caltevel.service.base.BaseService;

public interface AffixUploadService extends BaseService<AffixUpload> {
	public ServiceResult<Object> updateAffixUploadStatus(Long affixUploadId,String status);
	public ServiceResult<Object> updateAffixStatusByAffixIds(String affixIds,String status);
	public ServiceResult<Object> deleteAffixUpload(Date startTime,Date endTime);
	public Integer getNewOrderNo();
}

/*
 * Changes the status of AffixUpload rows, deletes them by upload-time range, and issues running
 * numbers from the affix_upload row of Keytable. Status changes load the rows and set the field on
 * managed entities, so the changes are written at commit.
 */
package org.caltevel.service.common.impl;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.caltevel.common.utils.ServiceResult;
import org.caltevel.entities.admin.Keytable;
import org.caltevel.entities.common.AffixUpload;
import org.caltevel.service.base.BaseServiceImpl;
import org.caltevel.service.common.AffixUploadService;

@Service
@Transactional
public class AffixUploadServiceImpl extends BaseServiceImpl<AffixUpload> implements AffixUploadService {

	@Override
	public ServiceResult<Object> updateAffixUploadStatus(Long affixUploadId, String status) {
		// A single id goes through the comma-list path as a one-element string. A null id becomes
		// "null" and fails to parse.
		return updateAffixStatusByAffixIds(String.valueOf(affixUploadId), status);
	}

	/**
	 * affixIds 为逗号分隔的多个id
	 */
	@Override
	public ServiceResult<Object> updateAffixStatusByAffixIds(String affixIds, String status) {
		List<Long> ids = new ArrayList<>();
		// Example: "3, 7" yields ids 3 and 7. An empty part, as in "3,,7", throws
		// NumberFormatException.
		for (String id : affixIds.split(",")) {
			ids.add(Long.valueOf(id.trim()));
		}
		// The id list is bound as one collection parameter for the IN clause.
		List<AffixUpload> list = list("select o from AffixUpload o where o.affixUploadId in ?1", ids);
		list.forEach(affix -> affix.setStatus(status));
		return new ServiceResult<>(!list.isEmpty(), list.isEmpty() ? "附件不存在" : "修改成功", null);
	}

	/**
	 * 删除上传时间在 startTime 与 endTime 之间的记录
	 */
	@Override
	public ServiceResult<Object> deleteAffixUpload(Date startTime, Date endTime) {
		// between includes both bounds. The result is a success even when no row matched, with the
		// count in the message.
		List<AffixUpload> list = list("select o from AffixUpload o where o.uploadTime between ?1 and ?2", startTime, endTime);
		list.forEach(em::remove);
		return new ServiceResult<>(true, "删除" + list.size() + "条", null);
	}

	/**
	 * Keytable 中 affix_upload 的下一个流水号（没有或为空时从0开始），按步长递增（步长为空时为1）
	 */
	@Override
	public Integer getNewOrderNo() {
		// The counter row is read, created if absent, and incremented in place on the managed
		// entity.
		Keytable key = em.find(Keytable.class, "affix_upload");
		if (key == null) {
			key = new Keytable();
			key.setKeyname("affix_upload");
			key.setKeyvalue(0);
			em.persist(key);
		}
		// Example: a stored value of 5 with step 2 returns 7; a new row with a null step returns
		// 1.
		key.setKeyvalue(Objects.requireNonNullElse(key.getKeyvalue(), 0) + Objects.requireNonNullElse(key.getStepvalue(), 1));
		return key.getKeyvalue();
	}
}

/*
 * Keeps one AuditFlow per source table and source id, each with a trail of AuditFlowDetail rows
 * joined by flowId. Recording an audit finds or creates the flow, overwrites its current auditor,
 * result and modify time, and always appends a detail. Reads return details as field maps, and
 * deletes remove a flow's details before the flow itself.
 */
package org.caltevel.service.common.impl;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.caltevel.common.utils.ServiceResult;
import org.caltevel.entities.common.AuditFlow;
import org.caltevel.entities.common.AuditFlowDetail;
import org.caltevel.service.base.BaseServiceImpl;
import org.caltevel.service.common.AuditFlowService;

/**
 * type 为 AuditFlow.sourceTable，infoId 为其 sourceId
 */
@Service
@Transactional
public class AuditFlowServiceImpl extends BaseServiceImpl<AuditFlow> implements AuditFlowService {

	/**
	 * Shared join for one source's details in audit-time order; callers append " desc" to put the
	 * newest first.
	 */
	private static final String DETAILS = "select d from AuditFlowDetail d, AuditFlow f where d.flowId = f.id"
			+ " and f.sourceTable = ?1 and f.sourceId = ?2 order by d.auditTime";

	@Override
	public AuditFlow getAuditFlowByInfoId(String infoId, String status) {
		// Filters on source id and final result without the source table, and returns the first
		// match or null.
		return single("select o from AuditFlow o where o.sourceId = ?1 and o.finalResult = ?2", infoId, status);
	}

	@Override
	public Map<String, Object> getNewAuditFlowDetail(String type, String infoId) {
		// Appending desc reverses the order, so single() returns the latest detail.
		AuditFlowDetail detail = single(DETAILS + " desc", type, infoId);
		return detail == null ? null : toMap(detail);
	}

	@Override
	public List<Map<String, Object>> listAllAuditFlowDetail(String type, String infoId) {
		return toMaps(list(DETAILS, type, infoId));
	}

	/**
	 * 用户审核过的明细，新的在前（流程不记平台，guid 不参与查询）
	 */
	@Override
	public List<Map<String, Object>> listUserAuditFlowDetail(String type, String userId, String guid) {
		return toMaps(list("select d from AuditFlowDetail d, AuditFlow f where d.flowId = f.id and f.sourceTable = ?1"
				+ " and d.auditor = ?2 order by d.auditTime desc", type, userId));
	}

	/**
	 * 没有流程时新建，有则更新当前审核人、结果与时间，并加一条明细
	 */
	@Override
	public ServiceResult<Map<String, Object>> insertNewAuditFlow(String type, String infoId, String auditUserId,
			String digest, String auditIdea, String status) {
		Date now = new Date();
		AuditFlow flow = single("select o from AuditFlow o where o.sourceTable = ?1 and o.sourceId = ?2", type, infoId);
		if (flow == null) {
			flow = new AuditFlow();
			flow.setId(newId());
			flow.setSourceTable(type);
			flow.setSourceId(infoId);
			flow.setCreateTime(now);
		}
		flow.setCurrAuditor(auditUserId);
		flow.setFinalResult(status);
		flow.setModifyTime(now);
		// A flow loaded by the query is already managed, so only a newly built one is persisted.
		// The changes above are saved at commit either way.
		if (!em.contains(flow)) {
			em.persist(flow);
		}
		AuditFlowDetail detail = new AuditFlowDetail();
		detail.setId(newId());
		// The detail takes the flow's id and the same timestamp, so the flow's modify time equals
		// the latest detail's audit time.
		detail.setFlowId(flow.getId());
		detail.setAuditor(auditUserId);
		detail.setDigest(digest);
		detail.setAuditIdea(auditIdea);
		detail.setStatus(status);
		detail.setAuditTime(now);
		em.persist(detail);
		return new ServiceResult<>(true, "审核成功", toMap(flow));
	}

	@Override
	public ServiceResult<Map<String, Object>> deleteAuditFlowBySource(String type, String sourceId) {
		return remove(list("select o from AuditFlow o where o.sourceTable = ?1 and o.sourceId = ?2", type, sourceId));
	}

	@Override
	public ServiceResult<Map<String, Object>> deleteAuditFlowById(String flowId) {
		return remove(list("select o from AuditFlow o where o.id = ?1", flowId));
	}

	/**
	 * 删除流程及其明细
	 */
	private ServiceResult<Map<String, Object>> remove(List<AuditFlow> flows) {
		for (AuditFlow flow : flows) {
			// Details are removed first, so no detail is left pointing at a removed flow.
			removeAll("select d from AuditFlowDetail d where d.flowId = ?1", flow.getId());
			em.remove(flow);
		}
		return new ServiceResult<>(!flows.isEmpty(), flows.isEmpty() ? "流程不存在" : "删除成功", null);
	}
}

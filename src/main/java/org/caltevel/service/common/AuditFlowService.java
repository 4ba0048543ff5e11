/*
 * Declares audit-flow operations keyed by a type and an info id. They fetch a flow by info id and
 * status, return one detail map or lists of detail maps, insert a flow with auditor, digest, idea
 * and status, and delete by source id or by flow id.
 */
package org.caltevel.service.common;

import java.util.List;
import java.util.Map;

import org.caltevel.common.utils.ServiceResult;
import org.caltevel.entities.common.AuditFlow;
import org.caltevel.service.base.BaseService;

public interface AuditFlowService extends BaseService<AuditFlow>{
	public AuditFlow getAuditFlowByInfoId(String infoId, String status);
	public Map<String,Object> getNewAuditFlowDetail(String type, String infoId);
	public List<Map<String,Object>> listAllAuditFlowDetail(String type, String infoId);
	public List<Map<String,Object>> listUserAuditFlowDetail(String type, String userId, String guid);
	public ServiceResult<Map<String,Object>> insertNewAuditFlow(String type, String infoId, String auditUserId,String digest,String auditIdea, String status);
	public ServiceResult<Map<String,Object>> deleteAuditFlowBySource(String type, String sourceId);
	public ServiceResult<Map<String,Object>> deleteAuditFlowById(String flowId);
	
}

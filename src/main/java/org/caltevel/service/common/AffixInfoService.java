/*
 * Declares listing of AffixInfo for one infoId, with start and length passed as strings, and a
 * deletion that returns a ServiceResult.
 */
package org.caltevel.service.common;

import java.util.List;
import java.util.Map;

import org.caltevel.common.utils.ServiceResult;
import org.caltevel.entities.common.AffixInfo;
import org.caltevel.service.base.BaseService;

public interface AffixInfoService extends BaseService<AffixInfo>{
	
	public List<AffixInfo> listAffixInfo(String start, String length, String infoId);
	public ServiceResult<Map<String,Object>> deleteAffixInfo(String affixId, String infoId, String sourceId);
	
}

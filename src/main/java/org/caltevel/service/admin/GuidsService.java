package org.caltevel.service.admin;

import java.util.List;
import java.util.Map;

import org.caltevel.common.utils.ServiceResult;
import org.caltevel.entities.admin.Guids;
import org.caltevel.service.base.BaseService;

/**
 * Service for Guids entities. getInnerCode and getPlatformCode return a single String for one guid
 * rather than an entity.
 */
public interface GuidsService extends BaseService<Guids> {
	
	/**
	 * 获取所有平台
	 * 
	 * @param userId
	 * @param guid
	 * @return
	 */
	public List<Guids> listAllGuids(String userId, String guid);
	
	/**
	 * 递归获取所有平台
	 * 
	 * @param guid
	 * @return
	 */
	public List<Guids> listAllChildGuids(String guid);
	
	/**
	 * 获取平台
	 * 
	 * @param guid
	 * @return
	 */
	public List<Guids> listGuidsByUpperGuid(String guid);
	
	/**
	 * 根据用户获取平台
	 * 
	 * @param userId
	 * @return
	 */
	public List<Guids> listGuidByUserId(String userId);
	
	/**
	 * 判断平台是否为上级平台
	 * 
	 * @param upperGuids
	 * @param guid
	 * @return
	 */
	public boolean isChildGuids(String upperGuids, String guid);
	
	/**
	 * 根据平台获取平台内部代码
	 * 
	 * @param guid
	 * @return
	 */
	public String getInnerCode(String guid);
	
	/**
	 * 根据平台获取数据平台
	 * 
	 * @param guid
	 * @return
	 */
	public String getPlatformCode(String guid);
	
	/**
	 * Declares no checked exception, so callers read success and data from the returned
	 * ServiceResult map.
	 */
	public ServiceResult<Map<String,Object>> insertGuidsAndInit(Guids guids);
}

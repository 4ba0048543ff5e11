/*
 * Platform (Guids) service that models the platform hierarchy through innerCode strings, where a
 * child's code is its parent's code followed by a three-digit number. Listing methods load
 * platforms ordered by innerCode and filter them in memory with the inherited below helper against
 * the code returned by getInnerCode. insertGuidsAndInit allocates the next free three-digit code
 * under the parent, assigns a new guid, validates and persists.
 */
package org.caltevel.service.admin.impl;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.caltevel.common.utils.ServiceResult;
import org.caltevel.core.util.StringUtil;
import org.caltevel.entities.admin.Guids;
import org.caltevel.service.admin.GuidsService;
import org.caltevel.service.base.BaseServiceImpl;

@Service
@Transactional
public class GuidsServiceImpl extends BaseServiceImpl<Guids> implements GuidsService {

	/**
	 * 该平台及其下级平台；给出userId时只取用户有角色的平台
	 */
	@Override
	public List<Guids> listAllGuids(String userId, String guid) {
		// The starting platform is matched by guid, since it is not below itself.
		String code = getInnerCode(guid);
		// With a user id, only platforms where that user holds a role are considered.
		List<Guids> guids = StringUtil.isEmpty(userId) ? all() : listGuidByUserId(userId);
		return guids.stream().filter(g -> g.getGuid().equals(guid) || below(g.getInnerCode(), code)).toList();
	}

	@Override
	public List<Guids> listAllChildGuids(String guid) {
		String code = getInnerCode(guid);
		// Unlike listAllGuids, the platform itself is excluded.
		return all().stream().filter(g -> below(g.getInnerCode(), code)).toList();
	}

	@Override
	public List<Guids> listGuidsByUpperGuid(String guid) {
		return list("select g from Guids g where g.upperGuid = ?1 order by g.innerCode", guid);
	}

	@Override
	public List<Guids> listGuidByUserId(String userId) {
		return list("select g from Guids g where g.guid in (select r.guid from Roles r, UserRole u"
				+ " where r.roleId = u.roleId and u.userId = ?1) order by g.innerCode", userId);
	}

	/**
	 * guid 是否在 upperGuids（逗号分隔）中某个平台之下
	 */
	@Override
	public boolean isChildGuids(String upperGuids, String guid) {
		// A missing platform gives a null code and the method returns false.
		String code = getInnerCode(guid);
		// Each listed upper platform is looked up separately, so the cost is one lookup per entry.
		for (String upper : upperGuids.split(",")) {
			if (code != null && below(code, getInnerCode(upper))) {
				return true;
			}
		}
		return false;
	}

	@Override
	public String getInnerCode(String guid) {
		Guids g = findById(guid);
		return g == null ? null : g.getInnerCode();
	}

	@Override
	public String getPlatformCode(String guid) {
		Guids g = findById(guid);
		return g == null ? null : g.getSysModuleCode();
	}

	/**
	 * 新平台：新guid，内部编码为上级平台的内部编码加下一个空闲的三位序号，登记日期为当前时间；
	 * 不合实体校验时不保存，返回失败及其信息
	 */
	@Override
	public ServiceResult<Map<String, Object>> insertGuidsAndInit(Guids guids) {
		// With no parent found the prefix is empty, so the new platform gets a top-level code such
		// as 001.
		String prefix = getInnerCode(guids.getUpperGuid());
		prefix = prefix == null ? "" : prefix;
		// Each _ matches one character, so only codes exactly three characters longer than the
		// prefix are taken.
		List<String> codes = list("select g.innerCode from Guids g where g.innerCode like ?1", prefix + "___");
		int n = 1;
		// The lowest free number wins: with 001001 and 001003 taken under 001, the new code is
		// 001002.
		while (codes.contains(prefix + String.format("%03d", n))) {
			n++;
		}
		// The guid, code and date are all set before validation, so invalid checks the complete
		// object.
		guids.setGuid(newId());
		guids.setInnerCode(prefix + String.format("%03d", n));
		guids.setIndate(new Date());
		String error = invalid(guids);
		if (error != null) {
			return new ServiceResult<Map<String, Object>>(false, error, null);
		}
		em.persist(guids);
		// On success the saved platform is returned as a map.
		return new ServiceResult<Map<String, Object>>(true, "", toMap(guids));
	}

	private List<Guids> all() {
		return list("select g from Guids g order by g.innerCode");
	}
}

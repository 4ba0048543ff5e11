/*
 * Answers role-membership checks with a JPQL query run directly on the injected EntityManager,
 * without any base service class.
 */
package org.caltevel.service.common.impl;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.caltevel.service.common.CommonService;

@Service
@Transactional
public class CommonServiceImpl implements CommonService {

	@PersistenceContext
	private EntityManager em;

	/**
	 * 用户是否拥有角色编码为 grade 的角色
	 */
	@Override
	public boolean checkManage(String userId, String grade) {
		// The query joins UserRole to Roles on roleId. setMaxResults(1) fetches at most one row
		// because only emptiness matters, so duplicate role rows cost nothing extra.
		return !em.createQuery("select u from UserRole u, Roles r where u.roleId = r.roleId and u.userId = ?1 and r.roleCode = ?2")
				.setParameter(1, userId).setParameter(2, grade).setMaxResults(1).getResultList().isEmpty();
	}
}

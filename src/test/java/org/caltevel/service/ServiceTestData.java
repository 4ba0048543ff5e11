package org.caltevel.service;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.caltevel.entities.admin.Roles;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
public abstract class ServiceTestData {

	@PersistenceContext
	protected EntityManager em;

	protected Roles role(String id, String code, String depId, String status, String guid) {
		Roles r = new Roles();
		r.setRoleId(id);
		r.setRoleCode(code);
		r.setDepId(depId);
		r.setStatus(status);
		r.setGuid(guid);
		em.persist(r);
		return r;
	}
}

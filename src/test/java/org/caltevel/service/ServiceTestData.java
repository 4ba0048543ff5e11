package org.caltevel.service;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.caltevel.entities.admin.Roles;
import org.caltevel.service.admin.RolesService;
import org.caltevel.service.base.BaseServiceImpl;
import org.junit.jupiter.api.Assertions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
public abstract class ServiceTestData extends Assertions {

	@PersistenceContext
	protected EntityManager em;

	@Autowired
	protected RolesService roles;

	protected Roles role(String id, String code, String status, String guid) {
		Roles r = new Roles();
		r.setRoleId(id);
		r.setRoleCode(code);
		r.setDepId("d");
		r.setStatus(status);
		r.setGuid(guid);
		em.persist(r);
		return r;
	}

	/**
	 * 各实体第一个字段（主键）的值，逗号分隔
	 */
	protected static String ids(List<?> list) {
		return String.join(",", list.stream().map(e -> "" + BaseServiceImpl.toMap(e).values().iterator().next()).toList());
	}
}

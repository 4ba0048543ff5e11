/*
 * Gives common service tests a Spring Boot context, a rolled-back transaction per test, the typed
 * service and the EntityManager.
 */
package org.caltevel.service.common;

import javax.persistence.EntityManager;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
abstract class ServiceTestBase<S> {
	@Autowired
	S service;
	@Autowired
	EntityManager em;
}

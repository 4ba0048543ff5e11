/*
 * Gives admin and common service tests a Spring Boot context, the service under test and
 * RolesService. fill sets an entity's properties by position. ids folds result lists into one
 * string so a single assertEquals can cover several queries.
 */
package org.caltevel.service.admin;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.caltevel.service.base.BaseServiceImpl;
import org.junit.jupiter.api.Assertions;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

/**
 * Generic, so each subclass names its service type; the class-level transaction rolls back each
 * test's rows, so fixed ids such as sA can be reused.
 */
@SpringBootTest
@Transactional
public abstract class ServiceTestData<S> extends Assertions {

	@Autowired
	protected S service;

	@Autowired
	protected RolesService roles;

	// 按字段声明顺序设值
	protected static <T> T fill(T entity, Object... values) {
		// Values map to these names by index, so fewer values leave later properties as they were.
		var names = BaseServiceImpl.fieldNames(entity.getClass());
		for (int i = 0; i < values.length; i++) {
			// BeanWrapperImpl converts values to the property type where it can.
			new BeanWrapperImpl(entity).setPropertyValue(names.get(i), values[i]);
		}
		return entity;
	}

	// 各行的首个字段，列表间以空格分隔
	protected static String ids(List<?>... lists) {
		// Strings are kept as they are, maps give their first value and other rows go through
		// toMap first; lists [pa,pab,pb] and [pa,pab] give "pa,pab,pb pa,pab", and an empty list
		// gives an empty segment.
		return String.join(" ", Stream.of(lists).map(list -> String.join(",", list.stream().map(e -> "" + (e instanceof String
				? e : (e instanceof Map<?, ?> m ? m : BaseServiceImpl.toMap(e)).values().iterator().next())).toList())).toList());
	}
}

package org.caltevel.service;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.caltevel.service.admin.RolesService;
import org.caltevel.service.base.BaseServiceImpl;
import org.junit.jupiter.api.Assertions;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
public abstract class ServiceTestData<S> extends Assertions {

	@Autowired
	protected S s;

	@Autowired
	protected RolesService roles;

	// 按实体字段的声明顺序依次设值
	protected static <T> T fill(T entity, Object... values) {
		BeanWrapperImpl bean = new BeanWrapperImpl(entity);
		List<String> names = BaseServiceImpl.fieldNames(entity.getClass());
		for (int i = 0; i < values.length; i++) {
			bean.setPropertyValue(names.get(i), values[i]);
		}
		return entity;
	}

	// 各行（实体取第一个字段），列表内以逗号、列表间以空格分隔
	protected static String ids(List<?>... lists) {
		return Stream.of(lists).map(list -> list.stream().map(e -> "" + (e instanceof String ? e : (e instanceof Map<?, ?> m ? m
				: BaseServiceImpl.toMap(e)).values().iterator().next())).collect(Collectors.joining(","))).collect(Collectors.joining(" "));
	}
}

/*
 * Provides JPA-backed CRUD for the entity named in a subclass's type argument, plus helpers that
 * subclasses combine into JPQL. Dynamic filters pass one parameter list through successive and()
 * calls, then hand its array to list, single or queryResult, which bind it by position. toMap,
 * fieldNames and queryResult's sort check all read declared non-static fields by reflection. Ids
 * come from UUID and codes from one shared SecureRandom.
 */
package org.caltevel.service.base;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.validation.ConstraintViolation;
import javax.validation.Validator;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.caltevel.core.dto.QueryResult;
import org.caltevel.core.util.StringUtil;

/**
 * 通用增删改查的JPA实现，以及各业务服务共用的查询方法。
 * JPQL中的参数依次写作 ?1、?2 ...，对应 params 的顺序。
 */
@Transactional
public abstract class BaseServiceImpl<T> implements BaseService<T> {

	private static final SecureRandom RANDOM = new SecureRandom();

	@PersistenceContext
	protected EntityManager em;

	@Autowired
	private Validator validator;

	/**
	 * Resolved once per instance by walking up the class chain to the BaseServiceImpl<X>
	 * declaration. For example, a class extending BaseServiceImpl<Users> yields Users, and deeper
	 * subclasses are handled by the loop. A raw subclass yields null.
	 */
	protected final Class<T> entityClass = entityClassOf(getClass());

	@Override
	public void insert(T entity) {
		em.persist(entity);
	}

	@Override
	public void update(T entity) {
		em.merge(entity);
	}

	@Override
	public void delete(Serializable id) {
		// The entity is loaded first, so an unknown id is a no-op instead of an error.
		T entity = findById(id);
		if (entity != null) {
			em.remove(entity);
		}
	}

	@Override
	public T findById(Serializable id) {
		// A null id returns null rather than reaching EntityManager.find, which rejects a null
		// key.
		return id == null ? null : em.find(entityClass, id);
	}

	protected Query query(String jpql, Object... params) {
		Query query = em.createQuery(jpql);
		for (int i = 0; i < params.length; i++) {
			// JPQL positional parameters start at 1, so array index i binds to ?(i+1).
			query.setParameter(i + 1, params[i]);
		}
		return query;
	}

	@SuppressWarnings("unchecked")
	protected <E> List<E> list(String jpql, Object... params) {
		return query(jpql, params).getResultList();
	}

	/**
	 * 第一条结果，没有时为null
	 */
	protected <E> E single(String jpql, Object... params) {
		List<E> list = list(jpql, params);
		// The whole result list is fetched and its first row taken. With several matches, the
		// first in query order is returned, instead of the failure getSingleResult would raise.
		return list.isEmpty() ? null : list.get(0);
	}

	protected int execute(String jpql, Object... params) {
		return query(jpql, params).executeUpdate();
	}

	/**
	 * 实体校验的第一条错误信息，无错误时为null
	 */
	protected String invalid(Object entity) {
		Set<ConstraintViolation<Object>> violations = validator.validate(entity);
		// With several violations, which message is returned depends on the set's iteration order.
		return violations.isEmpty() ? null : violations.iterator().next().getMessage();
	}

	/**
	 * 逐条删除查询到的实体
	 */
	protected void removeAll(String jpql, Object... params) {
		// Each matching entity is loaded and removed through the EntityManager rather than by a
		// bulk delete.
		for (Object entity : list(jpql, params)) {
			em.remove(entity);
		}
	}

	/**
	 * 内部编码 code 在 upperCode 之下（upperCode 为null时否）
	 */
	protected static boolean below(String code, String upperCode) {
		// Example: below("0101", "01") is true, while below("01", "01") and below("0201", "01")
		// are false. code must not be null.
		return upperCode != null && code.length() > upperCode.length() && code.startsWith(upperCode);
	}

	/**
	 * 分页查询。where 为以 o 为别名的条件（可为空串），page 从1开始，rows 不大于0时不分页；
	 * sort 只取实体自身的字段名，order 为 asc 或 desc。
	 */
	@SuppressWarnings("unchecked")
	protected <E> QueryResult<E> queryResult(Class<E> type, String where, int page, int rows, String sort,
			String order, Object... params) {
		String from = " from " + type.getSimpleName() + " o " + where;
		// The count uses the same where and params as the page query, so total counts all matches,
		// not just the returned page.
		long total = ((Number) query("select count(*)" + from, params).getSingleResult()).longValue();
		// Only a non-static field declared on the type itself is spliced into order by. Any other
		// sort text, or an inherited field, leaves the results unordered.
		if (sort != null && fieldNames(type).contains(sort)) {
			from += " order by o." + sort + ("desc".equalsIgnoreCase(order) ? " desc" : " asc");
		}
		Query query = query("select o" + from, params);
		if (rows > 0) {
			// Example: page 3 with rows 10 skips 20 rows and takes 10. A page of 0 or below is
			// treated as page 1.
			query.setFirstResult(Math.max(page - 1, 0) * rows).setMaxResults(rows);
		}
		return new QueryResult<E>(total, query.getResultList());
	}

	/**
	 * 值非空时返回 " and 条件 ?n" 并把值加入参数表，否则返回空串
	 */
	protected static String and(List<Object> params, String condition, Object value) {
		// Only null and empty strings are skipped; other values, such as an empty list or zero,
		// are bound.
		if (value == null || (value instanceof String && StringUtil.isEmpty((String) value))) {
			return "";
		}
		params.add(value);
		// condition ends with its operator. If the list already holds two values, and(p, "o.type
		// =", t) adds t and returns " and o.type = ?3".
		return " and " + condition + " ?" + params.size();
	}

	/**
	 * 模糊匹配的参数值，空串时为null
	 */
	protected static String like(String value) {
		// The value is trimmed before wrapping, so "  ab " becomes "%ab%".
		return StringUtil.isEmpty(value) ? null : "%" + value.trim() + "%";
	}

	/**
	 * 实体的字段名与值
	 */
	public static Map<String, Object> toMap(Object entity) {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		// Only fields declared on the entity's own class are read; superclass fields are left out.
		// The map keeps declaration order.
		for (Field field : entity.getClass().getDeclaredFields()) {
			if (!Modifier.isStatic(field.getModifiers())) {
				// Allows private fields to be read.
				field.setAccessible(true);
				try {
					map.put(field.getName(), field.get(entity));
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return map;
	}

	public static List<Map<String, Object>> toMaps(List<?> entities) {
		List<Map<String, Object>> maps = new ArrayList<Map<String, Object>>();
		for (Object entity : entities) {
			maps.add(toMap(entity));
		}
		return maps;
	}

	public static List<String> fieldNames(Class<?> type) {
		List<String> names = new ArrayList<String>();
		for (Field field : type.getDeclaredFields()) {
			if (!Modifier.isStatic(field.getModifiers())) {
				names.add(field.getName());
			}
		}
		return names;
	}

	/**
	 * 32位无连字符的新主键
	 */
	public static String newId() {
		// A UUID string has 36 characters including 4 hyphens, which leaves 32 hex digits.
		return UUID.randomUUID().toString().replace("-", "");
	}

	/**
	 * 六位随机数字（验证码、重置密码）
	 */
	public static String randomCode() {
		// nextInt gives 0 to 999999 and %06d pads it, so 4521 becomes "004521".
		return String.format("%06d", RANDOM.nextInt(1000000));
	}

	@SuppressWarnings("unchecked")
	private static <T> Class<T> entityClassOf(Class<?> type) {
		while (type != null) {
			Type superType = type.getGenericSuperclass();
			// Matches only when the direct generic superclass is BaseServiceImpl; otherwise the
			// search moves one class up.
			if (superType instanceof ParameterizedType
					&& ((ParameterizedType) superType).getRawType() == BaseServiceImpl.class) {
				return (Class<T>) ((ParameterizedType) superType).getActualTypeArguments()[0];
			}
			type = type.getSuperclass();
		}
		return null;
	}
}

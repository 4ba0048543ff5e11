/*
 * Declares per-entity operations keyed by a Serializable id; BaseServiceImpl implements them over
 * JPA.
 */
package org.caltevel.service.base;

import java.io.Serializable;

/**
 * 通用增删改查
 */
public interface BaseService<T> {

	public void insert(T entity);

	public void update(T entity);

	public void delete(Serializable id);

	public T findById(Serializable id);
}

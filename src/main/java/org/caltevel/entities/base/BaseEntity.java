/*
 * Common abstract supertype that makes every entity Serializable; it declares no fields.
 */
package org.caltevel.entities.base;

import java.io.Serializable;

/**
 * 实体基类
 */
public abstract class BaseEntity implements Serializable {
	private static final long serialVersionUID = 1L;
}

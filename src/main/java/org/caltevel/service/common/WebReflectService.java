/*
 * Declares delete and lookup for WebReflect records, both addressed by the composite WebReflectPK
 * key rather than by a single id.
 */
package org.caltevel.service.common;

import org.caltevel.entities.common.WebReflect;
import org.caltevel.entities.common.WebReflectPK;
import org.caltevel.service.base.BaseService;

public interface WebReflectService extends BaseService<WebReflect>{
	
	/**
	 * 删除反射表
	 * 
	 * @param webReflectPK
	 */
	public void delete(WebReflectPK webReflectPK);
	
	
	/**
	 * 根据主键查询反射表
	 */
	public WebReflect findByPK(WebReflectPK webReflectPK);
}

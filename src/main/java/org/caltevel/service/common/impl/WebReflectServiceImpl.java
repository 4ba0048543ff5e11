/*
 * Looks up and removes WebReflect rows by their three-part key of id, requestUrl and
 * requestMethod. delete reads through findByPK.
 */
package org.caltevel.service.common.impl;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.caltevel.entities.common.WebReflect;
import org.caltevel.entities.common.WebReflectPK;
import org.caltevel.service.base.BaseServiceImpl;
import org.caltevel.service.common.WebReflectService;

@Service
@Transactional
public class WebReflectServiceImpl extends BaseServiceImpl<WebReflect> implements WebReflectService {

	@Override
	public void delete(WebReflectPK webReflectPK) {
		// Deleting an absent key does nothing. The entity is loaded first because em.remove takes
		// an entity instance, not a key.
		WebReflect reflect = findByPK(webReflectPK);
		if (reflect != null) {
			em.remove(reflect);
		}
	}

	@Override
	public WebReflect findByPK(WebReflectPK pk) {
		// All three key parts must match exactly.
		return single("select o from WebReflect o where o.id = ?1 and o.requestUrl = ?2 and o.requestMethod = ?3",
				pk.getId(), pk.getRequestUrl(), pk.getRequestMethod());
	}
}

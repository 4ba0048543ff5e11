/*
 * Serves as the composite key class for VerifyTmp, holding the same verifyId and useFor pair and
 * comparing keys by value.
 */
package org.caltevel.entities.common;

import org.caltevel.entities.base.BaseEntity;

/**
 * 
 * 类描述：验证码临时表对应的主键
 */
public class VerifyTmpPK extends BaseEntity {
	private static final long serialVersionUID = -7206390149065900811L;
	
	private String verifyId = "";
	
	private String useFor = "";

	public VerifyTmpPK() {
	}
	
	public VerifyTmpPK(String verifyId, String useFor) {
		this.verifyId = verifyId;
		this.useFor = useFor;
	}
	
	public String getVerifyId() {
		return verifyId;
	}

	public void setVerifyId(String verifyId) {
		this.verifyId = verifyId;
	}

	public String getUseFor() {
		return useFor;
	}

	public void setUseFor(String useFor) {
		this.useFor = useFor;
	}

	/**
	 * Combines both fields with the usual 31 multiplier and treats a null field as 0, so keys that
	 * are equal under equals get the same hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((useFor == null) ? 0 : useFor.hashCode());
		result = prime * result + ((verifyId == null) ? 0 : verifyId.hashCode());
		return result;
	}

	/**
	 * Two keys are equal only when both fields match, and two nulls count as a match.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Because the exact classes are compared, a subclass instance never equals a plain key.
		if (getClass() != obj.getClass())
			return false;
		VerifyTmpPK other = (VerifyTmpPK) obj;
		if (useFor == null) {
			if (other.useFor != null)
				return false;
		} else if (!useFor.equals(other.useFor))
			return false;
		if (verifyId == null) {
			if (other.verifyId != null)
				return false;
		} else if (!verifyId.equals(other.verifyId))
			return false;
		return true;
	}
}

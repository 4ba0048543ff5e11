package org.caltevel.entities.admin;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.caltevel.entities.base.BaseEntity;

/**
 * 流水号控制生成
 */
@Entity
@Table(name = "KEYTABLE")
public class Keytable extends BaseEntity {

	private static final long serialVersionUID = 5785841299336865991L;

	/**
	 * The mapping annotations sit on the getters, so JPA uses property access: values are read and
	 * written through these accessors.
	 */
	private String keyname;

	/**
	 * Null on a new instance until it is set or loaded.
	 */
	private Integer keyvalue;

	/**
	 * Defaults to 1 for new instances. A loaded row replaces it through setStepvalue, and that may
	 * set it to null.
	 */
	private Integer stepvalue = new Integer(1);

	/**
	 * @return the keyname
	 */
	@Id
	@Column(name = "keyname")
	public String getKeyname() {
		return keyname;
	}

	/**
	 * @param keyname
	 *            the keyname to set
	 */
	public void setKeyname(String keyname) {
		this.keyname = keyname;
	}

	/**
	 * @return the keyvalue
	 */
	@Column(name = "keyvalue")
	public Integer getKeyvalue() {
		return keyvalue;
	}

	/**
	 * @param keyvalue
	 *            the keyvalue to set
	 */
	public void setKeyvalue(Integer keyvalue) {
		this.keyvalue = keyvalue;
	}

	/**
	 * @return the stepvalue
	 */
	@Column(name = "stepvalue")
	public Integer getStepvalue() {
		return stepvalue;
	}

	/**
	 * @param stepvalue
	 *            the stepvalue to set
	 */
	public void setStepvalue(Integer stepvalue) {
		this.stepvalue = stepvalue;
	}
}

/*
 * A single dish whose desc and price attributes are kept as raw strings, so price is not parsed as
 * a number.
 */
package fr.evromex.models;

import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;

public class PJDish implements Serializable, Cloneable {
	private static final long serialVersionUID = 3322799820018357992L;
	public String desc;
	public String price;

	public PJDish(XML_Element elemXMLDish) {
		this.desc = elemXMLDish.attr("desc");
		this.price = elemXMLDish.attr("price");
	}

	/**
	 * Cloning
	 */
	@Override
	public PJDish clone() throws CloneNotSupportedException {
		// Both fields are immutable Strings, so the shallow copy shares nothing that can be
		// changed.
		return (PJDish) super.clone();
	}
}

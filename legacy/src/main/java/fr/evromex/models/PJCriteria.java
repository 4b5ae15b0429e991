/*
 * A code and label pair, copied unchanged from the code and label attributes of an XML element.
 */
package fr.evromex.models;

import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;

public class PJCriteria implements Serializable {

	private static final long serialVersionUID = -9072227212220489835L;
	public String code;
	public String label;

	public PJCriteria(XML_Element elemCriteria)
	{
		super();
		code=elemCriteria.attr("code");
		label=elemCriteria.attr("label");
	}
}

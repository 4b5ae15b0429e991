/*
 * Holds one activity disambiguation option copied from an XML item's "label", "actCode" and
 * "count" attributes; count stays a string and checked starts false.
 */
package fr.evromex.models;

import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;

public class PJWhatDisambiguation implements Serializable {
	private static final long serialVersionUID = 4322726158782362204L;

	public String name;

	public String actCode;

	public String count;

	public boolean checked = false;

	public PJWhatDisambiguation(XML_Element item) {
		this.name = item.attr("label");
		this.actCode = item.attr("actCode");
		this.count = item.attr("count");
	}
}

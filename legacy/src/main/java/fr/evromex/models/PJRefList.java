/*
 * List of references built from the direct Ref children of an element, with the element's
 * lastUpdate kept as an int.
 */
package fr.evromex.models;

import fr.evromex.xmlparser.XML_Element;

import java.util.ArrayList;

public class PJRefList extends ArrayList<PJRef>  {

	private static final long serialVersionUID = 2314377602060508347L;

	public int lastUpdate;

	public PJRefList() {
	}

	public void parse(XML_Element _item) {
		this.lastUpdate = Integer.parseInt("0" + _item.attr("lastUpdate"));
		for (XML_Element child : _item.find(">Ref")) { // premier niveau
			add(new PJRef(child));
		}
	}

}

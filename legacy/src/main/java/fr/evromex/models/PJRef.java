package fr.evromex.models;

import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;

/**
 * Une reference (noeud Ref de getRef) : son code, son libelle et ses references filles.
 */
public class PJRef implements Serializable {

	private static final long serialVersionUID = 1L;

	public String code;
	public String label;
	public PJRefList children = new PJRefList();

	public PJRef(XML_Element xml) {
		code = xml.attr("code");
		label = xml.attr("label");
		for (XML_Element child : xml.find(">Ref")) {
			children.add(new PJRef(child));
		}
	}
}

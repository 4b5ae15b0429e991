package fr.evromex.models;

import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;

/**
 * Liens "cqlr" d'une liste de resultats : url d'ajout (urlProA) et de retrait (urlProR) d'un
 * professionnel.
 */
public class PJCQLR implements Serializable {

	private static final long serialVersionUID = 1L;

	public String urlProA;
	public String urlProR;

	public PJCQLR(XML_Element xml) {
		urlProA = xml.attr("urlProA");
		urlProR = xml.attr("urlProR");
	}
}

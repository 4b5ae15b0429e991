package fr.evromex.models;

import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;

/**
 * Bloc "cqfd" d'un lieu. Sa seule presence active le bouton correspondant de la fiche.
 */
public class PJCQFD implements Serializable {
	private static final long serialVersionUID = 1L;

	public String url;

	public PJCQFD(XML_Element element) {
		url = element.attr(ParseKeys.URL);
	}
}

package fr.evromex.xmlparser;

import java.util.ArrayList;

/**
 * Liste d'elements XML, resultat d'une recherche.
 */
public class XML_Elements extends ArrayList<XML_Element> {

	/**
	 * Recherche le selecteur dans chacun des elements de la liste.
	 */
	public XML_Elements find(String selector) {
		XML_Elements res = new XML_Elements();
		for (XML_Element element : this) {
			res.addAll(element.find(selector));
		}
		return res;
	}

	/**
	 * Enfants directs nommes name de chacun des elements.
	 */
	public XML_Elements findChildren(String name) {
		return find(">" + name);
	}

	/**
	 * Elements de la liste dont l'attribut key vaut value.
	 */
	public XML_Elements findByAttribute(String key, String value) {
		XML_Elements res = new XML_Elements();
		for (XML_Element element : this) {
			if (value != null && value.equals(element.attr(key))) {
				res.add(element);
			}
		}
		return res;
	}

	/**
	 * Attribut du premier element, chaine vide si la liste est vide.
	 */
	public String attr(String key) {
		return isEmpty() ? "" : get(0).attr(key);
	}

	/**
	 * Texte du premier element, null si la liste est vide.
	 */
	public String val() {
		return isEmpty() ? null : get(0).val();
	}
}

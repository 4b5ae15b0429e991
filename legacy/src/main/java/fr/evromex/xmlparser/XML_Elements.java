package fr.evromex.xmlparser;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Liste d'elements XML, resultat d'une recherche. La liste se lit aussi comme un element : attr(),
 * val() et firstChild() lisent le premier element, find() cherche dans chacun.
 */
public class XML_Elements extends XML_Element implements Iterable<XML_Element> {

	private final ArrayList<XML_Element> elements = new ArrayList<XML_Element>();

	public XML_Elements() {
		super(null, null);
	}

	public boolean add(XML_Element element) {
		return elements.add(element);
	}

	public boolean addAll(XML_Elements others) {
		return elements.addAll(others.elements);
	}

	public XML_Element get(int index) {
		return elements.get(index);
	}

	public int size() {
		return elements.size();
	}

	public boolean isEmpty() {
		return elements.isEmpty();
	}

	@Override
	public Iterator<XML_Element> iterator() {
		return elements.iterator();
	}

	/**
	 * Recherche le selecteur dans chacun des elements de la liste.
	 */
	@Override
	public XML_Elements find(String selector) {
		XML_Elements res = new XML_Elements();
		for (XML_Element element : elements) {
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
		for (XML_Element element : elements) {
			if (value != null && value.equals(element.attr(key))) {
				res.add(element);
			}
		}
		return res;
	}

	/**
	 * Attribut du premier element, chaine vide si la liste est vide.
	 */
	@Override
	public String attr(String key) {
		return isEmpty() ? "" : get(0).attr(key);
	}

	/**
	 * Texte du premier element, null si la liste est vide.
	 */
	@Override
	public String val() {
		return isEmpty() ? null : get(0).val();
	}

	/**
	 * Premier enfant du premier element, null si la liste est vide.
	 */
	@Override
	public XML_Element firstChild() {
		return isEmpty() ? null : get(0).firstChild();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		for (XML_Element element : elements) {
			sb.append(element.toString());
		}
		return sb.toString();
	}
}

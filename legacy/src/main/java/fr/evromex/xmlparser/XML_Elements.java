package fr.evromex.xmlparser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Liste d'elements XML, resultat d'une recherche. La liste se lit aussi comme un element : attr(),
 * val() et firstChild() lisent le premier element, find() cherche dans chacun.
 */
public class XML_Elements extends XML_Element implements List<XML_Element> {

	private final ArrayList<XML_Element> elements = new ArrayList<XML_Element>();

	public XML_Elements() {
		super(null, null);
	}

	public boolean addAll(XML_Elements others) {
		return elements.addAll(others.elements);
	}

	/* List : tout est delegue a la liste des elements. */

	@Override public int size() { return elements.size(); }
	@Override public boolean isEmpty() { return elements.isEmpty(); }
	@Override public boolean contains(Object o) { return elements.contains(o); }
	@Override public Iterator<XML_Element> iterator() { return elements.iterator(); }
	@Override public Object[] toArray() { return elements.toArray(); }
	@Override public <T> T[] toArray(T[] a) { return elements.toArray(a); }
	@Override public boolean add(XML_Element element) { return elements.add(element); }
	@Override public boolean remove(Object o) { return elements.remove(o); }
	@Override public boolean containsAll(Collection<?> c) { return elements.containsAll(c); }
	@Override public boolean addAll(Collection<? extends XML_Element> c) { return elements.addAll(c); }
	@Override public boolean addAll(int index, Collection<? extends XML_Element> c) { return elements.addAll(index, c); }
	@Override public boolean removeAll(Collection<?> c) { return elements.removeAll(c); }
	@Override public boolean retainAll(Collection<?> c) { return elements.retainAll(c); }
	@Override public void clear() { elements.clear(); }
	@Override public XML_Element get(int index) { return elements.get(index); }
	@Override public XML_Element set(int index, XML_Element element) { return elements.set(index, element); }
	@Override public void add(int index, XML_Element element) { elements.add(index, element); }
	@Override public XML_Element remove(int index) { return elements.remove(index); }
	@Override public int indexOf(Object o) { return elements.indexOf(o); }
	@Override public int lastIndexOf(Object o) { return elements.lastIndexOf(o); }
	@Override public ListIterator<XML_Element> listIterator() { return elements.listIterator(); }
	@Override public ListIterator<XML_Element> listIterator(int index) { return elements.listIterator(index); }
	@Override public List<XML_Element> subList(int fromIndex, int toIndex) { return elements.subList(fromIndex, toIndex); }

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

package fr.evromex.xmlparser;

import org.xml.sax.Attributes;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Noeud d'un XML parse : nom, texte, attributs et enfants.
 * Les recherches se font par selecteur : "a>b" (enfants), ">a" (enfants directs de ce noeud),
 * "a" (descendants a toute profondeur), "a[attr=valeur]" (filtre sur un attribut).
 */
public class XML_Element {
	public String name;
	public String value;
	public XML_Element parent;

	private final LinkedHashMap<String, String> attributes = new LinkedHashMap<String, String>();
	private final ArrayList<XML_Element> children = new ArrayList<XML_Element>();

	public XML_Element(XML_Element parent, String name) {
		this.parent = parent;
		this.name = name;
	}

	/**
	 * Ajoute un enfant nomme name et le retourne.
	 */
	public XML_Element addChild(String name) {
		XML_Element child = new XML_Element(this, name);
		children.add(child);
		return child;
	}

	public void addAttributes(Attributes attrs) {
		if (attrs == null) {
			return;
		}
		for (int i = 0; i < attrs.getLength(); i++) {
			String key = attrs.getLocalName(i);
			if (key == null || key.length() == 0) {
				key = attrs.getQName(i);
			}
			attributes.put(key, attrs.getValue(i));
		}
	}

	/**
	 * Valeur de l'attribut, chaine vide s'il est absent.
	 */
	public String attr(String key) {
		String res = attributes.get(key);
		return res == null ? "" : res;
	}

	/**
	 * Texte de l'element.
	 */
	public String val() {
		return value;
	}

	/**
	 * Premier enfant, null s'il n'y en a pas.
	 */
	public XML_Element firstChild() {
		return children.isEmpty() ? null : children.get(0);
	}

	/**
	 * Elements correspondant au selecteur ; jamais null.
	 */
	public XML_Elements find(String selector) {
		XML_Elements current = new XML_Elements();
		current.add(this);
		if (selector == null) {
			return new XML_Elements();
		}
		boolean childOnly = selector.startsWith(">");
		for (String step : selector.split(">")) {
			step = step.trim();
			if (step.length() == 0) {
				continue;
			}
			XML_Elements next = new XML_Elements();
			for (XML_Element element : current) {
				element.collect(step, childOnly, next);
			}
			current = next;
			childOnly = true;
		}
		return current;
	}

	private void collect(String step, boolean childOnly, XML_Elements out) {
		String tag = step;
		String attrName = null;
		String attrValue = null;
		int bracket = step.indexOf('[');
		if (bracket >= 0 && step.endsWith("]")) {
			tag = step.substring(0, bracket);
			String cond = step.substring(bracket + 1, step.length() - 1);
			int eq = cond.indexOf('=');
			attrName = eq >= 0 ? cond.substring(0, eq) : cond;
			attrValue = eq >= 0 ? cond.substring(eq + 1) : null;
		}
		for (XML_Element child : children) {
			if ((tag.length() == 0 || tag.equals("*") || tag.equals(child.name))
					&& (attrName == null || (attrValue == null ? child.attributes.containsKey(attrName) : attrValue.equals(child.attributes.get(attrName))))) {
				out.add(child);
			}
			if (!childOnly) {
				child.collect(step, false, out);
			}
		}
	}

	XML_Elements getChildren() {
		XML_Elements res = new XML_Elements();
		for (XML_Element child : children) {
			res.add(child);
		}
		return res;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append('<').append(name);
		for (java.util.Map.Entry<String, String> entry : attributes.entrySet()) {
			sb.append(' ').append(entry.getKey()).append("=\"").append(entry.getValue()).append('"');
		}
		sb.append('>');
		if (value != null) {
			sb.append(value);
		}
		for (XML_Element child : children) {
			sb.append(child.toString());
		}
		sb.append("</").append(name).append('>');
		return sb.toString();
	}
}

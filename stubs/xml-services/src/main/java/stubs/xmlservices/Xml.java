package stubs.xmlservices;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the legacy app's XML services: one element of an answer, written as the app's
 * fr.evromex.xmlparser reads it (attributes, children, text).
 */
final class Xml {

	private final String name;
	private final Map<String, String> attributes = new LinkedHashMap<>();
	private final List<Xml> children = new ArrayList<>();
	private String text;

	Xml(String name) {
		this.name = name;
	}

	/**
	 * Sets an attribute; a null value leaves it out.
	 */
	Xml attr(String key, Object value) {
		if (value != null) {
			attributes.put(key, String.valueOf(value));
		}
		return this;
	}

	Xml text(String text) {
		this.text = text;
		return this;
	}

	/**
	 * Adds a child element and returns it.
	 */
	Xml add(String childName) {
		Xml child = new Xml(childName);
		children.add(child);
		return child;
	}

	Xml add(Xml child) {
		children.add(child);
		return child;
	}

	String document() {
		StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		write(sb);
		return sb.toString();
	}

	private void write(StringBuilder sb) {
		sb.append('<').append(name);
		for (Map.Entry<String, String> attribute : attributes.entrySet()) {
			sb.append(' ').append(attribute.getKey()).append("=\"").append(escape(attribute.getValue())).append('"');
		}
		if (children.isEmpty() && text == null) {
			sb.append("/>");
			return;
		}
		sb.append('>');
		if (text != null) {
			sb.append(escape(text));
		}
		for (Xml child : children) {
			child.write(sb);
		}
		sb.append("</").append(name).append('>');
	}

	private static String escape(String value) {
		StringBuilder sb = new StringBuilder(value.length());
		for (char c : value.toCharArray()) {
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\n': sb.append("&#10;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
}

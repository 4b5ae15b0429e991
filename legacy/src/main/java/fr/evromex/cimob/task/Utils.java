/*
 * Static helpers for CI XML replies: one returns the text of the first element found for a key,
 * the other turns a string into an int with a fallback.
 */
package fr.evromex.cimob.task;

import fr.evromex.xmlparser.XML_Element;
import fr.evromex.xmlparser.XML_Elements;

public class Utils {

	public static final String getXmlFirstChildValue(final XML_Element rootNode, String key) {
		XML_Elements res = rootNode.find(key);
		// Returns null when find gives null, an empty list or a null first element.
		if(res != null && !res.isEmpty()) {
			XML_Element childNode = res.get(0);
			if(childNode != null) {
				return childNode.val();
			}
		}
		return null;
	}

	public static final int parseInt(String value, int defValue) {
		int res = defValue;
		// Null, empty or non-numeric input yields defValue. For example, "42" gives 42, while "4x"
		// or "" gives the default.
		if(value != null && !value.isEmpty() ) {
			try {
				res = Integer.parseInt(value);
			} catch (NumberFormatException e) {
				// Not a number: keep the default value
			}
		}
		return res;
	}
}

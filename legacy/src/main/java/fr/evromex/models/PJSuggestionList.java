/*
 * Suggestion group holding an element's label and type, plus one suggestion for each direct sug
 * child, in document order.
 */
package fr.evromex.models;

import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;
import java.util.ArrayList;

public class PJSuggestionList extends ArrayList<PJSuggestion> implements Serializable {

    private static final long serialVersionUID = 7002750068316670005L;

    public String label;

    public String type;

    public PJSuggestionList(XML_Element _item) {
        this.label = _item.attr("label");
        this.type = _item.attr("type");
        // Only first-level sug children are read.
        for (XML_Element child: _item.find(">sug")) {
            add(new PJSuggestion(child));
        }
    }
}

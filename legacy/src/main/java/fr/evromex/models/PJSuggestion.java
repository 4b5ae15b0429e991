/*
 * Holds one suggestion read from an element's id, label and count attributes.
 */
package fr.evromex.models;

import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;

public class PJSuggestion implements Serializable {

    private static final long serialVersionUID = -7744459834487315452L;

    public String id;

    public String label;

    public int count;

    public PJSuggestion(XML_Element _item) {
        this.id = _item.attr("id");
        this.label = _item.attr("label");
        // The "0" prefix turns an empty count into 0; non-digit text throws.
        this.count = Integer.parseInt("0" + _item.attr("count"));

    }
}

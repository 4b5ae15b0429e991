/*
 * Builds a titled list of dishes from an XML element: the title comes from the title attribute,
 * and each direct dish child becomes one PJDish, in document order.
 */
package fr.evromex.models;

import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;
import java.util.ArrayList;

public class PJListDish extends ArrayList<PJDish> implements Serializable {

    private static final long serialVersionUID = -6005870805224700929L;
    public String title;

    public PJListDish(XML_Element element) {
        this.title = element.attr("title");
        for (final XML_Element node : element.find(">dish")) {
            this.add(new PJDish(node));
        }
    }
}

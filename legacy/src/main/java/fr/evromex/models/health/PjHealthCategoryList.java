/*
 * Holds the PjHealthListElement entries read from the "category" children of a list element. The
 * key is supplied to the inherited PjHealthList parsing through getParseKey.
 */
package fr.evromex.models.health;

import android.support.annotation.NonNull;

import fr.evromex.xmlparser.XML_Element;

public class PjHealthCategoryList extends PjHealthList {

    private static final String PARSE_CATEGORY = "category";

    // Required to be Serializable
    private static final long serialVersionUID = -5521153336368749225L;

    public PjHealthCategoryList(@NonNull XML_Element categoryEntryList) {
        super(categoryEntryList);
    }

    @NonNull
    @Override
    protected String getParseKey() {
        return PARSE_CATEGORY;
    }
}

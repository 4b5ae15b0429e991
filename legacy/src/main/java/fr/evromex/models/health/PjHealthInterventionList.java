/*
 * Holds the PjHealthListElement entries parsed from the "intervention" children of a list element.
 * The key comes from getParseKey and is used by the inherited PjHealthList parsing.
 */
package fr.evromex.models.health;

import android.support.annotation.NonNull;

import fr.evromex.xmlparser.XML_Element;

public class PjHealthInterventionList extends PjHealthList {

    private static final String PARSE_INTERVENTION = "intervention";

    // Required to be Serializable
    private static final long serialVersionUID = -6443811112512751377L;

    public PjHealthInterventionList(@NonNull XML_Element interventionEntryList) {
        super(interventionEntryList);
    }

    @NonNull
    @Override
    protected String getParseKey() {
        return PARSE_INTERVENTION;
    }
}

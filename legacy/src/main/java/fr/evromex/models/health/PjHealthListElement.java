package fr.evromex.models.health;

import android.support.annotation.NonNull;

import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;

/**
 * One choice of a health booking step (a category, an intervention or a calendar): its id and its
 * label.
 */
public class PjHealthListElement implements Serializable {

    private static final String PARSE_ID = "id";
    private static final String PARSE_LABEL = "label";

    // Required to be Serializable
    private static final long serialVersionUID = 1L;

    private String mId;
    private String mLabel;

    public PjHealthListElement(@NonNull XML_Element element) {
        mId = element.attr(PARSE_ID);
        mLabel = element.attr(PARSE_LABEL);
    }

    public String getId() {
        return mId;
    }

    public String getLabel() {
        return mLabel;
    }
}

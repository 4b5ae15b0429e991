/*
 * Base list for the health steps: it reads the "stitle" attribute and wraps each child named by
 * getParseKey in a PjHealthListElement. The constructor calls parse, which calls the subclass's
 * getParseKey before the subclass constructor body runs. An override must therefore return only
 * values available at that point, such as the static constants used by the subclasses.
 */
package fr.evromex.models.health;

import android.support.annotation.NonNull;

import fr.evromex.xmlparser.XML_Element;
import fr.evromex.xmlparser.XML_Elements;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @see PjHealthInterventionList
 * @see PjHealthCalendarList
 * @see PjHealthCategoryList
 */
public abstract class PjHealthList extends ArrayList<PjHealthListElement> implements Serializable {

    private static final String PARSE_STITLE = "stitle";

    // Required to be Serializable
    private static final long serialVersionUID = 6141398286106418186L;

    // Attributes
    private String mStepTitle;

    /**
     * The constructor is package-private, so only classes in this package can extend the list.
     */
    PjHealthList(@NonNull XML_Element listElement) {
        parse(listElement);
    }

    public void parse(@NonNull XML_Element listElement) {

        mStepTitle = listElement.attr(PARSE_STITLE);

        XML_Elements list = listElement.find(getParseKey());

        // Children are appended in document order, so a second parse call adds duplicates.
        if (!list.isEmpty()) {
            for (XML_Element element : list) {
                this.add(new PjHealthListElement(element));
            }
        }
    }

    @NonNull
    protected abstract String getParseKey();

    public String getStepTitle() {
        return mStepTitle;
    }

    public void setStepTitle(String mStepTitle) {
        this.mStepTitle = mStepTitle;
    }
}

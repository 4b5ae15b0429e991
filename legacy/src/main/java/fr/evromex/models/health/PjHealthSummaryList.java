/*
 * Holds a list of PjHealthSummary entries built from the "resume" children of an element, together
 * with the element's "stitle" title.
 */
package fr.evromex.models.health;

import android.support.annotation.NonNull;

import fr.evromex.xmlparser.XML_Element;
import fr.evromex.xmlparser.XML_Elements;

import java.io.Serializable;
import java.util.ArrayList;

public class PjHealthSummaryList extends ArrayList<PjHealthSummary> implements Serializable {

    private static final String PARSE_STITLE = "stitle";
    public static final String PARSE_SUMMARY = "resume";

    // Required to be Serializable
    private static final long serialVersionUID = 6648146759897144008L;

    private String mStepTitle;

    public PjHealthSummaryList(@NonNull XML_Element summaryList) {
        parse(summaryList);
    }

    /**
     * summaryList is dereferenced immediately, so it must be non-null. Any "pos" that is not a
     * number throws from the PjHealthSummary constructor and stops the loop.
     */
    public void parse(XML_Element summaryList) {

        mStepTitle = summaryList.attr(PARSE_STITLE);

        XML_Elements summaries = summaryList.find(PARSE_SUMMARY);

        // Entries are appended in document order, so parsing twice duplicates them.
        if (!summaries.isEmpty()) {
            for (XML_Element summary : summaries) {
                this.add(new PjHealthSummary(summary));
            }
        }
    }

    public String getStepTitle() {
        return mStepTitle;
    }

    public void setStepTitle(String mStepTitle) {
        this.mStepTitle = mStepTitle;
    }
}

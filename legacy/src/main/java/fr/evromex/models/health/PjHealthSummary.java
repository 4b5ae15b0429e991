/*
 * Holds one line of a step summary, read from a "resume" element: a label, an integer position,
 * and an optional value.
 */
package fr.evromex.models.health;

import android.support.annotation.NonNull;

import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;

public class PjHealthSummary implements Serializable {

    private static final String PARSE_LIB = "lib";
    private static final String PARSE_POSITION = "pos";
    private static final String PARSE_VALUE = "valeur";

    // Required to be Serializable
    private static final long serialVersionUID = -1980078911593179213L;

    // Attributes
    private String mLabel;
    private int mPosition;
    private String mValue; // Optional

    public PjHealthSummary(@NonNull XML_Element summary) {
        parse(summary);
    }

    public void parse(@NonNull XML_Element summary) {

        mLabel = summary.attr(PARSE_LIB);
        // Integer.parseInt throws NumberFormatException for a missing or non-numeric "pos", so
        // construction fails for such an element.
        mPosition = Integer.parseInt(summary.attr(PARSE_POSITION));

        // When the attribute is null, mValue keeps its previous value, which is null on a new
        // instance.
        if (summary.attr(PARSE_VALUE) != null) {
            mValue = summary.attr(PARSE_VALUE);
        }
    }

    public String getLabel() {
        return mLabel;
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public String getValue() {
        return mValue;
    }

    public void setValue(String value) {
        mValue = value;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " -  mLabel : " + mLabel + ", mPosition : " + mPosition + ", mValue : " + mValue;
    }
}

/*
 * Holds the PjHealthListElement entries read from the "calendar" children of a list element. The
 * PjHealthList constructor does the parsing, using the key returned by getParseKey.
 */
package fr.evromex.models.health;

import android.support.annotation.NonNull;

import fr.evromex.xmlparser.XML_Element;

public class PjHealthCalendarList extends PjHealthList {

    private static final String PARSE_CALENDAR = "calendar";

    // Required to be Serializable
    private static final long serialVersionUID = 7505112082893311601L;

    public PjHealthCalendarList(@NonNull XML_Element calendarEntryList) {
        super(calendarEntryList);
    }

    @NonNull
    @Override
    protected String getParseKey() {
        return PARSE_CALENDAR;
    }
}

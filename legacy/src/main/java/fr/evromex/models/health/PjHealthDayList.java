/*
 * Holds the PjHealthDay entries built from the "day" children of a calendar element, together with
 * a step title and a start date. The title and days are read from calendarEntries, while sdtime is
 * read from the separate calendarEntryList argument.
 */
package fr.evromex.models.health;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import fr.evromex.utils.DateUtils;
import fr.evromex.xmlparser.XML_Element;
import fr.evromex.xmlparser.XML_Elements;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

public class PjHealthDayList extends ArrayList<PjHealthDay> implements Serializable {

    private static final String PARSE_STITLE = "stitle";
    private static final String PARSE_SDTIME = "sdtime";
    private static final String PARSE_DAY = "day";

    // Required to be Serializable
    private static final long serialVersionUID = 6141398286106418186L;

    private String mStepTitle;
    private Date mStartDate;

    /**
     * Leaves the title and start date null and the list empty, so they must be filled by parse or
     * the setters.
     */
    public PjHealthDayList() {
    }

    @VisibleForTesting
    protected PjHealthDayList(@NonNull XML_Element calendarEntries, @NonNull XML_Elements calendarEntryList) {
        parse(calendarEntries, calendarEntryList);
    }

    public void parse(@NonNull XML_Element calendarEntries, @NonNull XML_Elements calendarEntryList) {

        mStepTitle = calendarEntries.attr(PARSE_STITLE);
        try {
            // sdtime must match "yyyy-MM-dd HH:mm:ss". On failure the trace is printed, the start
            // date keeps its prior value, and the days are still parsed.
            setStartDate(DateUtils.getDateFromString(calendarEntryList.attr(PARSE_SDTIME), "yyyy-MM-dd HH:mm:ss"));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        XML_Elements days = calendarEntries.find(PARSE_DAY);

        // Days are appended, so a repeated parse duplicates rather than replaces entries.
        if (!days.isEmpty()) {
            for (XML_Element day : days) {
                this.add(new PjHealthDay(day));
            }
        }
    }

    public String getStepTitle() {
        return mStepTitle;
    }

    public void setStepTitle(String mStepTitle) {
        this.mStepTitle = mStepTitle;
    }

    public Date getStartDate() {
        return mStartDate;
    }

    public void setStartDate(Date mStartDate) {
        this.mStartDate = mStartDate;
    }
}

/*
 * Carries the parameters of one step of the health search: the four identifiers, the next step
 * from "goto", the period, a url, and the start and selected hours wrapped as PjHealthHour. Values
 * come either from parse on a "search" element or from the setters, and toString prints them all.
 */
package fr.evromex.models.health;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;

public class PjHealthSearchParams implements Serializable {

    private static final String PARSE_ETAB_CODE = "etab_code";
    private static final String PARSE_CATEGORY_ID = "categ_id";
    private static final String PARSE_INTERVENTION_ID = "interv_id";
    private static final String PARSE_CALENDAR_ID = "calend_id";
    private static final String PARSE_SDTIME = "sdtime";
    private static final String PARSE_DTIME = "dtime";
    private static final String PARSE_GOTO = "goto";
    private static final String PARSE_PERIOD = "period";
    private static final String PARSE_URL = "url";

    // Required to be Serializable
    private static final long serialVersionUID = -7165507521576371928L;

    // API params
    private String mEtabCode = "";
    private String mCategoryId = "";
    private String mInterventionId = "";
    private String mCalendarId = "";
    /**
     * mStartDate and mSelectedDate stay null unless sdtime or dtime is non-empty or a setter is
     * called. mUrl has no initializer either.
     */
    private PjHealthHour mStartDate;
    private PjHealthHour mSelectedDate;

    // Attributes
    private PjHealthStep mStep;
    private PjHealthSearchPeriod mPeriod;
    private String mUrl;

    public PjHealthSearchParams() {
    }

    public PjHealthSearchParams(@NonNull XML_Element search) {
        parse(search);
    }

    public void parse(@NonNull XML_Element search) {

        mEtabCode = search.attr(PARSE_ETAB_CODE);
        mCategoryId = search.attr(PARSE_CATEGORY_ID);
        mInterventionId = search.attr(PARSE_INTERVENTION_ID);
        mCalendarId = search.attr(PARSE_CALENDAR_ID);
        // Both enum parsers match case-sensitively and return null for an unknown or empty value,
        // so mStep and mPeriod may be null after parsing.
        mStep = PjHealthStep.parse(search.attr(PARSE_GOTO));
        mPeriod = PjHealthSearchPeriod.parse(search.attr(PARSE_PERIOD));
        mUrl = search.attr(PARSE_URL);

        // isEmpty is called on the attribute value directly, so the element must yield a non-null
        // string for dtime and sdtime. A dtime of "A B" gives an hour with code "A B", day code
        // lite "A" and no text.
        if (!search.attr(PARSE_DTIME).isEmpty()) {
            setSelectedDateHour(new PjHealthHour(search.attr(PARSE_DTIME)));
        }

        if (!search.attr(PARSE_SDTIME).isEmpty()) {
            setStartDate(new PjHealthHour(search.attr(PARSE_SDTIME)));
        }
    }

    @NonNull
    public String getEtabCode() {
        return mEtabCode;
    }

    public void setEtabCode(@NonNull String etabCode) {
        mEtabCode = etabCode;
    }

    @NonNull
    public String getCategoryId() {
        return mCategoryId;
    }

    public void setCategoryId(@NonNull String categoryId) {
        mCategoryId = categoryId;
    }

    @NonNull
    public String getInterventionId() {
        return mInterventionId;
    }

    public void setInterventionId(@NonNull String interventionId) {
        mInterventionId = interventionId;
    }

    @NonNull
    public String getCalendarId() {
        return mCalendarId;
    }

    public void setCalendarId(@NonNull String calendarId) {
        mCalendarId = calendarId;
    }

    @Nullable
    public PjHealthHour getStartDate() {
        return mStartDate;
    }

    public void setStartDate(PjHealthHour startDate) {
        mStartDate = startDate;
    }

    @Nullable
    public PjHealthHour getSelectedDateHour() {
        return mSelectedDate;
    }

    public void setSelectedDateHour(PjHealthHour selectedDateHour) {
        mSelectedDate = selectedDateHour;
    }


    /**
     * Returns the step parsed from "goto", which may be null.
     */
    @Nullable
    public PjHealthStep getNextStep() {
        return mStep;
    }

    public void setStep(@Nullable PjHealthStep step) {
        this.mStep = step;
    }

    @Nullable
    public PjHealthSearchPeriod getPeriod() {
        return mPeriod;
    }

    public void setPeriod(@Nullable PjHealthSearchPeriod period) {
        mPeriod = period;
    }

    @NonNull
    public String getUrl() {
        return mUrl;
    }

    public void setUrl(@NonNull String url) {
        mUrl = url;
    }

    @Override
    public String toString() {
        // Fields are joined with " // ". The two hours print through PjHealthHour.toString, and a
        // null hour prints as "null".
        return "mEtabCode : " + mEtabCode + " // "
                + "mCategoryId : " + mCategoryId + " // "
                + "mInterventionId : " + mInterventionId + " // "
                + "mCalendarId : " + mCalendarId + " // "
                + "mStartDate : " + mStartDate + " // "
                + "mSelectedDate : " + mSelectedDate + " // "
                + "mStep : " + mStep + " // "
                + "mPeriod : " + mPeriod + " // "
                + "mUrl : " + mUrl;
    }
}

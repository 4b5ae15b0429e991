/*
 * Parses a "day" XML element into its display text, its code, the first space-separated token of
 * that code, an epoch time and the PjHealthHour slots found under it. The epoch time comes from
 * parsing the display text with the "EEEE dd MMMM yyyy" pattern. Hours are matched to a day by
 * that first code token in hasSameDayCode, and to a slot by their full hour code in getSlotIndex.
 */
package fr.evromex.models.health;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.evromex.utils.DateUtils;
import fr.evromex.xmlparser.XML_Element;
import fr.evromex.xmlparser.XML_Elements;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

public class PjHealthDay implements Serializable {

    private static final String PARSE_DTEXT = "dtext";
    private static final String PARSE_DCODE = "dcode";
    private static final String PARSE_HOUR = "hour";

    // Required to be Serializable
    private static final long serialVersionUID = -5047337469295280282L;

    private String mDayText;
    private String mDayCode;
    private String mDayCodeLite;
    private long mTimeInMilliseconds;

    // Sub Model
    private ArrayList<PjHealthHour> mPjHealthHours = new ArrayList<>();

    public PjHealthDay(@NonNull XML_Element day) {
        parse(day);
    }

    public void parse(@NonNull XML_Element day) {

        // Attributes
        mDayText = day.attr(PARSE_DTEXT);
        mDayCode = day.attr(PARSE_DCODE);
        // Keeps the text before the first space, so "A B" gives "A" and a code without a space is
        // kept whole. dcode must be non-null here.
        mDayCodeLite = mDayCode.split(" ")[0];

        // getDate reads mDayText, so it must run after mDayText is assigned above. If parsing
        // fails, mTimeInMilliseconds keeps its previous value, which is 0 on a new instance.
        Date date = getDate();
        if (date != null) {
            mTimeInMilliseconds = date.getTime();
        }

        // Sub models : hour
        XML_Elements hours = day.find(PARSE_HOUR);

        // Hours are appended, so calling parse again on the same instance adds to the existing
        // slots rather than replacing them.
        if (!hours.isEmpty()) {

            for (XML_Element hour : hours) {
                mPjHealthHours.add(new PjHealthHour(hour));
            }
        }
    }

    public String getDayText() {
        return mDayText;
    }

    public String getDayCode() {
        return mDayCode;
    }

    @NonNull
    public ArrayList<PjHealthHour> getPjHealthHours() {
        return mPjHealthHours;
    }

    @Nullable
    public Date getDate() {

        Date date = null;
        try {
            // The day text is parsed with the display pattern. A ParseException is printed and
            // turned into a null result.
            date = DateUtils.getDateFromString(mDayText, getDateFormat());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " -  mDayText : " + mDayText + ", mDayCode : " + mDayCode + ", mPjHealthHours : " + mPjHealthHours;
    }

    // Compare to check if it is the same day as the one in params
    public boolean hasSameDayCode(@Nullable PjHealthHour hour) {

        if (hour == null) {
            return false;
        }

        // A null day-code-lite on the hour makes this false rather than throwing.
        return mDayCodeLite.equals(hour.getDayCodeLite());
    }

    // Finds the index of the hour in the actual pjHealthDay model, or -1 if absent.
    public int getSlotIndex(@Nullable PjHealthHour hour) {

        if (hour == null) {
            return -1;
        }

        for (int slotIndex = 0; slotIndex < mPjHealthHours.size(); slotIndex++) {

            // Slots are scanned in order and the first equal hour code wins. An empty slot list
            // gives -1, and the argument's hour code must be non-null once any slot exists.
            String actualHourCode = hour.getHourCode();
            String dayHourCode = mPjHealthHours.get(slotIndex).getHourCode();

            if (actualHourCode.equals(dayHourCode)) {
                return slotIndex;
            }
        }

        return -1;
    }

    // Compare with a date to check if it is the same day.
    public boolean equals(@NonNull Date date) {
        // This overloads equals rather than overriding Object.equals. Only a Date with exactly the
        // stored millisecond value matches, so any time-of-day difference returns false.
        return date.getTime() == mTimeInMilliseconds;
    }

    public static String getDateFormat() {
        return "EEEE dd MMMM yyyy";
    }

    public long getTimeInMilliseconds() {
        return mTimeInMilliseconds;
    }

    public boolean hasAvailableSlots() {
        // True once parse has added at least one hour.
        return mPjHealthHours != null && !mPjHealthHours.isEmpty();
    }
}

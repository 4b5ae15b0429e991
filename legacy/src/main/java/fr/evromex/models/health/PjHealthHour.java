/*
 * Represents one bookable hour, built either from an "hour" XML element or from a bare hour code.
 * Besides the display text and the code, it keeps the code's first space-separated token, which
 * PjHealthDay.hasSameDayCode compares against its own day code.
 */
package fr.evromex.models.health;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.evromex.utils.DateUtils;
import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;
import java.text.ParseException;

import org.apache.commons.lang3.text.WordUtils;

public class PjHealthHour implements Serializable {

    private static final String PARSE_HTEXT = "htext";
    private static final String PARSE_HCODE = "hcode";

    // Required to be Serializable
    private static final long serialVersionUID = -1133445966110952086L;

    @Nullable
    private String mHourText;
    private String mHourCode;
    private String mDayCodeLite;


    public PjHealthHour(@NonNull XML_Element hour) {
        parse(hour);
    }

    /**
     * Built this way, mHourText stays null, so getHourTextFormatted returns null.
     */
    public PjHealthHour(String hourCode) {
        mHourCode = hourCode;
        dayCodeLiteHandle();
    }

    /**
     * A null code leaves mDayCodeLite null. Otherwise it keeps the text before the first space, so
     * "A B" gives "A".
     */
    private void dayCodeLiteHandle() {
        if (mHourCode != null) {
            mDayCodeLite = mHourCode.split(" ")[0];
        }
    }

    public void parse(@NonNull XML_Element hour) {

        mHourText = hour.attr(PARSE_HTEXT);
        mHourCode = hour.attr(PARSE_HCODE);
        dayCodeLiteHandle();
    }

    public String getHourText() {
        return mHourText;
    }

    public void setHourText(String hourText) {
        mHourText = hourText;
    }

    public String getHourCode() {
        return mHourCode;
    }

    /**
     * mDayCodeLite is not recomputed here, so getDayCodeLite still reflects the code set at
     * construction or parse.
     */
    public void setHourCode(String hourCode) {
        mHourCode = hourCode;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " -  mHourText : " + mHourText + ", mHourCode : " + mHourCode;
    }

    @Nullable
    public String getHourTextFormatted() {

        // "09:30" becomes "09h30". capitalizeFully leaves it as is because the text starts with a
        // digit. On a ParseException the raw text is returned unchanged.
        String inputFormat = "HH:mm";
        String outputFormat = "HH'h'mm";
        String hourTextFormatted = mHourText;

        try {
            hourTextFormatted = DateUtils.convertDateStringToAnotherFormat(hourTextFormatted, inputFormat, outputFormat);
            hourTextFormatted = WordUtils.capitalizeFully(hourTextFormatted);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return hourTextFormatted;
    }

    public String getDayCodeLite() {
        return mDayCodeLite;
    }
}

/*
 * Wraps a French-locale GregorianCalendar whose week starts on Monday, and converts it to and from
 * four fixed patterns plus a hand-built French review text. Every constructor calls initCalendar
 * first, so the calendar is set before any other field is used. All instances share the static
 * SimpleDateFormat objects. equals compares the instants the dates represent.
 */
package fr.evromex.utils;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class MyDate implements Serializable {

    private static final long serialVersionUID = -403078183603441871L;
    public static final String SIMPLE_DATE_FORMAT1 = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String SIMPLE_DATE_FORMAT2 = "dd/MM/yyyy";
    public static final String SIMPLE_DATE_FORMAT3 = "yyyy.MM.dd.HH.mm.ss";
    /**
     * This pattern has no year, so a parsed value takes the formatter's default year of 1970.
     */
    public static final String SIMPLE_DATE_FORMAT4 = "MM-dd HH:mm:ss";
    /**
     * This is not a SimpleDateFormat pattern but a key that makes getFormatedDate build French
     * text by hand.
     */
    public static final String REVIEW_DATE_FORMAT = "review";

    /**
     * Indexed by Calendar.MONTH, which counts from zero, so index 0 gives "janv." and index 11
     * gives "déc.".
     */
    private static final String[] MONTH_ABBREVIATIONS = {"janv.", "f\u00e9vr.", "mars", "avr.", "mai", "juin",
            "juil.", "ao\u00fbt", "sept.", "oct.", "nov.", "d\u00e9c."};
    
    // Date formats
    private static final SimpleDateFormat ISO_DATE_TIME_FORMAT = new SimpleDateFormat(SIMPLE_DATE_FORMAT1,
            Locale.FRANCE);
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(SIMPLE_DATE_FORMAT2, Locale.FRANCE);
    private static final SimpleDateFormat DOT_DATE_TIME_FORMAT = new SimpleDateFormat(SIMPLE_DATE_FORMAT3, Locale.FRANCE);
    private static final SimpleDateFormat SHORT_DATE_TIME_FORMAT = new SimpleDateFormat(SIMPLE_DATE_FORMAT4, Locale.FRANCE);

    private GregorianCalendar calendar;

    /**
     * Holds the current time, because a new GregorianCalendar starts at now.
     */
    public MyDate() {
    	initCalendar();
    }

    public MyDate(Date date) {
    	initCalendar();
        this.calendar.setTime(date);
    }

    /**
     * The month counts from zero, as in Calendar.set. Hour, minute, second and millisecond stay at
     * the moment of construction, since only year, month and day are set.
     */
    public MyDate(int year, int month, int day) {
    	initCalendar();
        this.calendar.set(year, month, day);
    }

    /**
     * The format must be exactly one of the four pattern constants to choose a parser. A
     * ParseException is printed rather than thrown to the caller.
     */
    public MyDate(String date, String format) {
    	initCalendar();
        Date d = null;
        try {
            if (format.equals(MyDate.SIMPLE_DATE_FORMAT1)) {
                d = ISO_DATE_TIME_FORMAT.parse(date);
            } else if (format.equals(MyDate.SIMPLE_DATE_FORMAT2)) {
                d = DATE_FORMAT.parse(date);
            } else if (format.equals(MyDate.SIMPLE_DATE_FORMAT3)) {
                d = DOT_DATE_TIME_FORMAT.parse(date);
            } else if (format.equals(MyDate.SIMPLE_DATE_FORMAT4)) {
                d = SHORT_DATE_TIME_FORMAT.parse(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        this.calendar.setTime(d);
    }

    /**
     * Init the calendar to the default value
     */
    private void initCalendar(){
    	this.calendar = new GregorianCalendar(Locale.FRANCE);
        this.calendar.setFirstDayOfWeek(Calendar.MONDAY);
    }
    
    /**
     * Returns null when the format matches neither the review key nor any of the four patterns.
     */
    public String getFormatedDate(String format) {
        String finalDate = null;
        // We use a customized format
        if (format.equals(REVIEW_DATE_FORMAT)) {
        	final int day = this.calendar.get(Calendar.DAY_OF_MONTH);

            String date;
            // Day 1 is written "le 1er" and any other day as "le " plus the number. For example,
            // day 3 with MONTH 4 gives "le 3 mai " followed by the year.
            if (day == 1) {
            	final StringBuilder sb = new StringBuilder("le ").append("1er");
                date = sb.toString();
            } else {
                date = "le " + day;
            }
            date += " ";
            date += MONTH_ABBREVIATIONS[this.calendar.get(Calendar.MONTH)];
            date += " ";
            date += this.calendar.get(Calendar.YEAR);

            finalDate = date;
        } else {

            if (format.equals(SIMPLE_DATE_FORMAT1)) {
                finalDate = ISO_DATE_TIME_FORMAT.format(this.getTime());
            } else if (format.equals(SIMPLE_DATE_FORMAT2)) {
                finalDate = DATE_FORMAT.format(this.getTime());
            } else if (format.equals(SIMPLE_DATE_FORMAT3)) {
                finalDate = DOT_DATE_TIME_FORMAT.format(this.getTime());
            } else if (format.equals(SIMPLE_DATE_FORMAT4)) {
                finalDate = SHORT_DATE_TIME_FORMAT.format(this.getTime());
            }
        }

        return finalDate;
    }

    @Override
    public String toString() {
        return ISO_DATE_TIME_FORMAT.format(this.getTime());
    }

    public Date getTime() {
        return this.calendar.getTime();
    }

    @Override
    public boolean equals(final Object obj) {
    	boolean equal = false;
    	if(obj != null && obj instanceof MyDate){
    		
			final MyDate other = (MyDate) obj;
			
			// Only the millisecond instant is compared, so two instances are equal even if their
			// calendars differ in other settings.
			equal = this.getTime().equals(other.getTime());
    	}
        return equal;
    }

    /**
     * Strictly earlier: an equal instant gives false.
     */
    public boolean before(GregorianCalendar gc) {
        return this.calendar.before(gc);
    }

    public boolean before(MyDate date) {
        return this.calendar.before(date.calendar);
    }

}

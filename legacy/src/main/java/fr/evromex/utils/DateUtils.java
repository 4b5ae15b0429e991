package fr.evromex.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Date helpers (static methods only). Formats are SimpleDateFormat patterns in the French locale;
 * two names stand for the display formats of the reviews: "review-date" and "review_experience".
 */
public class DateUtils {

	private static final String REVIEW_DATE = "review-date";
	private static final String REVIEW_DATE_PATTERN = "dd/MM/yyyy";
	private static final String REVIEW_EXPERIENCE = "review_experience";
	private static final String REVIEW_EXPERIENCE_PATTERN = "MMMM yyyy";

	private static SimpleDateFormat getFormat(String format) {
		if (REVIEW_DATE.equals(format)) {
			format = REVIEW_DATE_PATTERN;
		} else if (REVIEW_EXPERIENCE.equals(format)) {
			format = REVIEW_EXPERIENCE_PATTERN;
		}
		return new SimpleDateFormat(format, Locale.FRANCE);
	}

	public static GregorianCalendar initGregorianCalendar() {
		return new GregorianCalendar(Locale.FRANCE);
	}

	public static GregorianCalendar initGregorianCalendar(Date date) {
		GregorianCalendar calendar = initGregorianCalendar();
		calendar.setTime(date);
		return calendar;
	}

	/**
	 * month is 0 based, as in Calendar.
	 */
	public static GregorianCalendar initGregorianCalendar(int year, int month, int day) {
		GregorianCalendar calendar = initGregorianCalendar();
		calendar.clear();
		calendar.set(year, month, day);
		return calendar;
	}

	/**
	 * The current date in the given format.
	 */
	public static String getFormatedDate(String format) {
		return getFormatedDate(new Date(), format);
	}

	public static String getFormatedDate(GregorianCalendar calendar, String format) {
		return getFormatedDate(calendar.getTime(), format);
	}

	public static String getFormatedDate(Date date, String format) {
		return getFormat(format).format(date);
	}

	public static Date getDateFromString(String date, String format) throws ParseException {
		if (date == null) {
			throw new ParseException("null date", 0);
		}
		return getFormat(format).parse(date);
	}

	public static String convertDateStringToAnotherFormat(String date, String inputFormat, String outputFormat) throws ParseException {
		return getFormatedDate(getDateFromString(date, inputFormat), outputFormat);
	}

	/**
	 * Timestamp of the midnight that ends the day of the given timestamp.
	 */
	public static long getTimestampToMidNight(long timestamp) {
		Calendar calendar = initGregorianCalendar(new Date(timestamp));
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		calendar.add(Calendar.DAY_OF_MONTH, 1);
		return calendar.getTimeInMillis();
	}

	public static long addDays(long timestamp, int days) {
		Calendar calendar = initGregorianCalendar(new Date(timestamp));
		calendar.add(Calendar.DAY_OF_MONTH, days);
		return calendar.getTimeInMillis();
	}

	public static Date addMinutes(Date date, int minutes) {
		Calendar calendar = initGregorianCalendar(date);
		calendar.add(Calendar.MINUTE, minutes);
		return calendar.getTime();
	}

	public static boolean isCurrentDay(Date date) {
		Calendar now = initGregorianCalendar();
		Calendar other = initGregorianCalendar(date);
		return now.get(Calendar.YEAR) == other.get(Calendar.YEAR)
				&& now.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
	}

	/**
	 * True when the current time of day is in [start, end[, both given as "HH:mm".
	 */
	public static boolean isCurrentDateBetween(String start, String end) {
		String now = getFormatedDate("HH:mm");
		return now.compareTo(start) >= 0 && now.compareTo(end) < 0;
	}
}

/*
 * Turns a requested moment into one inside weekday hours, from AUTHORIZED_START_HOUR to
 * AUTHORIZED_END_HOUR. The constructor classifies the calendar once, through the two predicate
 * inner classes. getAuthorizedDate then returns it unchanged when both checks pass, and otherwise
 * moves it with computeAuthorizedDate. The calendar passed to create is kept and changed in place,
 * so callers should not reuse it afterwards.
 */
package fr.evromex.partners.bouygues;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.android.internal.util.Predicate;

import java.util.Calendar;

/**
 * Given a calendar as an input parameter of the class constructor, instances of this class return the
 * next authorized date to send a notification to a client.
 */
public class NotificationDatePlanner {

    /**
     * Owned and mutated by computeAuthorizedDate; it is the caller's instance, not a copy.
     */
    @NonNull
    private Calendar calendar;
    /**
     * Both flags are taken from the original date and are not recomputed after the date is
     * shifted.
     */
    private boolean dayAuthorized;
    private boolean hourAuthorized;

    @VisibleForTesting
    final static int AUTHORIZED_START_HOUR = 9;
    @VisibleForTesting
    final static int AUTHORIZED_END_HOUR = 20;

    private NotificationDatePlanner(@NonNull final Calendar calendar) {
        this.calendar = calendar;
        dayAuthorized = isInAuthorizedDay(calendar);
        hourAuthorized = isInAuthorizedHour(calendar);
    }

    public static NotificationDatePlanner create(@NonNull final Calendar originalCalendar) {
        return new NotificationDatePlanner(originalCalendar);
    }

    /**
     * Builds a fresh predicate on each call; inner-class instances need this outer planner, which
     * is why the check lives here.
     */
    @VisibleForTesting
    boolean isInAuthorizedHour(@NonNull final Calendar calendar) {
        return new NotificationInAuthorizedHourRangePredicate().isInRange(calendar);
    }

    @VisibleForTesting
    boolean isInAuthorizedDay(@NonNull final Calendar calendar) {
        return new NotificationInAuthorizedDayRangePredicate().isWeekday(calendar);
    }

    /**
     * If the day is not authorized, the calendar is moved to Monday of its own week and then one
     * week forward. With a Monday-first calendar, such as the Locale.FRANCE one AlarmConfigurator
     * builds, a Saturday at 14:00 becomes the following Monday at 14:00; the time is kept unless
     * the hour check also failed.
     */
    private long computeAuthorizedDate() {
        // dayAuthorized false -> Monday of the following week
        if (!dayAuthorized) {
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            calendar.add(Calendar.WEEK_OF_YEAR, 1);
        }
        // hourAuthorized false-> start at AUTHORIZED_START_HOUR, on the next Monday if Friday after AUTHORIZED_END_HOUR
        if (!hourAuthorized) {
            final int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);

            // Early-morning case: 07:30 on a Wednesday becomes 09:30 the same day, because only
            // HOUR_OF_DAY is set and the minutes stay.
            if (hourOfDay < AUTHORIZED_START_HOUR) {
                calendar.set(Calendar.HOUR_OF_DAY, AUTHORIZED_START_HOUR);
            } else if (hourOfDay >= AUTHORIZED_END_HOUR) {
                calendar.set(Calendar.HOUR_OF_DAY, AUTHORIZED_START_HOUR);
                if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
                    calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                    calendar.add(Calendar.WEEK_OF_YEAR, 1);
                }
            }
        }
        return calendar.getTimeInMillis();
    }

    public long getAuthorizedDate() {
        return hourAuthorized && dayAuthorized ? calendar.getTimeInMillis() : computeAuthorizedDate();
    }

    /**
     * Helper class helping to determine if a notification is planned in an authorised time of day
     */
    class NotificationInAuthorizedHourRangePredicate implements Predicate<Calendar> {
        private NotificationInAuthorizedHourRangePredicate() {}

        @Override
        public boolean apply(@NonNull final Calendar calendar) {
            return isInRange(calendar);
        }

        @NonNull
        private Calendar withHour(@NonNull final Calendar calendar, int hour) {
            Calendar newDate = (Calendar) calendar.clone();
            newDate.set(Calendar.HOUR_OF_DAY, hour);
            newDate.set(Calendar.MINUTE, 0);
            return newDate;
        }

        public boolean isInRange(@NonNull final Calendar calendarCurrentDate) {
            final Calendar calendarStartDate = withHour(calendarCurrentDate, AUTHORIZED_START_HOUR);
            final Calendar calendarEndDate = withHour(calendarCurrentDate, AUTHORIZED_END_HOUR);
            // Both bounds are exclusive. Since the bounds share the input's seconds and
            // milliseconds, 09:00 exactly falls outside the range, while 09:00 plus any seconds
            // falls inside only when those seconds are non-zero. 20:00 onward is always outside.
            return calendarCurrentDate.after(calendarStartDate) && calendarCurrentDate.before(calendarEndDate);
        }
    }

    class NotificationInAuthorizedDayRangePredicate implements Predicate<Calendar> {
        private NotificationInAuthorizedDayRangePredicate() {}

        @Override
        public boolean apply(@NonNull final Calendar calendar) {
            return isWeekday(calendar);
        }

        public boolean isWeekday(@NonNull final Calendar calendarCurrentDate) {
            final int dayOfWeek = calendarCurrentDate.get(Calendar.DAY_OF_WEEK);
            // Only Saturday and Sunday are rejected, whatever the calendar's locale.
            return dayOfWeek != Calendar.SATURDAY && dayOfWeek != Calendar.SUNDAY;
        }
    }
}

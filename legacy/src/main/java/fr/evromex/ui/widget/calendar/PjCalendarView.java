package fr.evromex.ui.widget.calendar;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import fr.evromex.ui.util.ThemeHelper;
import fr.evromex.ui.widget.calendar.decorators.DefaultDecorator;
import fr.evromex.ui.widget.calendar.decorators.DisabledDecorator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Wraps a MaterialCalendarView with its top bar hidden, so navigation is driven through goToNext
 * and goToPrevious. Keeps the displayed month across state changes and restores.
 */
public class PjCalendarView extends FrameLayout {

    private static final String KEY_SAVED_STATE = "saved_state";
    private static final String KEY_SAVED_MONTH = "saved_month";


    private MaterialCalendarView calendarView;
    private @Nullable
    OnMonthChangedListener monthListener;
    private MaterialCalendarView.StateBuilder stateBuilder; // Reused so a StateBuilder is not created each time a date is updated
    private @NonNull DisabledDecorator disabledDecorator;
    private @Nullable Calendar       targetMonth;               // The month we are currently on
    private boolean monthTrackingEnabled = true;                // When we change the state the month is reset automatically

    public PjCalendarView(Context context) {
        super(context);
        init(context);
    }

    public PjCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PjCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(21)
    public PjCalendarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    private void init(Context context) {
        disabledDecorator = new DisabledDecorator(context);
        calendarView = new MaterialCalendarView(context);
        calendarView.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        calendarView.setTopbarVisible(false);
        calendarView.setSelectionColor(new ThemeHelper(context).getColorPrimary());
        calendarView.addDecorators(new DefaultDecorator(context), disabledDecorator);

        addView(calendarView);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();

        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_SAVED_STATE, superState);

        // Only the displayed month is saved. Min, max and selection are not stored here and must
        // be set again by the owner.
        CalendarDay currentMonth = calendarView.getCurrentDate();

        if (currentMonth != null) {
            bundle.putLong(KEY_SAVED_MONTH, currentMonth.getCalendar().getTimeInMillis());
        }

        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {

        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;

            long timeInMillis = bundle.getLong(KEY_SAVED_MONTH);

            // A missing key reads as 0, so 0 means no month was saved and targetMonth is left
            // unchanged.
            if (timeInMillis != 0) {
                targetMonth = Calendar.getInstance();
                targetMonth.setTimeInMillis(timeInMillis);
            }


            // The wrapped superclass state is unwrapped here because super expects the state it
            // produced, not this Bundle.
            state = bundle.getParcelable(KEY_SAVED_STATE);


            // Re-applies the restored month. The builder is committed even when nothing was
            // edited.
            notifyDataSetChanged();
        }

        super.onRestoreInstanceState(state);
    }

    /**
     * Sets the maximum date of the calendar, the rest of the days of the last month will be disabled.
     *
     * @param date maximum date (inclusive)
     */
    public void setMaxDate(@NonNull Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The calendar's bound is moved to the last day of that month so the whole month stays
        // pageable. The decorator keeps the exact date and disables the later days. For example,
        // 12 March becomes 31 March, and 13 to 31 March show as disabled.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        getState().setMaximumDate(calendar);
        disabledDecorator.setMaximumDate(date);
    }


    /**
     * Sets the minimum date of the calendar, the rest of the days of the first month will be disabled.
     *
     * @param date minimum date (inclusive)
     */
    public void setMinDate(@NonNull Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The calendar's bound is moved to the first of the month, while the decorator gets the
        // exact date. For example, 12 March becomes 1 March, and 1 to 11 March show as disabled.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        getState().setMinimumDate(calendar);
        disabledDecorator.setMinimumDate(date);
    }

    /**
     * Sets the selected date in the calendar
     *
     * @param date date
     */
    public void setSelectedDate(@NonNull Date date) {
        calendarView.setSelectedDate(date);
    }


    /**
     * Redraws the calendar. This should be called when minimum or maximum date are modified
     */
    public void notifyDataSetChanged() {
        // Committing a new state can move the displayed month. Paging and tracking stay off until
        // targetMonth is reapplied, so that move is not recorded as the user's month.
        calendarView.setPagingEnabled(false);  // disable paging to avoid it to change automatically
        monthTrackingEnabled = false;
        getState().commit();
        // A committed builder is dropped so the next setter starts a fresh edit from the new
        // state.
        stateBuilder = null;
        // Compare against the month saved before the commit; setCurrentDate is skipped when the
        // calendar already shows that month. targetMonth is null until a month is restored or
        // tracked.
        if (!calendarView.getCurrentDate().getCalendar().equals(targetMonth)) {
            calendarView.setCurrentDate(targetMonth);
        }
        monthTrackingEnabled = true;
        calendarView.setPagingEnabled(true);
    }


    /**
     * Min and max setters share one builder until notifyDataSetChanged commits it. Nothing reaches
     * the calendar before that call.
     */
    private MaterialCalendarView.StateBuilder getState() {
        if (stateBuilder == null) {
            stateBuilder = calendarView.state().edit();
        }
        return stateBuilder;
    }


    /**
     * Go to the next page if possible
     *
     * @return true if the next page will be shown
     */
    public boolean goToNext() {
        // The return value reports whether a further page exists after the move, not whether this
        // move happened.
        calendarView.goToNext();
        return calendarView.canGoForward();
    }


    /**
     * Go to the previous page if possible
     *
     * @return true if the previous page will be shown
     */
    public boolean goToPrevious() {
        calendarView.goToPrevious();
        return calendarView.canGoBack();
    }


    /**
     * Sets the listener to be called when the user reaches another month
     *
     * @param listener callback
     */
    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthListener = listener;
        // First time we have to dispatch the event manually since the callback might be set later
        if (monthListener != null) {
            // Reports the current month right away, since the calendar may already be showing one
            // before this listener was attached.
            monthListener.onMonthChanged(calendarView.getCurrentDate().getCalendar());
        }

        calendarView.setOnMonthChangedListener(new com.prolificinteractive.materialcalendarview.OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                // Months reached while notifyDataSetChanged resets the state do not replace
                // targetMonth, but they are still dispatched.
                if (monthTrackingEnabled) {
                    targetMonth = calendarView.getCurrentDate().getCalendar();
                }
                dispatchMonthChanged();
            }
        });
    }


    private void dispatchMonthChanged() {
        if (monthListener != null && targetMonth != null) {
            monthListener.onMonthChanged(targetMonth);
        }
    }

    /**
     * Sets a listener to be called when a day of the calendar has been clicked
     *
     * @param dayClickListener listener
     */
    public void setOnDayClickListener(final OnDayClickListener dayClickListener) {
        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                // Deselection events are ignored, so only a newly selected day is reported.
                if (dayClickListener != null && selected) {
                    dayClickListener.onDayClicked(date.getDate());
                }
            }
        });
    }


    public void setDisabledDates(@NonNull ArrayList<Long> disabledDates) {
        disabledDecorator.setDisabledDates(disabledDates);
    }

    /**
     * @return the current day
     */
    public Calendar getCurrentDay() {
        return calendarView.getCurrentDate().getCalendar();
    }

    public boolean canGoBack() {
        return calendarView.canGoBack();
    }

    public boolean canGoNext() {
        return calendarView.canGoForward();
    }

    public interface OnMonthChangedListener {
        /**
         * Notify the new month
         *
         * @param calendar the new month
         */
        void onMonthChanged(@NonNull Calendar calendar);
    }

    public interface OnDayClickListener {
        /**
         * Notify the day being clicked
         *
         * @param day the clicked day
         */
        void onDayClicked(Date day);
    }

}

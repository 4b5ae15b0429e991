package fr.evromex.ui.widget.calendar.decorators;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.style.ForegroundColorSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * disable dates decorator<br>
 * <p>
 * all dates which are not inside the available dates (minimum date and maximum date) are disabled.<br>
 * Extra dates can be disabled too using a serie of dates provided through {@link #setDisabledDates(ArrayList)}
 */
public class DisabledDecorator extends BaseDayDecorator {
	private ArrayList<Long> disabledDates = new ArrayList<>();
	/**
	 * Defaults to today, so until setMinimumDate is called every day before today is disabled.
	 */
	private CalendarDay minimumDate = CalendarDay.from(Calendar.getInstance());
	/**
	 * Defaults to today, so until setMaximumDate is called every day after today is disabled.
	 */
	private CalendarDay maximumDate = CalendarDay.from(Calendar.getInstance());

	public DisabledDecorator(Context context) {
		super(context);
	}

	/**
	 * Copies the given list, replacing any earlier set; an empty list disables only days outside
	 * the min/max range.
	 */
	public void setDisabledDates(@NonNull ArrayList<Long> dates) {
		disabledDates.clear();
		for (Long date : dates) {
			disabledDates.add(date);
		}
	}

	public void setMinimumDate(@NonNull Date minimumDate) {
		this.minimumDate = CalendarDay.from(minimumDate);
	}

	public void setMaximumDate(@NonNull Date maximumDate) {
		this.maximumDate = CalendarDay.from(maximumDate);
	}

	@Override
	public boolean shouldDecorate(CalendarDay day) {
		long today = day.getDate().getTime();
		// Matches only when the day's millisecond timestamp equals a stored value exactly, so
		// listed dates must hold the same time of day as getDate returns.
		return day.isBefore(minimumDate) || day.isAfter(maximumDate) || (disabledDates != null && disabledDates.contains(today));

	}

	@Override
	public void decorate(DayViewFacade view) {
		// The base spans come first, then the grey colour, and the day is also made
		// non-selectable.
		super.decorate(view);
		view.addSpan(new ForegroundColorSpan(Color.LTGRAY));
		view.setDaysDisabled(true);
	}
}

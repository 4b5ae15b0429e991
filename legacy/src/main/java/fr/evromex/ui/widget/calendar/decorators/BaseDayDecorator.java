/*
 * Gives calendar day cells their shared look. The constructor reads the day text size from
 * resources once, shouldDecorate accepts every day, and decorate adds a bold typeface span and an
 * absolute size span. Subclasses call super.decorate first, then add their own spans on top.
 */
package fr.evromex.ui.widget.calendar.decorators;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.text.style.AbsoluteSizeSpan;

import com.evromex.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import fr.evromex.utils.FontUtils;
import fr.evromex.utils.span.CustomTypeFaceSpan;

/**
 * All decorator must extend this base decorator
 */
public class BaseDayDecorator implements DayViewDecorator {
	private final int textSize;

	BaseDayDecorator(Context context) {
		textSize = context.getResources().getDimensionPixelSize(R.dimen.calendar_day_text_size);
	}

	@Override
	public boolean shouldDecorate(CalendarDay day) {
		return true;
	}

	@CallSuper
	@Override
	public void decorate(DayViewFacade view) {
		view.addSpan(new CustomTypeFaceSpan("", FontUtils.BOLD));
		view.addSpan(new AbsoluteSizeSpan(textSize));
	}
}

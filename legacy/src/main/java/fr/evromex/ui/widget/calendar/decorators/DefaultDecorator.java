/*
 * Colors every calendar day with the theme's text color, on top of the bold font and size spans
 * added by the base decorator. The color is resolved once in the constructor through ThemeHelper.
 */
package fr.evromex.ui.widget.calendar.decorators;

import android.content.Context;
import android.text.style.ForegroundColorSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import fr.evromex.ui.util.ThemeHelper;

public class DefaultDecorator extends BaseDayDecorator {

	private final int textColor;

	public DefaultDecorator(Context context) {
		super(context);
		ThemeHelper helper = new ThemeHelper(context);
		textColor = helper.getTextColor();
	}

	@Override
	public boolean shouldDecorate(CalendarDay day) {
		return true;
	}

	@Override
	public void decorate(DayViewFacade view) {
		super.decorate(view);
		view.addSpan(new ForegroundColorSpan(textColor));
	}
}

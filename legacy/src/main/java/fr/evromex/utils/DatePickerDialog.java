package fr.evromex.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Date picker dialog between two optional bounds; the date chosen is given to the listener.
 */
public class DatePickerDialog extends android.app.DatePickerDialog {

	/** Receives the date chosen. */
	public interface DatePickerDialogListener {
		void onSetListener(Calendar selectCalendar);
	}

	private DatePickerDialog(@NonNull Context context, @NonNull Calendar current) {
		super(context, null, current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH));
	}

	public static DatePickerDialog create(@NonNull Context context, @NonNull Calendar current, @Nullable Calendar min, @Nullable Calendar max,
										  @NonNull final DatePickerDialogListener listener, String title, String positive, String negative) {
		final DatePickerDialog dialog = new DatePickerDialog(context, current);
		if (min != null) {
			dialog.getDatePicker().setMinDate(min.getTimeInMillis());
		}
		if (max != null) {
			dialog.getDatePicker().setMaxDate(max.getTimeInMillis());
		}
		dialog.setTitle(title);
		dialog.setButton(DialogInterface.BUTTON_POSITIVE, positive, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface d, int which) {
				DatePicker picker = dialog.getDatePicker();
				Calendar chosen = Calendar.getInstance();
				chosen.clear();
				chosen.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
				listener.onSetListener(chosen);
			}
		});
		dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negative, (DialogInterface.OnClickListener) null);
		return dialog;
	}
}

/*
 * Lets the user pick a date, a half-hour time slot and a party size for a booking search, then
 * passes the result to the hosting activity. The starting values come from a PJBookingSearchInfo
 * wrapped in a parcelable arguments object. onCreateDialog reads that object, and buildContentView
 * inflates the layout, looks up the three pickers and fills them from it. collectSearchInfo turns
 * the pickers back into a new PJBookingSearchInfo both when the search button is pressed and when
 * state is saved. A recreated dialog therefore reopens on the user's current choices rather than
 * the initial ones.
 */
package fr.evromex.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import com.evromex.R;

import auto.parcel.AutoParcel;
import fr.evromex.models.PJBookingSearchInfo;
import fr.evromex.tools.log.ExceptionReporter;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class PJBookingSearchDialogModule extends DialogFragment {
    /**
     * Half-hour slots in a day: 24 * 60 / 30 = 48, indexed 0 to 47 in the hour picker.
     */
    private static final int SLOT_COUNT = ((24 * 60) / 30);
    private static final int SLOT_MINUTES = 30;
    /**
     * The person picker offers counts from 1 up to this value.
     */
    private static final int MAX_PERSONS = 99;

    private static final String KEY_ARGS_DATA = "args_data";
    private PJBookingSearchInfo searchInfo;
    private DatePicker datePicker;
    private NumberPicker hourPicker;
    private NumberPicker personPicker;

    public PJBookingSearchDialogModule() {
    }

    public static PJBookingSearchDialogModule newInstance(PJBookingSearchDialogArgs bookingSearchDialogArgs) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_ARGS_DATA, bookingSearchDialogArgs);

        PJBookingSearchDialogModule fragment = new PJBookingSearchDialogModule();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Reads the live pickers, so the content view must already have been built by
        // onCreateDialog.
        searchInfo = collectSearchInfo();
        PJBookingSearchDialogArgs dialogArgs = PJBookingSearchDialogArgs.builder()
                .pjJBookingSearchInfos(searchInfo)
                .build();
        outState.putParcelable(KEY_ARGS_DATA, dialogArgs);
        super.onSaveInstanceState(outState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The snapshot taken in onSaveInstanceState replaces the initial search values after
        // recreation because saved state wins over the creation arguments.
        Bundle bundle = (savedInstanceState == null) ? getArguments() : savedInstanceState;
        PJBookingSearchDialogArgs args = bundle.getParcelable(KEY_ARGS_DATA);

        PJDialog dialog = null;
        if (args != null) {
            // searchInfo must be set before buildContentView runs, because each picker initializer
            // reads its date or person count.
            searchInfo = args.getSearchInfo();
            final PJDialog.Builder builder = PJDialog.createPJDialogBuilder(getActivity(), FontUtils.REGULAR, FontUtils.REGULAR, FontUtils.REGULAR, FontUtils.REGULAR, FontUtils.BOLD);
            builder.setContentView(buildContentView());
            dialog = builder.create();
        }
        return dialog;
    }

    public interface BookingSearchDelegate {
        void onBookingSearchClicked(PJBookingSearchInfo searchInfos);
    }

    @AutoParcel
    public static abstract class PJBookingSearchDialogArgs implements Parcelable {

        // Accessors are package-private (no modifiers).
        abstract PJBookingSearchInfo getSearchInfo();

        public static Builder builder() {
            return new AutoParcel_PJBookingSearchDialogModule_PJBookingSearchDialogArgs.Builder();
        }

        @AutoParcel.Builder
        public static abstract class Builder {
            public abstract Builder pjJBookingSearchInfos(PJBookingSearchInfo pjJBookingSearchInfos);
            public abstract PJBookingSearchDialogArgs build();
        }
    }

    public static void show(Activity fragActivity, PJBookingSearchDialogModule bookingSearchFragment) {
        if (fragActivity != null && bookingSearchFragment != null) {
            bookingSearchFragment.show(fragActivity.getFragmentManager(), PJBookingSearchDialogModule.class.getSimpleName());
        }
    }

    private View buildContentView() {
        // The parent only supplies layout parameters. The view is not attached here; it is handed
        // to the dialog builder.
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_booking_search_layout, (ViewGroup) getView(), false);

        datePicker = (DatePicker) view.findViewById(R.id.booking_search_date_picker);
        hourPicker = (NumberPicker) view.findViewById(R.id.booking_search_hour_picker);
        personPicker = (NumberPicker) view.findViewById(R.id.booking_search_pers_picker);

        view.findViewById(R.id.booking_search_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delegate gets the collected info only if the activity implements
                // BookingSearchDelegate, but the dialog is dismissed either way.
                searchInfo = collectSearchInfo();
                if (getActivity() instanceof BookingSearchDelegate) {
                    ((BookingSearchDelegate) getActivity()).onBookingSearchClicked(searchInfo);
                }
                dismiss();
            }
        });
        
        // These run after the three findViewById lookups, which they depend on.
        initDatePicker();
        initHourPicker();
        initPersonPicker();

        return view;
    }

    private void initDatePicker() {
        Calendar c = Calendar.getInstance();
        c.setTime(searchInfo.getDate());
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        datePicker.init(year, month, day, null);
        datePicker.setCalendarViewShown(false);
        datePicker.setSpinnersShown(true);
    }

    private void initHourPicker() {
        Calendar c = Calendar.getInstance();
        c.setTime(searchInfo.getDate());

        // Labels start at midnight of the search date and advance 30 minutes each: index 0 is
        // 00:00, index 1 is 00:30 and index 47 is 23:30.
        String[] hours = new String[SLOT_COUNT];
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        Date bookingToDate = c.getTime();
        for (int i=0; i<SLOT_COUNT; i++) {
            String hourLabel = DateUtils.getFormatedDate(DateUtils.initGregorianCalendar(bookingToDate), "HH:mm");
            hours[i] = hourLabel;
            bookingToDate = DateUtils.addMinutes(bookingToDate, SLOT_MINUTES);
        }

        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(SLOT_COUNT - 1);
        hourPicker.setDisplayedValues(hours);
        hourPicker.setValue(getSlotIndex(searchInfo.getDate()));
    }

    private void initPersonPicker() {
        Calendar c = Calendar.getInstance();
        c.setTime(searchInfo.getDate());

        // Labels cover counts 1 to 99, so the picker value is count - 1. A count of 2 maps to
        // index 1, and collectSearchInfo adds the 1 back.
        String[] pers = new String[MAX_PERSONS];
        for (int i=0; i<MAX_PERSONS; i++) {
            pers[i] = getString(R.string.fd_booking_search_dialog_persons, (i + 1));
        }

        personPicker.setMinValue(0);
        personPicker.setMaxValue(MAX_PERSONS - 1);
        personPicker.setDisplayedValues(pers);
        personPicker.setValue(searchInfo.getPersonCount() - 1);
    }

    /**
     * Only hour and minute are cleared, so the reference keeps the date's seconds and milliseconds
     * and the difference is whole minutes past midnight. Integer division rounds down to the slot:
     * 19:45 is 1185 minutes, 1185 / 30 = 39, which is the 19:30 label.
     */
    private int getSlotIndex(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        Date reference = c.getTime();

        long delta = ((date.getTime() - reference.getTime()) / (SLOT_MINUTES * 60 * 1000));
        return (int)delta;
    }

    /**
     * Builds a new info object from the pickers. The time is recovered by parsing the selected
     * "HH:mm" label and copying its hour and minute onto the picked day, with seconds set to 0.
     */
    private PJBookingSearchInfo collectSearchInfo() {
        PJBookingSearchInfo bookingSearchInfo = new PJBookingSearchInfo();
        try {
            GregorianCalendar calendar = DateUtils.initGregorianCalendar(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            Date date = DateUtils.getDateFromString(hourPicker.getDisplayedValues()[hourPicker.getValue()], "HH:mm");
            calendar.set(Calendar.HOUR_OF_DAY, DateUtils.initGregorianCalendar(date).get(Calendar.HOUR_OF_DAY));
            calendar.set(Calendar.MINUTE, DateUtils.initGregorianCalendar(date).get(Calendar.MINUTE));
            calendar.set(Calendar.SECOND, 0);
            bookingSearchInfo.setDate(calendar.getTime());

            bookingSearchInfo.setPersonCount(personPicker.getValue() + 1);
        } catch (ParseException e) {
            // On a parse failure the exception is reported, and the object is returned without
            // this method having set its date or person count.
            e.printStackTrace();
            ExceptionReporter.create().report(e);
        }
        return  bookingSearchInfo;
    }
}

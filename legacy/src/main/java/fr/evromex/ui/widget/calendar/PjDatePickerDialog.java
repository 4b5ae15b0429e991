/*
 * Shows a month calendar in a dialog fragment, set up from a Parcelable Configuration that travels
 * in the fragment arguments and later in saved state. A chosen day goes back to the target
 * fragment through onActivityResult with the SELECTED_DATE extra and closes the dialog, while
 * cancelling sends RESULT_CANCELED. Month changes refresh the header arrows and title and are
 * passed on to the target when it implements OnCalendarMonthChangedListener. Calendar and arrow
 * listeners are attached only between onResume and onPause.
 */
package fr.evromex.ui.widget.calendar;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.tools.log.ExceptionReporter;
import fr.evromex.ui.health.holders.DaySlotsNavigationHealthViewHolder;
import fr.evromex.utils.DateUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class PjDatePickerDialog extends DialogFragment implements DaySlotsNavigationHealthViewHolder.OnDayNavigationClickListener, PjCalendarView.OnDayClickListener, PjCalendarView.OnMonthChangedListener {
    public static final String SELECTED_DATE = "selected_date"; // Is also used when fetching the result in the target Fragment

    private static final String KEY_CONFIGURATION = "configuration_key";


    // Layout
    private DaySlotsNavigationHealthViewHolder navigationHolder;
    private PjCalendarView calendarView;
    private TextView       titleView;

    private Configuration configuration;

    /**
     * The dialog is shown right away, so the caller gets a dialog whose view may not exist yet. A
     * null configuration leaves the calendar unconfigured. The target fragment is set on the
     * fragment itself here because Configuration never parcels it.
     */
    public static PjDatePickerDialog create(@NonNull FragmentManager fm, @Nullable Configuration configuration, @Nullable String tag) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_CONFIGURATION, configuration);

        PjDatePickerDialog datePickerDialog = new PjDatePickerDialog();

        datePickerDialog.setArguments(bundle);

        if (configuration != null && configuration.targetFragment != null) {
            datePickerDialog.setTargetFragment(configuration.targetFragment, configuration.targetRequestCode);
        }

        datePickerDialog.show(fm, tag);

        return datePickerDialog;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Remove title bar
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.calendar, container);

        navigationHolder = new DaySlotsNavigationHealthViewHolder(view);
        // Uses the platform's short animation duration so the header navigation animates at the
        // system's standard pace.
        navigationHolder.setAnimationSpeed(getContext().getResources().getInteger(android.R.integer.config_shortAnimTime));

        calendarView = (PjCalendarView) view.findViewById(R.id.calendar_view);
        titleView = (TextView) view.findViewById(R.id.calendar_title);

        Configuration configuration;

        // After recreation the saved state wins over the arguments, because it holds the
        // configuration last passed to updateConfiguration, which may differ from the one given to
        // create.
        if (savedInstanceState == null) {
            configuration = getArguments().getParcelable(KEY_CONFIGURATION);
        } else {
            configuration = savedInstanceState.getParcelable(KEY_CONFIGURATION);
        }

        if (configuration != null) {
            updateConfiguration(configuration);
        }


        return view;
    }


    /**
     * Update the dialog with a new configuration
     *
     * @param configuration the new configuration
     */
    public void updateConfiguration(@NonNull Configuration configuration) {
        // Kept so onSaveInstanceState can persist exactly what is currently applied.
        this.configuration = configuration;

        // Each null field leaves the calendar's current value as it is, so a later configuration
        // without minDate keeps the earlier lower bound.
        if (configuration.minDate != null) {
            calendarView.setMinDate(configuration.minDate);
        }

        if (configuration.maxDate != null) {
            calendarView.setMaxDate(configuration.maxDate);
        }

        if (configuration.selectedDate != null) {
            calendarView.setSelectedDate(configuration.selectedDate);
        }

        if (configuration.disabledDates != null) {
            calendarView.setDisabledDates(configuration.disabledDates);
        }

        String title = configuration.getTitle();
        if (title != null) {
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }


        // The min and max setters only queue changes in the calendar's state builder, so this
        // commit must come after them, or the new bounds never take effect. The header is then
        // redrawn so the arrows reflect the new bounds.
        calendarView.notifyDataSetChanged();
        updateHeader(calendarView.getCurrentDay());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // May store null if no configuration was ever applied, and onCreateView then skips
        // updateConfiguration.
        outState.putParcelable(KEY_CONFIGURATION, configuration);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Registering the month listener immediately calls onMonthChanged with the current month,
        // so the header and the target fragment are refreshed on every resume.
        navigationHolder.setOnArrowsClickListener(this);
        calendarView.setOnMonthChangedListener(this);
        calendarView.setOnDayClickListener(this);
    }

    @Override
    public void onPause() {
        // Detached while paused so clicks and month changes are not handled, and no result is
        // sent, while the fragment is not in the foreground.
        navigationHolder.setOnArrowsClickListener(null);
        calendarView.setOnMonthChangedListener(null);
        calendarView.setOnDayClickListener(null);
        super.onPause();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Fragment fragment = getTargetFragment();

        // Consider we did NOT select a day
        if (fragment != null) {
            // Data is null here, so the target must check the result code before reading
            // SELECTED_DATE.
            fragment.onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, null);
        }

        super.onCancel(dialog);
    }

    @Override
    public void onMonthChanged(@NonNull Calendar calendar) {
        // Called by the calendar, including once on each resume, and the same Calendar instance is
        // handed on to the target.
        updateHeader(calendar);

        Fragment fragment = getTargetFragment();
        if (fragment instanceof OnCalendarMonthChangedListener) {
            ((OnCalendarMonthChangedListener) fragment).onMonthChanged(calendar);
        }
    }

    private void updateHeader(Calendar day) {
        // "MMMM" gives the full month name in the current locale, for example "March" for any day
        // in March with an English locale.
        final String monthName = (String) DateFormat.format("MMMM", day);
        navigationHolder.setDate(day.getTime(), monthName);
        // The arrows mirror the calendar's own paging limits, which come from the committed min
        // and max dates.
        navigationHolder.setPreviousEnabled(calendarView.canGoBack());
        navigationHolder.setNextEnabled(calendarView.canGoNext());
    }

    // =============================================================================================================
    // OnDayNavigationClickListener

    @Override
    public void onPreviousSlotClicked() {
        // The return value is ignored because the header is refreshed through the month change
        // callback instead.
        calendarView.goToPrevious();
    }

    @Override
    public void onNextSlotClicked() {
        calendarView.goToNext();
    }


    // ==============================================================================================================
    // OnDayClickListener


    @Override
    public void onDayClicked(Date date) {

        // Inform the target fragment of the selected day
        Fragment fragment = getTargetFragment();

        // Without a target the choice is dropped, but the dialog still dismisses. The Date is
        // stored as a Serializable extra under SELECTED_DATE.
        if (fragment != null) {
            Intent data = new Intent();
            data.putExtra(SELECTED_DATE, date);

            fragment.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
        }

        dismiss();
    }


    // =========================================================================================================
    // OnCalendarMonthChangedListener

    public interface OnCalendarMonthChangedListener {
        /**
         * Receives each month the calendar reports, including the one dispatched when listeners
         * are attached in onResume.
         */
        void onMonthChanged(Calendar calendar);
    }

    // =========================================================================================================
    public static class Configuration implements Parcelable {
        /**
         * All fields are optional; null means the dialog leaves that setting alone. targetFragment
         * and targetRequestCode are read only by create.
         */
        private           String                  title;
        private           Date                    selectedDate;
        private           Date                    minDate;
        private           Date                    maxDate;
        private           ArrayList<Long>         disabledDates;
        private           Fragment                targetFragment;
        private           int                     targetRequestCode;


        public Configuration() {
        }

        /**
         * On a parse failure the error is reported and the previous selectedDate is kept. The
         * method returns this either way, so calls can be chained.
         */
        public Configuration setSelectedDate(@NonNull String formatedDate, @NonNull String format) {
            try {
                this.selectedDate = DateUtils.getDateFromString(formatedDate, format);
            } catch (ParseException e) {
                ExceptionReporter.create().report("PjDatePickerDialog Configuration wrong format");
            }
            return this;
        }

        /**
         * Same parsing and error handling as setSelectedDate. The parsed value becomes the
         * calendar's inclusive lower bound.
         */
        public Configuration setMinDate(@NonNull String formatedDate, @NonNull String format) {
            try {
                this.minDate = DateUtils.getDateFromString(formatedDate, format);
            } catch (ParseException e) {
                ExceptionReporter.create().report("PjDatePickerDialog Configuration wrong format");
            }
            return this;
        }

        /**
         * Same parsing and error handling as setSelectedDate. The parsed value becomes the
         * calendar's inclusive upper bound.
         */
        public Configuration setMaxDate(@NonNull String formatedDate, @NonNull String format) {
            try {
                this.maxDate = DateUtils.getDateFromString(formatedDate, format);
            } catch (ParseException e) {
                ExceptionReporter.create().report("PjDatePickerDialog Configuration wrong format");
            }
            return this;
        }

        /**
         * Unlike the date setters it returns void, so it cannot be chained. A null title hides the
         * title view.
         */
        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setTargetFragment(Fragment targetFragment, int targetRequestCode) {
            this.targetFragment = targetFragment;
            this.targetRequestCode = targetRequestCode;
        }

        /**
         * The list is passed on to the calendar's disabled-days decorator when the configuration
         * is applied.
         */
        public void setDisabledDates(ArrayList<Long> disabledDates) {
            this.disabledDates = disabledDates;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // -1 marks an absent date, so a Date whose time is exactly -1 ms would read back as
            // null.
            dest.writeLong(selectedDate != null ? selectedDate.getTime() : -1);
            dest.writeLong(minDate != null ? minDate.getTime() : -1);
            dest.writeLong(maxDate != null ? maxDate.getTime() : -1);
            dest.writeString(this.title);
            // A null list is written as a null Serializable and reads back as null.
            dest.writeSerializable(this.disabledDates);
        }

        /**
         * Fields must be read in the same order writeToParcel writes them. targetFragment and
         * targetRequestCode are not parcelled, so they are null or 0 after a restore.
         */
        protected Configuration(Parcel in) {
            long timestamp = in.readLong();
            this.selectedDate = timestamp == -1 ? null : new Date(timestamp);
            timestamp = in.readLong();
            this.minDate = timestamp == -1 ? null : new Date(timestamp);
            timestamp = in.readLong();
            this.maxDate = timestamp == -1 ? null : new Date(timestamp);
            this.title = in.readString();
            // readSerializable returns a plain Serializable, so the cast holds only because
            // writeToParcel writes an ArrayList of Long in this position.
            @SuppressWarnings("unchecked")
            ArrayList<Long> disabled = (ArrayList<Long>) in.readSerializable();
            this.disabledDates = disabled;
        }

        /**
         * Bundle.getParcelable uses this creator to rebuild the configuration from arguments or
         * saved state.
         */
        public static final Parcelable.Creator<Configuration> CREATOR = new Parcelable.Creator<Configuration>() {
            public Configuration createFromParcel(Parcel source) {
                return new Configuration(source);
            }

            public Configuration[] newArray(int size) {
                return new Configuration[size];
            }
        };
    }

}

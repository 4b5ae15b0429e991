/*
 * Availability step that shows the bookable hours of one day at a time from the model's
 * accumulated day list. mSelectedIndex points into that list. refreshDaySlots renders the selected
 * day, its arrows and the hint about the next available day, then asks for more days through
 * requestNextDays once the selection has moved past mFirstAvailableIndex. Responses come back
 * through notifyDataSetChanged, which recomputes that threshold, reconfigures any open date picker
 * and renders again. The picker reports the chosen date through onActivityResult and triggers
 * loading when it shows the month of the last loaded day. Clicking an hour stores it in the search
 * parameters and notifies the model's listener.
 */
package fr.evromex.ui.health.modules;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evromex.R;

import fr.evromex.models.health.PjHealthDay;
import fr.evromex.models.health.PjHealthDayList;
import fr.evromex.models.health.PjHealthHour;
import fr.evromex.models.health.PjHealthSearchParams;
import fr.evromex.models.health.PjHealthStep;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.ui.health.holders.DaySlotsHealthViewHolder;
import fr.evromex.ui.health.holders.DaySlotsItemHealthViewHolder;
import fr.evromex.ui.health.holders.DaySlotsNavigationHealthViewHolder;
import fr.evromex.ui.health.model.HealthBookingModel;
import fr.evromex.ui.util.recyclerview.OnItemClickListener;
import fr.evromex.ui.util.recyclerview.SimpleArrayAdapter;
import fr.evromex.ui.widget.calendar.PjDatePickerDialog;
import fr.evromex.utils.PJUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DaySlotsHealthModule extends HealthStepModule
		implements DaySlotsHealthViewHolder.OnDaysSlotClickedListener
		, DaySlotsHealthViewHolder.OnNextSlotClickedListener
		, DaySlotsNavigationHealthViewHolder.OnDayNavigationClickListener
		, DaySlotsNavigationHealthViewHolder.OnTitleClickListener
		, PjDatePickerDialog.OnCalendarMonthChangedListener {

	private static final String CALENDAR_DIALOG_TAG = "calendar_dialog_tag";
	/**
	 * Lets onActivityResult recognise the result coming from the date picker, which gets this
	 * fragment as its target.
	 */
	private static final int DATE_PICKER_REQUEST_CODE = 1950;
	private static final String KEY_INDEX = "KEY_INDEX";
	private static final int DAYS_PER_PAGE = 14;

	private DaySlotsHealthViewHolder mViewHolder;
	private SimpleArrayAdapter<PjHealthHour> mSlotsAdapter;
	/**
	 * Index in the model's day list of the day on screen. trySelectIndex only assigns it when the
	 * index is inside the list.
	 */
	private int mSelectedIndex;
	/**
	 * Loading threshold: once mSelectedIndex is greater than this index, refreshDaySlots requests
	 * more days.
	 */
	private int mFirstAvailableIndex;
	/**
	 * Non-null only while a picker is open. It is recovered after recreation and cleared in
	 * onActivityResult, and onTitleClicked opens no second picker while it is set.
	 */
	private PjDatePickerDialog mDatePickerDialog;

	public static fr.evromex.modules.Module newInstance(@NonNull final Bundle arguments) {
		final DaySlotsHealthModule module = new DaySlotsHealthModule();
		module.setArguments(arguments);

		return module;
	}

	@NonNull
	@Override
	public fr.evromex.modules.Module.NAME getName() {
		return fr.evromex.modules.Module.NAME.HEALTH_WIZARD_CALENDAR;
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		return inflater.inflate(DaySlotsHealthViewHolder.getLayout(), container, false);
	}

	@Override
	public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The adapter must exist before the selection is restored and the day rendered. When no
		// day sits at the selected index, nothing usable is loaded yet, so a request is sent
		// instead of rendering.
		if (view != null) {
			this.mViewHolder = new DaySlotsHealthViewHolder(view);
			this.mSlotsAdapter = new SimpleArrayAdapter<>(
					view.getContext(),
					DaySlotsItemHealthViewHolder.getLayout(),
					DaySlotsItemHealthViewHolder.creator());

			this.mViewHolder.setAdapter(this.mSlotsAdapter);

			restoreSelectedIndex(savedInstanceState);
			restoreDatePicker(savedInstanceState);

			if (this.getCurrentDay() == null) {
				setProgressVisibility(true);
				sendRequest();
			} else {
				updateFirstAvailableIndex();
				refreshDaySlots(false);
			}

			sendAvailabilityStat();
		}
	}

	/**
	 * Sends the statistic of the availability screen
	 */
	private void sendAvailabilityStat() {
		PJStatHelper.setContextValueForSearchWhat(
				getContext(),
				dataManager.dataHolder.lrCITaskData.searchAT);

		PJStatHelper.sendStat(
				getActivity().getString(R.string.transac_sante_time_d));
	}

	private void restoreDatePicker(@Nullable final Bundle savedInstanceState) {
		// After recreation the open dialog is found again by its tag. This lets later responses
		// update it and keeps onTitleClicked from stacking a second one.
		if (savedInstanceState != null) {
			mDatePickerDialog = (PjDatePickerDialog) getActivity().getSupportFragmentManager()
					.findFragmentByTag(CALENDAR_DIALOG_TAG);
		}
	}

	private void restoreSelectedIndex(@Nullable final Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			// A saved index outside the current day list is rejected by trySelectIndex, and the
			// previous value of mSelectedIndex is kept.
			trySelectIndex(savedInstanceState.getInt(KEY_INDEX, 0));
		} else {
			selectFromCurrentData();
		}
	}

	/**
	 * Selects the day whose day code matches the stored selected hour. The selection is left
	 * unchanged when no hour is stored or no loaded day matches.
	 */
	private void selectFromCurrentData() {
		final HealthBookingModel model = this.getModel();
		final PjHealthDayList dayList = model.getPjHealthDayList();
		final PjHealthSearchParams searchParams = model.getPjHealthSearchParams();
		if (searchParams != null && searchParams.getSelectedDateHour() != null) {
			final PjHealthHour selection = searchParams.getSelectedDateHour();
			for (int i = 0; i < dayList.size(); i++) {
				final PjHealthDay day = dayList.get(i);
				if (day != null && day.hasSameDayCode(selection)) {
					trySelectIndex(i);
					return;
				}
			}
		}
	}

	@Override
	public void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt(KEY_INDEX, mSelectedIndex);
	}

	@Override
	public void onResume() {
		super.onResume();
		setListenersEnabled(true);
	}

	@Override
	public void onPause() {
		setListenersEnabled(false);
		super.onPause();
	}

	/**
	 * Listeners are attached in onResume and detached in onPause, so no click is handled while the
	 * module is paused. The item click marks the row as selected before storing its hour in the
	 * model.
	 */
	private void setListenersEnabled(boolean enabled) {
		if (enabled) {
			mSlotsAdapter.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(Object item, int position) {
					mSlotsAdapter.setSelectedItem(position);
					onDaysSlotClicked((PjHealthHour) item);
				}
			});
			mViewHolder.setNavigationArrowsListener(this);
			mViewHolder.setOnTitleClickListener(this);
			mViewHolder.setNextSlotClickedListener(this);
		} else {
			mSlotsAdapter.setOnItemClickListener(null);
			mViewHolder.setNavigationArrowsListener(null);
			mViewHolder.setOnTitleClickListener(null);
			mViewHolder.setNextSlotClickedListener(null);
		}
	}

	@Override
	public void notifyDataSetChanged() {
		setProgressVisibility(false);
		final boolean noError = false;
		final String errorMessage = null;
		final boolean tryAgainVisible = false;
		setErrorVisibility(noError, errorMessage, tryAgainVisible);

		if (! endOfAvailabilityReached) {
			updateFirstAvailableIndex();
		}
		updateDatePickerConfiguration();
		refreshDaySlots(false);
	}

	/**
	 * Updates the configuration of the open date picker with the loaded days
	 */
	private void updateDatePickerConfiguration() {
		if (this.mDatePickerDialog != null) {
			final PjDatePickerDialog.Configuration newConfiguration = createDatePickerConfiguration();
			if (newConfiguration != null) {
				this.mDatePickerDialog.updateConfiguration(newConfiguration);
			}
		}
	}

	/**
	 * sendStat is passed on to setDate. It is true when the user navigates and false when a load
	 * finishes.
	 */
	private void refreshDaySlots(boolean sendStat) {
		PjHealthSearchParams searchParams = this.getModel().getPjHealthSearchParams();
		PjHealthHour selectedDate = searchParams != null ? searchParams.getSelectedDateHour() : null;

		final PjHealthDay currentDay = getCurrentDay();
		mViewHolder.resetNextFrameViews();

		if(currentDay != null) {
			final ArrayList<PjHealthHour> hourList = currentDay.getPjHealthHours();
			mSlotsAdapter.setItemList(hourList);
			mViewHolder.setDate(currentDay, sendStat);

			// findNextAvailableIndex returns either -1 or an index after the selection. Being
			// below mSelectedIndex therefore means no later loaded day has slots, so this case
			// holds only when the end has been reached and nothing remains from the current day
			// on.
			final boolean afterAvailability = endOfAvailabilityReached
					&& ! currentDay.hasAvailableSlots()
					&& findNextAvailableIndex() < mSelectedIndex;

			if (afterAvailability) {
				showNoAvailability();
			} else {
				mViewHolder.hideNoAvailability();
				final boolean hasPrevious = hasPreviousDay();
				final boolean hasNext = hasNextDay();
				mViewHolder.setNavigationEnabled(hasPrevious, hasNext);

				final int nextAvailableIndex = findNextAvailableIndex();
				final boolean currentDayAvailable = ! hourList.isEmpty();
				// True only when findNextAvailableIndex returned -1, meaning no later loaded day
				// has slots. Progress is then shown while more days may still come, and
				// getDayAt(-1) passes null to the hint.
				final boolean nextDayAvailable = nextAvailableIndex < mSelectedIndex;

				// --------------------------------------------------------------
				// Aucun créneau disponible ici
				// --------------------------------------------------------------
				boolean slotProgressVisible = !currentDayAvailable && nextDayAvailable && !endOfAvailabilityReached;
				mViewHolder.setNextSlotProgressVisibility(slotProgressVisible);
				mViewHolder.displaySlotUnavailable(!currentDayAvailable, getDayAt(nextAvailableIndex));
			}

			restoreHourSelection(currentDay, selectedDate);

		} else if (currentDay == null) {
			showNoAvailability();
		}

		// Checked after rendering, whether or not a day was shown, so moving past the threshold
		// triggers the next load.
		if(shouldLoadNextDays()) {
			requestNextDays();
		}
	}

	/**
	 * Disables the forward arrow and hides both the progress and the next-slot hint. The back
	 * arrow stays usable when earlier days exist.
	 */
	private void showNoAvailability() {
		mViewHolder.displayNoAvailability();
		mViewHolder.setNavigationEnabled(hasPreviousDay(), false);
		mViewHolder.setNextSlotProgressVisibility(false);
		mViewHolder.displaySlotUnavailable(false, null);
	}

	/**
	 * Set by the caller through setEndOfAvailabilityReached. While true, no further days are
	 * requested and the loading threshold stops moving.
	 */
	private boolean endOfAvailabilityReached;

	private boolean shouldLoadNextDays() {
		// Load the next days once the selection has passed the loading threshold
		return !endOfAvailabilityReached && mSelectedIndex > mFirstAvailableIndex
			&& !this.getModel().isLoading();
	}

	/**
	 * The step must be set to AVAILABILITY before sending, so the request asks for more days. The
	 * model ignores the step when it has no search parameters.
	 */
	private void requestNextDays() {
		this.getModel().setNextStep(PjHealthStep.AVAILABILITY);
		sendRequest();
	}

	private void updateFirstAvailableIndex() {
		HealthBookingModel model = this.getModel();
		PjHealthDayList dayList = model.getPjHealthDayList();
		// Start of the latest page: with 28 days and 14 per page this is 14. Fewer than 14 days
		// start at 0; with no day at all there is none to read.
		int index = Math.max(0, dayList.size() - DAYS_PER_PAGE);

		final PjHealthDay currentDay = getDayAt(index);
		// findAvailableIndex already includes index itself, so the first test is covered by the
		// second. If neither finds a day with slots, the loop walks back from index toward the old
		// threshold and sets it just before the latest day with slots. Example: old threshold 5,
		// index 14, nothing available from 14 on, day 10 available, so the threshold becomes 9. If
		// no such day is found, the threshold stays unchanged.
		if ((currentDay != null && currentDay.hasAvailableSlots()) || findAvailableIndex(dayList, index) >= 0) {
			mFirstAvailableIndex = index;

		} else {
			for (int i = index; i > mFirstAvailableIndex; i--) {
				PjHealthDay day = dayList.get(i);
				if (day.hasAvailableSlots()) {
					mFirstAvailableIndex = i - 1;
					break;
				}
			}
		}
	}

	/**
	 * Searches only after the selected day, and returns -1 when no later loaded day has slots.
	 */
	private int findNextAvailableIndex() {
		HealthBookingModel model = this.getModel();
		PjHealthDayList dayList = model.getPjHealthDayList();
		int index = mSelectedIndex + 1;

		return findAvailableIndex(dayList, index);
	}

	/**
	 * Returns the first index at or after index whose day has available slots, or -1 when there is
	 * none, including when index is past the end.
	 */
	private int findAvailableIndex(@NonNull final PjHealthDayList dayList, int index) {
		int result = -1;
		for (int i = index; i < dayList.size(); i++) {
			final PjHealthDay day = dayList.get(i);
			if (day.hasAvailableSlots()) {
				result = i;
				break;
			}
		}
		return result;
	}

	@Nullable
	private PjHealthDay getCurrentDay() {
		return getDayAt(mSelectedIndex);
	}

	@Nullable
	private PjHealthDay getDayAt(int index) {
		HealthBookingModel model = this.getModel();
		PjHealthDayList dayList = model.getPjHealthDayList();
		return index < dayList.size() && index >= 0
				? dayList.get(index)
				: null;
	}

	/**
	 * Relies on PjHealthDay.equals accepting a Date. When no day matches, it returns false and the
	 * selection is unchanged.
	 */
	private boolean selectDate(@NonNull Date date) {
		boolean changed = false;
		HealthBookingModel model = this.getModel();
		PjHealthDayList dayList = model.getPjHealthDayList();
		for (int i = 0; i < dayList.size(); i++) {
			final PjHealthDay pjHealthDay = dayList.get(i);
			if (pjHealthDay.equals(date)) {
				changed = trySelectIndex(i);
				break;
			}
		}
		return changed;
	}

	/**
	 * Met à jour {@link #mSelectedIndex}.
	 * @return {@code true} si la valeur a bien été modifiée
	 */
	private boolean trySelectIndex(final int index) {
		boolean success = false;
		HealthBookingModel model = this.getModel();
		PjHealthDayList dayList = model.getPjHealthDayList();
		if (dayList.size() > index && index >= 0) {
			mSelectedIndex = index;
			success = true;
		}
		return success;
	}

	private boolean hasPreviousDay() {
		return mSelectedIndex > 0;
	}

	/**
	 * Only looks at days already loaded, so the forward arrow is off on the last loaded day until
	 * more days arrive.
	 */
	private boolean hasNextDay() {
		HealthBookingModel model = this.getModel();
		PjHealthDayList dayList = model.getPjHealthDayList();
		return dayList.size() > (mSelectedIndex + 1);
	}

	/**
	 * At either edge of the list, trySelectIndex refuses the move. Nothing is rendered or counted,
	 * and only a log line is written.
	 */
	private void shiftSelectedDay(final boolean towardsFuture) {
		final boolean success = trySelectIndex(towardsFuture
						? mSelectedIndex + 1
						: mSelectedIndex - 1);
		if(success) {
			refreshDaySlots(true);
		} else {
			PJUtils.log(PJUtils.LOG.INFO, "Health Wizard : Day slot unavailable");
		}
	}

	/**
	 * Un créneau horaire dans la même journée a été cliqué
	 */
	@Override
	public void onDaysSlotClicked(@NonNull final PjHealthHour pjHealthHour) {
		// Storing the hour and notifying the listener lets whatever is registered on the model
		// react to the selection.
		HealthBookingModel model = this.getModel();
		if(model != null) {
			model.updateSelectedDateForRequest(pjHealthHour);
			model.notifyUpdate();
		}
	}

	@Override
	public void setErrorVisibility(final boolean visible, final String message, final boolean tryAgain) {
		// Once days are loaded, an error does not show the error view; the next step is set to
		// RESUME instead. With no days, or when hiding the error, the view holder handles it.
		if (visible && !this.getModel().getPjHealthDayList().isEmpty()) {
			this.getModel().setNextStep(PjHealthStep.RESUME);
		} else {
			mViewHolder.setErrorVisibility(visible, message, tryAgain);
		}
	}

	@Override
	public void setProgressVisibility(boolean visible) {
		mViewHolder.setProgressVisibility(visible);
	}

	@Override
	public int getStepTitle() {
		return R.string.health_wizard_days_title;
	}

	@Override
	public int getStepIcon() { return R.drawable.health_icon_calendar_24; }

	@Override
	public void onPreviousSlotClicked() {
		PJStatHelper.sendStat(getString(R.string.transac_previous_day_c));

		shiftSelectedDay(false);
	}

	@Override
	public void onNextSlotClicked() {
		PJStatHelper.sendStat(getString(R.string.transac_next_day_c));

		shiftSelectedDay(true);
	}

	@Override
	public void onTitleClicked() {
		// Opens a picker only when days are loaded and none is open yet, preselecting the current
		// day when there is one.
		final PjDatePickerDialog.Configuration configuration = createDatePickerConfiguration();

		if (configuration != null && mDatePickerDialog == null) {
			final PjHealthDay pjHealthDay = getCurrentDay();
			if (pjHealthDay != null) {
				final String dayCode = pjHealthDay.getDayText();
				configuration.setSelectedDate(dayCode, PjHealthDay.getDateFormat());
			}

			mDatePickerDialog = PjDatePickerDialog.create(
					getFragmentManager(), configuration, CALENDAR_DIALOG_TAG);
		}
	}

	/**
	 * Builds the date picker configuration from the loaded days, {@code null} when none is loaded
	 */
	@Nullable
	private PjDatePickerDialog.Configuration createDatePickerConfiguration() {
		HealthBookingModel model = this.getModel();
		PjHealthDayList dayList = model.getPjHealthDayList();
		PjDatePickerDialog.Configuration result = null;

		if(! dayList.isEmpty()) {
			PjHealthDay firstDay = dayList.get(0);

			PjHealthDay lastDay = getLastDay(dayList);
			String minDateStr = firstDay.getDayText();
			String maxDateStr = lastDay.getDayText();
			result = new PjDatePickerDialog.Configuration()
					.setMinDate(minDateStr, PjHealthDay.getDateFormat())
					.setMaxDate(maxDateStr, PjHealthDay.getDateFormat());

			// Days without available slots are disabled, so the picker can only return days that
			// have bookable hours. The target fragment routes the picker's result back to
			// onActivityResult.
			ArrayList<Long> disabledDays = new ArrayList<>();
			for (final PjHealthDay pjHealthDay : dayList) {
				if(! pjHealthDay.hasAvailableSlots()) {
					disabledDays.add(pjHealthDay.getTimeInMilliseconds());
				}
			}

			result.setDisabledDates(disabledDays);
			result.setTargetFragment(this, DATE_PICKER_REQUEST_CODE);
		}

		return result;
	}

	/**
	 * Callers must pass a non-empty list; an empty one would make the index -1.
	 */
	private PjHealthDay getLastDay(PjHealthDayList dayList) {
		return dayList.get(dayList.size() - 1);
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// The result carries a Date under "selected_date". The day slots are rendered again even
		// when selectDate finds no matching day. The dialog reference is cleared for any result
		// code, so the title can open a new picker.
		switch(requestCode) {
			case DATE_PICKER_REQUEST_CODE:
				if (resultCode == Activity.RESULT_OK && data.hasExtra("selected_date")) {
					final Date selectedDate = (Date) data.getExtras().get("selected_date");
					if (selectedDate != null) {
						selectDate(selectedDate);
						refreshDaySlots(true);
					}
				}
				mDatePickerDialog = null;
				break;
			default:
				break;
		}
	}

	/**
	 * Là il faut rechercher le jour prochain dans le Model ; puis sélectionner ce jour.
	 */
	@Override
	public void onNextSlotAvailableClicked() {

		// When no later day is available, the index is -1. trySelectIndex then refuses it, and the
		// current day is rendered again unchanged.
		final int nextDayAvailableIndex = findNextAvailableIndex();
		trySelectIndex(nextDayAvailableIndex);
		refreshDaySlots(true);
	}

	/**
	 * The old highlight is cleared first so it does not carry over from another day. An hour is
	 * highlighted only when the stored selection belongs to this day and its slot is found.
	 */
	private void restoreHourSelection(@Nullable PjHealthDay pjHealthDay,
			@Nullable PjHealthHour selectedDate) {
		clearSlotSelection();

		if (selectedDate != null && pjHealthDay != null && pjHealthDay.hasSameDayCode(selectedDate)) {
			final int selectedIndex = pjHealthDay.getSlotIndex(selectedDate);
			if (selectedIndex >= 0) {
				mSlotsAdapter.setSelectedItem(selectedIndex);
			}
		}
	}

	private void clearSlotSelection() {
		mSlotsAdapter.setSelectedItem(-1);
	}

	public void setEndOfAvailabilityReached(final boolean isReached) {
		endOfAvailabilityReached = isReached;
	}

	@Override
	public boolean shouldUpdateStepAfterRequestFailure() {
		HealthBookingModel model = this.getModel();
		return model.getPjHealthDayList().isEmpty();
	}

	@Override
	public void onMonthChanged(@NonNull Calendar calendar) {
		if(calendar.get(Calendar.MONTH) == this.getModel().getLastMonth() && ! endOfAvailabilityReached) {
			requestNextDays();
		}
	}
}

/*
 * Holds the state of the health booking wizard: the search parameters sent with each availability
 * request and the lists returned for each step. update copies a GetDispoCITaskModel response into
 * the model. It replaces each list only when the response carries one, appends days to the
 * accumulated day list, and always replaces the search parameters. The update*ForRequest methods
 * and setNextStep write the user's choices into those parameters for the next request.
 * fallbackToPreviousStep drops a step's list and choice when the wizard goes back, and a single
 * registered OnUpdateListener is told of changes through notifyUpdate.
 */
package fr.evromex.ui.health.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.evromex.cimob.responses.data.GetDispoCITaskModel;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.models.health.PjHealthCalendarList;
import fr.evromex.models.health.PjHealthCategoryList;
import fr.evromex.models.health.PjHealthDay;
import fr.evromex.models.health.PjHealthDayList;
import fr.evromex.models.health.PjHealthHour;
import fr.evromex.models.health.PjHealthInterventionList;
import fr.evromex.models.health.PjHealthListElement;
import fr.evromex.models.health.PjHealthSearchParams;
import fr.evromex.models.health.PjHealthSearchPeriod;
import fr.evromex.models.health.PjHealthStep;
import fr.evromex.models.health.PjHealthSummaryList;
import fr.evromex.utils.PJUtils;

import java.io.Serializable;
import java.util.Calendar;

public class HealthBookingModel implements Serializable {
	private static final long serialVersionUID = 6948467424981935559L;
	
	/**
	 * Set only from a response in update, through the private setter.
	 */
	private int mStepCount;

	/**
	 * Parameters of the next availability request
	 * @see #getNextStep(HealthBookingStep)
	 * @see #getPjHealthSearchParams()
	 * @see GetDispoCITaskModel#mSearchParameters
	 */
	private PjHealthSearchParams mPjHealthSearchParams;
	private PjHealthCategoryList mPjHealthCategoryList;
	private PjHealthInterventionList mPjHealthInterventionList;
	private PjHealthCalendarList mPjHealthCalendarList;
	/**
	 * Never null: days from successive responses are accumulated here rather than replaced, and
	 * only a fallback to AVAILABILITY empties the list.
	 */
	@NonNull
	private PjHealthDayList mPjHealthDayList = new PjHealthDayList();
	private PjHealthSummaryList mPjHealthSummaryList;
	private int mCode;

	private boolean mIsLoading;
	private PJBloc mBlocBooking;
	private PJPlace mPlaceBooking;
	/**
	 * Calendar.MONTH (zero-based) of the last day in the most recently received day list, or -1
	 * when that list was empty.
	 */
	private int lastMonth = -1;

	public int getStepCount() {
		return mStepCount;
	}

	private void setStepCount(final int stepCount) {
		this.mStepCount = stepCount;
	}

	@Nullable
	public HealthBookingStep getNextStep(final HealthBookingStep currentStep) {
		final PjHealthSearchParams searchParams = this.getPjHealthSearchParams();
		HealthBookingStep nextStep = null;

		if(!HealthBookingStep.INIT.equals(currentStep) && searchParams != null && searchParams.getNextStep() != null) {
			nextStep = HealthBookingStep.parse(searchParams.getNextStep());
		}

		return nextStep;
	}

	/**
	 * Every step except INIT counts as historisable.
	 */
	public boolean isHistorisable(final HealthBookingStep healthStep) {
		return ! HealthBookingStep.INIT.equals(healthStep);
	}

	public PjHealthSearchParams getPjHealthSearchParams() {
		return mPjHealthSearchParams;
	}

	public void setPjHealthSearchParams(final PjHealthSearchParams pjHealthSearchParams) {
		this.mPjHealthSearchParams = pjHealthSearchParams;
	}

	public PjHealthCategoryList getPjHealthCategoryList() {
		return mPjHealthCategoryList;
	}

	private void setCategoryList(final PjHealthCategoryList categoryList) {
		this.mPjHealthCategoryList = categoryList;
	}

	public PjHealthInterventionList getPjHealthInterventionList() {
		return mPjHealthInterventionList;
	}

	private void setInterventionList(final PjHealthInterventionList interventionList) {
		this.mPjHealthInterventionList = interventionList;
	}

	public PjHealthCalendarList getPjHealthCalendarList() {
		return mPjHealthCalendarList;
	}

	private void setCalendarList(final PjHealthCalendarList calendarList) {
		this.mPjHealthCalendarList = calendarList;
	}

	@NonNull
	public PjHealthDayList getPjHealthDayList() {
		return mPjHealthDayList;
	}

	/**
	 * The whole incoming list is appended unless every incoming day is already held, so a repeated
	 * response does not duplicate days. lastMonth is computed from the incoming list, not from the
	 * accumulated one.
	 */
	public void setPjHealthDayList(@NonNull final PjHealthDayList pjHealthDayList) {
		if(! this.mPjHealthDayList.containsAll(pjHealthDayList)){
			this.mPjHealthDayList.addAll(pjHealthDayList);
		}

		updateLastMonth(pjHealthDayList);
	}

	private void clearDayList() {
		mPjHealthDayList.clear();
	}

	/**
	 * Example: if the incoming list ends on a day in March, lastMonth becomes 2, because Calendar
	 * months start at 0. Calendar.getInstance uses the default time zone, so a date near midnight
	 * may land in a neighbouring month.
	 */
	private void updateLastMonth(PjHealthDayList pjHealthDayList) {
		if(pjHealthDayList != null && pjHealthDayList.size() > 0){
			PjHealthDay lastPjHealthDay = pjHealthDayList.get(pjHealthDayList.size() - 1);
			Calendar lastCalendar = Calendar.getInstance();
			lastCalendar.setTime(lastPjHealthDay.getDate());
			lastMonth = lastCalendar.get(Calendar.MONTH);

		} else {
			lastMonth = -1;
		}
	}

	public int getLastMonth(){
		return lastMonth;
	}

	public PjHealthSummaryList getPjHealthSummaryList() {
		return mPjHealthSummaryList;
	}

	private void setSummaryList(final PjHealthSummaryList summaryList) {
		this.mPjHealthSummaryList = summaryList;
	}

	/**
	 * Update CategoryId for next request
	 *
	 * @param pjHealthListElement the selected {@link PjHealthListElement}
	 * @see #mPjHealthSearchParams
	 */
	public void updateCategoryForRequest(@NonNull final PjHealthListElement pjHealthListElement) {
		if (this.mPjHealthSearchParams != null) {
			this.mPjHealthSearchParams.setCategoryId(pjHealthListElement.getId());
		}
	}

	/**
	 * Update InterventionId for next request
	 *
	 * @param pjHealthListElement the selected {@link PjHealthListElement}
	 * @see #mPjHealthSearchParams
	 */
	public void updateInterventionForRequest(@NonNull final PjHealthListElement pjHealthListElement) {
		if (this.mPjHealthSearchParams != null) {
			this.mPjHealthSearchParams.setInterventionId(pjHealthListElement.getId());
		}
	}

	/**
	 * Update CalendarId for next request
	 *
	 * @param pjHealthListElement the selected {@link PjHealthListElement}
	 * @see #mPjHealthSearchParams
	 */
	public void updateCalendarForRequest(@NonNull final PjHealthListElement pjHealthListElement) {
		if (this.mPjHealthSearchParams != null) {
			this.mPjHealthSearchParams.setCalendarId(pjHealthListElement.getId());
		}
	}

	/**
	 * Update StartDate for next request
	 *
	 * @param pjHealthDate the start date for next request
	 * @see #mPjHealthSearchParams
	 */
	public void updateStartDateForRequest(@NonNull final PjHealthHour pjHealthDate) {
		if (this.mPjHealthSearchParams != null) {
			this.mPjHealthSearchParams.setStartDate(pjHealthDate);
		}
	}

	/**
	 * Update Selected Date Hour for next request
	 *
	 * @param pjHealthDate the selected date and hour for next request
	 * @see #mPjHealthSearchParams
	 */
	public void updateSelectedDateForRequest(@NonNull final PjHealthHour pjHealthDate) {
		if (this.mPjHealthSearchParams != null) {
			this.mPjHealthSearchParams.setSelectedDateHour(pjHealthDate);
		}
	}

	/**
	 * Like the other update*ForRequest methods, this does nothing until update has stored search
	 * parameters.
	 */
	public void updatePeriodForRequest(@NonNull final PjHealthSearchPeriod period) {
		if (this.mPjHealthSearchParams != null) {
			this.mPjHealthSearchParams.setPeriod(period);
		}
	}

	public boolean isLoading() {
		return mIsLoading;
	}

	public void setLoading(final boolean isLoading) {
		this.mIsLoading = isLoading;
	}

	public PJBloc getPJBloc() {
		return this.mBlocBooking;
	}

	public void setPJBloc(final PJBloc pjBloc) {
		this.mBlocBooking = pjBloc;
	}

	public PJPlace getPJPlace() {
		return this.mPlaceBooking;
	}

	public void setPJPlace(final PJPlace pjPlace) {
		this.mPlaceBooking = pjPlace;
	}

	/**
	 * Sets the step the next request asks for. DaySlotsHealthModule passes AVAILABILITY to load
	 * more days and RESUME after an error once days exist. Without search parameters the call is
	 * ignored.
	 */
	public void setNextStep(@NonNull final PjHealthStep nextStep) {
		if(this.mPjHealthSearchParams != null) {
			this.mPjHealthSearchParams.setStep(nextStep);
		}
	}

	@Override
	public String toString() {
		final StringBuilder result = new StringBuilder();

		result.append("mStepCount : ").append(this.mStepCount)
				.append(" // mCode : ").append(this.mCode)
				.append(" // mPjHealthSearchParams : ").append(this.mPjHealthSearchParams)
				.append(" // mPjHealthCategoryList : ").append(this.mPjHealthCategoryList)
				.append(" // mPjHealthInterventionList : ").append(this.mPjHealthInterventionList)
				.append(" // mPjHealthCalendarList : ").append(this.mPjHealthCalendarList)
				.append(" // mPjHealthDayList : ").append(this.mPjHealthDayList)
				.append(" // mPjHealthSummaryList : ").append(this.mPjHealthSummaryList);

		return result.toString();
	}

	/**
	 * Lists missing from the response keep their previous values. The search parameters are
	 * replaced even when the response's are null, and every update*ForRequest call is then ignored
	 * until a later response brings parameters.
	 */
	public void update(@NonNull final GetDispoCITaskModel getDispoCITaskModel){
		this.setStepCount(getDispoCITaskModel.mStepCount);

		if(getDispoCITaskModel.mPjHealthCalendarList != null){
			this.setCalendarList(getDispoCITaskModel.mPjHealthCalendarList);
		}

		if(getDispoCITaskModel.mPjHealthCategoryList != null){
			this.setCategoryList(getDispoCITaskModel.mPjHealthCategoryList);
		}

		if(getDispoCITaskModel.mPjHealthDayList != null){
			this.setPjHealthDayList(getDispoCITaskModel.mPjHealthDayList);
		}

		if(getDispoCITaskModel.mPjHealthInterventionList != null){
			this.setInterventionList(getDispoCITaskModel.mPjHealthInterventionList);
		}

		if(getDispoCITaskModel.mPjHealthSummaryList != null){
			this.setSummaryList(getDispoCITaskModel.mPjHealthSummaryList);
		}

		this.setPjHealthSearchParams(getDispoCITaskModel.mSearchParameters);
	}

	/**
	 *
	 *  to be updated when fallback to previous step was selected
	 *
	 * @param currentStep {@link HealthBookingStep}
	 * @param previousStep {@link HealthBookingStep}
	 */
	public void fallbackToPreviousStep(@NonNull final HealthBookingStep currentStep, @NonNull final HealthBookingStep previousStep) {
		// Going back to a step drops that step's list and resets its id to an empty string;
		// AVAILABILITY instead empties the day list and clears both dates. The step is then set to
		// whatever getPjHealthStep returns for previousStep, which may be null. Without search
		// parameters only a warning is logged.
		final PjHealthSearchParams searchParams = this.getPjHealthSearchParams();

		if(searchParams == null){
			PJUtils.log(PJUtils.LOG.WARNING,"Update Model Failed: no search parameters");
		}else{
			switch (previousStep) {
				case CATEGORY:
					this.setCategoryList(null);
					searchParams.setCategoryId("");
					break;
				case INTERVENTION:
					this.setInterventionList(null);
					searchParams.setInterventionId("");
					break;
				case CALENDAR:
					this.setCalendarList(null);
					searchParams.setCalendarId("");
					break;
				case AVAILABILITY:
					this.clearDayList();
					this.getPjHealthSearchParams().setStartDate(null);
					searchParams.setSelectedDateHour(null);
					break;
				case RESUME:
					this.setSummaryList(null);
					break;
				default: break;
			}

			searchParams.setStep(HealthBookingStep.getPjHealthStep(previousStep));
		}
	}

	public interface OnUpdateListener {
		void notifyModelUpdate();
	}

	/**
	 * Holds a single listener: registering another one replaces it.
	 */
	private OnUpdateListener updateListener;

	public void notifyUpdate() {
		if (updateListener != null) {
			updateListener.notifyModelUpdate();
		}
	}

	public void registerUpdateListener(OnUpdateListener listener) {
		this.updateListener = listener;
	}

	public void unregisterUpdateListener() {
		this.updateListener = null;
	}
}

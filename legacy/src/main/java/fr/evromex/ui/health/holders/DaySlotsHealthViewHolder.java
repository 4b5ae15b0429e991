package fr.evromex.ui.health.holders;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.models.health.PjHealthDay;
import fr.evromex.models.health.PjHealthHour;

/**
 * The free slots of one day, with the day navigation; when the day has none, the next day with
 * free slots is offered.
 */
public class DaySlotsHealthViewHolder extends HealthStateViewHolder {

	/** Told when a slot is chosen. */
	public interface OnDaysSlotClickedListener {
		void onDaysSlotClicked(@NonNull PjHealthHour pjHealthHour);
	}

	/** Told when the "next free day" offer is clicked. */
	public interface OnNextSlotClickedListener {
		void onNextSlotAvailableClicked();
	}

	private static final int SLOT_COLUMNS = 4;

	private final DaySlotsNavigationHealthViewHolder navigation;
	private final RecyclerView slotsView;
	private final TextView noAvailabilityView;
	private final Button nextSlotButton;
	private final ProgressBar nextSlotProgress;

	public DaySlotsHealthViewHolder(@NonNull View view) {
		super(view);
		navigation = new DaySlotsNavigationHealthViewHolder(view);
		slotsView = new RecyclerView(view.getContext());
		slotsView.setLayoutManager(new GridLayoutManager(view.getContext(), SLOT_COLUMNS));
		noAvailabilityView = new TextView(view.getContext());
		noAvailabilityView.setText(R.string.health_wizard_days_title);
		noAvailabilityView.setVisibility(View.GONE);
		nextSlotButton = new Button(view.getContext());
		nextSlotButton.setVisibility(View.GONE);
		nextSlotProgress = new ProgressBar(view.getContext());
		nextSlotProgress.setVisibility(View.GONE);
		root.addView(slotsView);
		root.addView(noAvailabilityView);
		root.addView(nextSlotButton);
		root.addView(nextSlotProgress);
	}

	@LayoutRes
	public static int getLayout() {
		return R.layout.health_step;
	}

	public void setAdapter(RecyclerView.Adapter adapter) {
		slotsView.setAdapter(adapter);
	}

	public void setDate(@NonNull PjHealthDay day, boolean sendStat) {
		navigation.setDate(day.getDate(), day.getDayText());
	}

	public void setNavigationEnabled(boolean hasPrevious, boolean hasNext) {
		navigation.setPreviousEnabled(hasPrevious);
		navigation.setNextEnabled(hasNext);
	}

	public void setNavigationArrowsListener(@Nullable DaySlotsNavigationHealthViewHolder.OnDayNavigationClickListener listener) {
		navigation.setOnArrowsClickListener(listener);
	}

	public void setOnTitleClickListener(@Nullable DaySlotsNavigationHealthViewHolder.OnTitleClickListener listener) {
		navigation.setOnTitleClickListener(listener);
	}

	public void setNextSlotClickedListener(@Nullable final OnNextSlotClickedListener listener) {
		nextSlotButton.setOnClickListener(listener == null ? null : new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onNextSlotAvailableClicked();
			}
		});
	}

	public void resetNextFrameViews() {
		nextSlotButton.setVisibility(View.GONE);
		nextSlotProgress.setVisibility(View.GONE);
	}

	public void setNextSlotProgressVisibility(boolean visible) {
		nextSlotProgress.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/**
	 * @param unavailable the day shown has no free slot.
	 * @param nextDay     the next day with free slots (offered), or null.
	 */
	public void displaySlotUnavailable(boolean unavailable, @Nullable PjHealthDay nextDay) {
		slotsView.setVisibility(unavailable ? View.GONE : View.VISIBLE);
		boolean offer = unavailable && nextDay != null;
		nextSlotButton.setVisibility(offer ? View.VISIBLE : View.GONE);
		if (offer) {
			nextSlotButton.setText(nextDay.getDayText());
		}
	}

	public void displayNoAvailability() {
		noAvailabilityView.setVisibility(View.VISIBLE);
		slotsView.setVisibility(View.GONE);
	}

	public void hideNoAvailability() {
		noAvailabilityView.setVisibility(View.GONE);
		slotsView.setVisibility(View.VISIBLE);
	}
}

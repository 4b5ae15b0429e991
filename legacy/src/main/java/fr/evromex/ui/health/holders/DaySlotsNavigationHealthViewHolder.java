package fr.evromex.ui.health.holders;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Date;

/**
 * Day (or month) navigation bar: previous, title, next.
 */
public class DaySlotsNavigationHealthViewHolder {

	/** Told when an arrow is clicked. */
	public interface OnDayNavigationClickListener {
		void onPreviousSlotClicked();

		void onNextSlotClicked();
	}

	/** Told when the title is clicked. */
	public interface OnTitleClickListener {
		void onTitleClicked();
	}

	private final Button previousButton;
	private final Button nextButton;
	private final TextView titleView;
	private long animationSpeed;

	public DaySlotsNavigationHealthViewHolder(@NonNull View view) {
		LinearLayout bar = new LinearLayout(view.getContext());
		bar.setOrientation(LinearLayout.HORIZONTAL);
		previousButton = new Button(view.getContext());
		previousButton.setText("<");
		titleView = new TextView(view.getContext());
		nextButton = new Button(view.getContext());
		nextButton.setText(">");
		bar.addView(previousButton);
		bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		bar.addView(nextButton);
		((ViewGroup) view).addView(bar, 0);
	}

	public void setAnimationSpeed(long speed) {
		this.animationSpeed = speed;
	}

	public void setDate(@NonNull Date date, @Nullable String title) {
		titleView.setText(title != null ? title : DateFormat.getLongDateFormat(titleView.getContext()).format(date));
		titleView.setAlpha(0f);
		titleView.animate().alpha(1f).setDuration(animationSpeed);
	}

	public void setPreviousEnabled(boolean enabled) {
		previousButton.setEnabled(enabled);
	}

	public void setNextEnabled(boolean enabled) {
		nextButton.setEnabled(enabled);
	}

	public void setOnArrowsClickListener(@Nullable final OnDayNavigationClickListener listener) {
		previousButton.setOnClickListener(listener == null ? null : new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onPreviousSlotClicked();
			}
		});
		nextButton.setOnClickListener(listener == null ? null : new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onNextSlotClicked();
			}
		});
	}

	public void setOnTitleClickListener(@Nullable final OnTitleClickListener listener) {
		titleView.setOnClickListener(listener == null ? null : new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onTitleClicked();
			}
		});
	}
}

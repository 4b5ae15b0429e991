/*
 * Bottom bar of a wizard with a previous label, a next or finish label, and a page indicator. The
 * child views are found in onFinishInflate, so the bar must be inflated from XML with those ids
 * before any setter runs. setStepCount and updatePosition update the indicator and relabel the
 * buttons. Both labels share one click listener that routes to the NavigationListener. The step
 * count survives recreation through WizardNavigationSavedState.
 */
package fr.evromex.ui.wizard;

import android.content.Context;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.ui.pagerindicator.CirclePageIndicator;

public class WizardBottomNavigation extends RelativeLayout {
	
	private NavigationListener navigationListener;
	
	private View leftLabel;
	
	private TextView rightLabel;
	
	private CirclePageIndicator pageIndicator;
	
	/**
	 * Total number of steps. The last index, stepCount - 1, switches the right label to the finish
	 * text.
	 */
	private int stepCount;
	
	private Animation enterAnimation;
	
	/**
	 * Shared by both labels. A click on any view other than leftLabel counts as next.
	 */
	private OnClickListener clickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			if (v == leftLabel) {
				handlePreviousClick();
			} else {
				handleNextClick();
			}
		}
	};

	public WizardBottomNavigation(Context context) {
		super(context);
		initAnimation(context);
	}

	public WizardBottomNavigation(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAnimation(context);
	}

	public WizardBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initAnimation(context);
	}
	
	private void initAnimation(Context context) {
		// Played by setVisibility each time the bar changes from another visibility to VISIBLE.
		enterAnimation = AnimationUtils.makeInChildBottomAnimation(context);
	}
	
	@Override
	protected Parcelable onSaveInstanceState() {
		Parcelable parcelable = super.onSaveInstanceState();
		// Only the page count goes into the parcel. On restore, updateLabels uses whatever current
		// item the indicator then holds.
		return new WizardNavigationSavedState(parcelable, pageIndicator.getNbPages());// without the current item
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		// State from any other source is passed to the superclass unchanged.
		if (!(state instanceof WizardNavigationSavedState)) {
			super.onRestoreInstanceState(state);
		} else {
			WizardNavigationSavedState savedState = (WizardNavigationSavedState) state;
			super.onRestoreInstanceState(savedState.getSuperState());
			// setStepCount must run before updateLabels so that the finish test compares against
			// the restored count.
			setStepCount(savedState.getStepCount());
			updateLabels(pageIndicator.getCurrentItem());
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		pageIndicator = (CirclePageIndicator) findViewById(R.id.indicators);
		leftLabel = findViewById(R.id.wizard_navigation_left_label);
		rightLabel = (TextView) findViewById(R.id.wizard_navigation_right_label);
	}
	
	public void setStepCount(int step) {
		stepCount = step;
		pageIndicator.setNbPages(stepCount);
	}
	
	public void updatePosition(int position) {
		pageIndicator.setCurrentItem(position);
		updateLabels(position);
	}
	
	/**
	 * Example with stepCount 4: position 0 hides the previous label and shows next, positions 1
	 * and 2 show both labels with next, and position 3 shows finish. INVISIBLE keeps the label's
	 * space, so the layout does not shift.
	 */
	private void updateLabels(int newCurrent) {
		leftLabel.setVisibility(View.VISIBLE);
		if (newCurrent == 0) {
			leftLabel.setVisibility(View.INVISIBLE);
		} else {
			leftLabel.setVisibility(View.VISIBLE);
		}
		
		if (newCurrent == stepCount - 1) {
			rightLabel.setText(getContext().getString(R.string.wizard_bar_finish));
		} else {
			rightLabel.setText(getContext().getString(R.string.wizard_bar_next));
		}
	}

	public void setNavigationListener(@NonNull NavigationListener listener) {
		navigationListener = listener;
		// Click listeners are attached only here, so the labels do nothing until a listener is
		// set.
		leftLabel.setOnClickListener(clickListener);
		rightLabel.setOnClickListener(clickListener);
	}
	
	public void handlePreviousClick() {
		if (navigationListener != null) {
			navigationListener.onPreviousClicked();
		}
	}
	
	public void handleNextClick() {
		if (navigationListener != null) {
			navigationListener.onNextClicked();
		}
	}

	/**
	 * Clears the navigation listener and both click listeners, so the labels stop calling back
	 * into the host.
	 */
	public void onDestroy() {
		navigationListener = null;
		if (leftLabel != null) {
			leftLabel.setOnClickListener(null);
		}
		if (rightLabel != null) {
			rightLabel.setOnClickListener(null);
		}
	}
	
	public void setNextEnabled(boolean isEnabled) {
		rightLabel.setEnabled(isEnabled);
	}
	
	@Override
	public void setVisibility(int visibility) {
		// Animates only on a real change to VISIBLE. Repeated VISIBLE calls and hiding the bar do
		// not animate.
		if (getVisibility() != visibility && visibility == View.VISIBLE) {
			startAnimation(enterAnimation);
		}
		super.setVisibility(visibility);
	}
	
	public interface NavigationListener {
		void onPreviousClicked();
		void onNextClicked();
	}
	

}

package fr.evromex.ui.account;

import android.app.Activity;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evromex.R;

/**
 * Account decor of an activity: the frame layout (toolbar, legend, content) in which the activity's
 * own layout is inflated, and a bottom sheet whose content a page can set.
 *
 * The activity sets {@link #getDecorLayoutRes()} as its content view, then calls
 * {@link #decorateContentView(int)} with its own layout.
 */
public class AccountDecorHelper {

	@NonNull
	private final Activity activity;
	private TextView legendView;
	private View bottomSheetView;
	private BottomSheetBehavior<View> bottomSheetBehavior;

	public AccountDecorHelper(@NonNull Activity activity) {
		this.activity = activity;
	}

	@LayoutRes
	public int getDecorLayoutRes() {
		return R.layout.account_activity;
	}

	/**
	 * Inflates the given layout into the account content container and binds the legend view.
	 */
	public void decorateContentView(@LayoutRes int contentLayout) {
		View container = activity.findViewById(R.id.account_content);
		if (container instanceof ViewGroup) {
			View.inflate(activity, contentLayout, (ViewGroup) container);
		}
		legendView = (TextView) activity.findViewById(R.id.account_legend);
	}

	/**
	 * No-op until decorateContentView found the legend view.
	 */
	public void setLegend(@NonNull String legend) {
		if (legendView != null) {
			legendView.setText(legend);
		}
	}

	/**
	 * Replaces the bottom sheet of the decor by the given layout.
	 *
	 * @return the inflated content, a direct child of the decor's coordinator
	 */
	public View setBottomSheetContent(@LayoutRes int layoutResId) {
		CoordinatorLayout coordinator = (CoordinatorLayout) activity.findViewById(R.id.coordinator_view);
		if (bottomSheetView != null) {
			coordinator.removeView(bottomSheetView);
		}
		bottomSheetView = activity.getLayoutInflater().inflate(layoutResId, coordinator, false);

		CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.BOTTOM;
		bottomSheetBehavior = new BottomSheetBehavior<>();
		params.setBehavior(bottomSheetBehavior);
		coordinator.addView(bottomSheetView, params);
		return bottomSheetView;
	}

	public void setBottomSheetPeekHeight(int peekHeight) {
		if (bottomSheetBehavior != null) {
			bottomSheetBehavior.setPeekHeight(peekHeight);
		}
	}

	public void setBottomSheetState(int state) {
		if (bottomSheetBehavior != null) {
			bottomSheetBehavior.setState(state);
		}
	}

	/**
	 * A click on the given view of the sheet opens the collapsed sheet, or collapses the open one.
	 */
	public void setBottomSheetClickablePeekArea(@IdRes int clickable) {
		View area = bottomSheetView != null ? bottomSheetView.findViewById(clickable) : null;
		if (area != null) {
			area.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					boolean expanded = bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED;
					bottomSheetBehavior.setState(expanded ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
				}
			});
		}
	}
}

package fr.evromex.ui.shared.views;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import fr.evromex.stats.PJStatHelper;
import fr.evromex.ui.shared.config.RemarketingUIConfig;

/**
 * The remarketing block of an item (add a photo or a review to a place the user went to): shown
 * when the subclass says so, its click handed to the delegate according to the item's
 * remarketing type.
 *
 * @param <T> the item bound.
 */
public abstract class RemarketingViewHolder<T extends RemarketingItem> {

	/** Receives the actions of the block. */
	public interface Delegate {
		void onAddPhotoClicked(@NonNull Object item);

		void onAddReviewClicked(@NonNull Object item);
	}

	private static final String REVIEW = "REVIEW";

	@NonNull
	protected final View mRootView;
	@NonNull
	private final Delegate delegate;
	private T item;

	public RemarketingViewHolder(@NonNull View view, @NonNull Delegate delegate) {
		this.mRootView = view;
		this.delegate = delegate;
	}

	public T getItem() {
		return item;
	}

	public void bind(@NonNull T item) {
		this.item = item;
		if (item.getRemarketingUiConfigFactory() == null) {
			item.initRemarketingUIConfigFactory();
		}
		if (!shouldDisplayView()) {
			mRootView.setVisibility(View.GONE);
			return;
		}
		RemarketingUIConfig config = item.getRemarketingUiConfigFactory().getRemarketingUiConfig();
		mRootView.setVisibility(View.VISIBLE);
		if (mRootView instanceof TextView) {
			((TextView) mRootView).setText(config.getLabelTextId());
			((TextView) mRootView).setCompoundDrawablesWithIntrinsicBounds(config.getLeftIconId(), 0, 0, 0);
		}
		mRootView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onRemarketingLayoutClick(v);
			}
		});
		if (!item.hasBeenShown()) {
			item.setHasBeenShown(true);
			PJStatHelper.sendStat(mRootView.getContext().getString(config.getStatId()));
		}
	}

	/**
	 * Whether the block is shown for the bound item.
	 */
	protected abstract boolean shouldDisplayView();

	/**
	 * Stores the remarketing action the user chose for the bound item.
	 */
	public abstract void toggleRemarketingAction(String action);

	/**
	 * An action can be stored only if it differs from the item's current one.
	 */
	protected boolean canChangeRemarketingAction(String action) {
		return item != null && action != null && !action.equals(item.getRemarketing());
	}

	public void onRemarketingLayoutClick(View view) {
		if (REVIEW.equals(item.getRemarketing())) {
			delegate.onAddReviewClicked(item);
		} else {
			delegate.onAddPhotoClicked(item);
		}
	}
}

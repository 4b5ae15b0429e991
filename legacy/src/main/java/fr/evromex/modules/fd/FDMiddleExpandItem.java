/*
 * Provides the generic expandable list block: subclasses supply the data, the number of
 * always-visible header items, a label and a view per item. initialize puts the first header items
 * in the unexpandable container. The expand button adds the remaining items to the expandable
 * container when it opens and animates that container open or closed. addedItems records every
 * item already rendered in either container, so repeated adds, later data growth and re-expansion
 * only append what is new.
 */
package fr.evromex.modules.fd;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evromex.R;

import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.modules.FDModule;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.utils.AnimationUtils;
import fr.evromex.utils.FontUtils;

import java.util.ArrayList;

public abstract class FDMiddleExpandItem<T> extends BaseFDItem {

	private static final int EXPAND_DURATION_MS = 400;

	private LinearLayout unexpandableContainer;
	private LinearLayout expandableContainer;
	private ImageView expandButton;
	private TextView labelView;

	/**
	 * Items already rendered in either container; they are compared with contains, so equal items
	 * appear only once.
	 */
	private ArrayList<T> addedItems;
	private boolean expanded;

	/**
	 * True while an expand or collapse animation runs; clicks on the button are ignored during
	 * that time.
	 */
	private boolean animating = false;

	public FDMiddleExpandItem(FDModule fdModule, PJBloc pjBloc, PJPlace pjPlace) {
		super(fdModule, pjBloc, pjPlace);
	}

	@Override
	protected void initialize(View view) {

		// Created once and kept across place changes, where it is cleared instead.
		if (addedItems == null) {
			addedItems = new ArrayList<T>();
		}
		if (!isEmpty()) {
			unexpandableContainer = (LinearLayout) view.findViewById(R.id.fd_module_middle_expand_item_middle_unexpandable_container);
			expandableContainer = (LinearLayout) view.findViewById(R.id.fd_module_middle_expand_item_middle_expandable_container);
			labelView = (TextView) view.findViewById(R.id.fd_module_middle_expand_item_label);

			labelView.setTypeface(FontUtils.BOLD);
			// A label id of 0 or less leaves the label text as it was inflated.
			if (getLabelResId() > 0) {
				labelView.setText(getLabelResId());
			}

			expandButton = (ImageView) view.findViewById(R.id.fd_module_middle_expand_item_expand_btn);
			expandButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					expand();
				}
			});

			final ArrayList<T> data = getData();
			final int headerCount = getHeaderCount();

			addItems(unexpandableContainer, data, headerCount);
			expandButton.setImageResource(R.drawable.expand);
			expandButton.setContentDescription(expandButton.getContext().getText(R.string.expand));
			// The button appears only when there are more items than headers; for example 3 items
			// with 1 header shows it, and 1 item hides it.
			expandButton.setVisibility(data.size() > headerCount ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	protected void resetContentViewOnPlaceChanged(View view) {
		if (!isEmpty()) {

			unexpandableContainer.removeAllViews();
			expandableContainer.removeAllViews();
			addedItems.clear();
			// Resetting expanded makes the next expand start from the collapsed state; initialize
			// restores the button icon.
			expanded = false;
		}
	}

	protected abstract ArrayList<T> getData();

	protected abstract int getHeaderCount();

	protected abstract int getLabelResId();

	protected abstract View getContentView(Context context, final T item);

	protected void expand() {
		if (!animating) {
			if (expanded) {
				AnimationUtils.collapse(EXPAND_DURATION_MS, expandableContainer, false, new Animation.AnimationListener() {
					@Override
					public void onAnimationStart(Animation animation) {
						animating = true;
						expandButton.setImageResource(R.drawable.expand);
						expandButton.setContentDescription(expandButton.getContext().getText(R.string.expand));

						expanded = false;
					}

					@Override
					public void onAnimationRepeat(Animation animation) {
					}

					@Override
					public void onAnimationEnd(Animation animation) {
						expandableContainer.clearAnimation();
						animating = false;
					}
				});
			} else {
				// Only expanding records a stat; collapsing leaves the added views in place.
				sendClickStatOnExpandBtn(mFDModule.getActivity().getApplicationContext());

				// Adds every item not yet rendered; headers already shown and items from an
				// earlier expansion are skipped by addItems.
				addItems(expandableContainer, getData(), Integer.MAX_VALUE);
				AnimationUtils.expand(EXPAND_DURATION_MS, expandableContainer, false, new Animation.AnimationListener() {
					@Override
					public void onAnimationStart(Animation animation) {
						animating = true;
						expandButton.setImageResource(R.drawable.collapse);
						expandButton.setContentDescription(expandButton.getContext().getText(R.string.collapse));

						expanded = true;
					}

					@Override
					public void onAnimationRepeat(Animation animation) {
					}

					@Override
					public void onAnimationEnd(Animation animation) {
						expandableContainer.clearAnimation();
						animating = false;
					}
				});
			}
		}
	}

	/**
	 * Only TEL items send a stat here; every other type does nothing.
	 */
	public void sendClickStatOnExpandBtn(Context context) {
		FDItemType fdItemType = getType();
		switch (fdItemType) {
		case TEL:
			sendMoreNumbersStat(context);
			break;
		default:
			break;
		}
	}

	private void sendMoreNumbersStat(Context context) {
		PJStatHelper.updateCommonStatContextValues(context, mFDModule.pjBloc, mFDModule.pjPlace,
				mFDModule.dataManager.getCurrentSearch());
		PJStatHelper.sendStat(context.getString(R.string.more_numbers_c));
	}

	/**
	 * @return true if some items were added
	 */
	protected boolean addItems(LinearLayout container, ArrayList<T> itemsToAdd, int maxItems) {
		// The count starts from all items already rendered, so maxItems caps the total across both
		// containers: with 1 header already shown, a limit of 1 adds nothing more.
		int addedItemCount = addedItems.size();
		Context context = container.getContext();
		boolean newItems = false;

		for (T item : itemsToAdd) {
			if (addedItemCount >= maxItems) {
				break;
			}
			if (!addedItems.contains(item)) {
				newItems = true;
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				params.setMargins(
						0,
						0,
						0,
						context.getResources().getDimensionPixelSize(R.dimen.fd_module_middle_expand_item_padding_top_bottom));

				container.addView(getContentView(context, item), params);
				addedItems.add(item);
				addedItemCount++;
			}
		}

		// The label is hidden while no item has been rendered in either container.
		if (addedItemCount == 0) {
			labelView.setVisibility(View.GONE);
		} else {
			labelView.setVisibility(View.VISIBLE);
		}

		return newItems;
	}

	@Override
	public void notifyDataSetChanged() {
		// Acts only when the data now holds more items than have been rendered.
		if (getData().size() > addedItems.size()) {

			if (!isEmpty()) {
				final ArrayList<T> data = getData();
				final int headerCount = getHeaderCount();

				// When the headers are not yet full, new ones go into a fresh vertical
				// sub-container that is animated in. For example, with 1 header and nothing shown,
				// data [a, b] puts a here, and b waits for expansion unless the item is already
				// expanded.
				if (addedItems.size() < headerCount) {
					LinearLayout addedItemsContainer = new LinearLayout(unexpandableContainer.getContext());
					addedItemsContainer.setOrientation(LinearLayout.VERTICAL);
					unexpandableContainer.addView(addedItemsContainer);
					addItems(addedItemsContainer, data, headerCount);
					AnimationUtils.expand(addedItemsContainer);
				}

				expandButton.setVisibility(data.size() > headerCount ? View.VISIBLE : View.GONE);

				// An expandable part that is already open receives all remaining new items at
				// once, also in an animated sub-container.
				if (expanded) {
					LinearLayout addedItemsContainer = new LinearLayout(expandableContainer.getContext());
					addedItemsContainer.setOrientation(LinearLayout.VERTICAL);
					expandableContainer.addView(addedItemsContainer);
					addItems(addedItemsContainer, data, Integer.MAX_VALUE);
					AnimationUtils.expand(addedItemsContainer);
				}
			} else if (!getData().isEmpty()) {
				instantiateAfterInitialize(getView().getContext());
			}
		}
	}

	@Override
	public View inflateView(Context context, ViewGroup parent, int rightMargin) {
		View view = LayoutInflater.from(context).inflate(R.layout.fd_module_middle_expand_item, parent, false);
		// A rightMargin of zero or more becomes the left and right padding; -1 keeps the layout's
		// padding.
		if (rightMargin > -1) {
			view.setPadding(rightMargin, view.getPaddingTop(), rightMargin, view.getPaddingBottom());
		}
		return view;
	}

}

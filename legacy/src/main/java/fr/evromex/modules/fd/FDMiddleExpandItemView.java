/*
 * Builds a list section whose first getHeaderCount() entries are always shown and whose remaining
 * entries sit in a section that the expand button opens and closes. create inflates the layout and
 * calls initialize, which binds the views, resets the shown items and fills the header container.
 * expand adds any rows not yet shown and animates the extra section open, or animates it closed.
 * notifyDataSetChanged appends rows for data that arrived later. Both containers share addedItems,
 * which records what is already displayed. initialize must run before expand or
 * notifyDataSetChanged, because it sets the view fields they use.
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

import fr.evromex.utils.AnimationUtils;
import fr.evromex.utils.FontUtils;

import java.util.ArrayList;

/**
 * Standalone variant of FDMiddleExpandItem that creates its own view and sends no stats;
 * subclasses also get onItemsExpanded after expansion.
 */
public abstract class FDMiddleExpandItemView<T> {

	/**
	 * Duration passed to AnimationUtils for both the expand and the collapse animation.
	 */
	private static final int EXPAND_DURATION_MS = 400;

	private LinearLayout unexpandableContainer;
	private LinearLayout expandableContainer;
	private ImageView expandButton;
	private TextView labelView;

	/**
	 * Items already shown in either container, compared with equals; its size is the running total
	 * that addItems checks against maxItems.
	 */
	private ArrayList<T> addedItems;
	/**
	 * Set when an animation starts, so during the animation it already holds the state being
	 * animated to.
	 */
	private boolean expanded;

	/**
	 * True from the start to the end of an expand or collapse animation; expand() ignores taps
	 * while it is set.
	 */
	private boolean animating = false;

	protected void initialize(View view) {

		// Unlike FDMiddleExpandItem, each initialize starts from no added items and empty
		// containers, so calling it again rebuilds the list.
		if (addedItems == null) {
			addedItems = new ArrayList<T>();
		} else {
			addedItems.clear();
		}
		unexpandableContainer = (LinearLayout) view.findViewById(R.id.fd_module_middle_expand_item_middle_unexpandable_container);
		expandableContainer = (LinearLayout) view.findViewById(R.id.fd_module_middle_expand_item_middle_expandable_container);

		unexpandableContainer.removeAllViews();
		expandableContainer.removeAllViews();

		labelView = (TextView) view.findViewById(R.id.fd_module_middle_expand_item_label);

		int labelResId = getLabelResId();
		// The bold typeface is applied only when a label id is set; otherwise the layout's label
		// is left untouched.
		if (labelResId > 0) {
			labelView.setTypeface(FontUtils.BOLD);
			labelView.setText(labelResId);
		}

		expandButton = (ImageView) view.findViewById(R.id.fd_module_middle_expand_item_expand_btn);
		expandButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				expand();
			}
		});

		ArrayList<T> data = getData();
		int headerCount = getHeaderCount();

		// addedItems is empty at this point, so headerCount caps this call; e.g. 5 items with 2
		// headers shows the first 2 and makes the button visible.
		addItems(unexpandableContainer, data, headerCount);
		expandButton.setImageResource(R.drawable.expand);
		expandButton.setContentDescription(expandButton.getContext().getText(R.string.expand));
		expandButton.setVisibility(data.size() > headerCount ? View.VISIBLE : View.GONE);

	}

	protected abstract ArrayList<T> getData();

	protected abstract int getHeaderCount();

	protected abstract int getLabelResId();

	protected abstract View getContentView(Context context, final T item);

	protected abstract void onItemsExpanded();

	protected void expand() {
		if (!animating) {
			if (expanded) {
				// Collapsing keeps the rows in expandableContainer and in addedItems, so a later
				// expand adds nothing again.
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
				// Header items are already in addedItems, so this adds every remaining distinct
				// item; e.g. 5 items with 2 headers adds 3 rows.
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
						// Called after the expand animation ends, not on collapse.
						onItemsExpanded();
					}
				});
			}
		}
	}

	/**
	 * maxItems limits the total of added items, including earlier calls, and items equal to one
	 * already added are skipped.
	 */
	protected boolean addItems(LinearLayout container, ArrayList<T> itemsToAdd, int maxItems) {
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

		// Uses the running total, so the label stays visible even when this call added nothing.
		if (addedItemCount == 0) {
			labelView.setVisibility(View.GONE);
		} else {
			labelView.setVisibility(View.VISIBLE);
		}

		return newItems;
	}

	public void notifyDataSetChanged() {
		// Grows only; newly arrived header items animate in their own child container, as do extra
		// items when expanded.
		if (getData().size() > addedItems.size()) {

			ArrayList<T> data = getData();
			int headerCount = getHeaderCount();

			// E.g. with 2 headers, 1 item shown and data grown to 4, one more header row is added
			// and the button appears; the other 2 items wait for expand if the section is
			// collapsed.
			if (addedItems.size() < headerCount) {
				LinearLayout addedItemsContainer = new LinearLayout(unexpandableContainer.getContext());
				addedItemsContainer.setOrientation(LinearLayout.VERTICAL);
				unexpandableContainer.addView(addedItemsContainer);
				addItems(addedItemsContainer, data, headerCount);
				AnimationUtils.expand(addedItemsContainer);
			}

			expandButton.setVisibility(data.size() > headerCount ? View.VISIBLE : View.GONE);

			// When collapsed, the extra items are not added here; the next expand picks them up
			// through addItems.
			if (expanded) {
				LinearLayout addedItemsContainer = new LinearLayout(expandableContainer.getContext());
				addedItemsContainer.setOrientation(LinearLayout.VERTICAL);
				expandableContainer.addView(addedItemsContainer);
				addItems(addedItemsContainer, data, Integer.MAX_VALUE);
				AnimationUtils.expand(addedItemsContainer);
			}
		}
	}

	/**
	 * Inflated without a parent, so the caller must attach the returned view; a negative
	 * rightMargin keeps the layout padding.
	 */
	public View create(Context context, int rightMargin) {
		// Uses a different layout resource from FDMiddleExpandItem.inflateView, with the same view
		// ids.
		View view = LayoutInflater.from(context).inflate(R.layout.fd_module_middle_expand_item_bg_transparent, null, false);
		if (rightMargin > -1) {
			view.setPadding(rightMargin, view.getPaddingTop(), rightMargin, view.getPaddingBottom());
		}
		// Runs before returning, so the view already holds the header rows when the caller
		// attaches it.
		initialize(view);
		return view;
	}

}

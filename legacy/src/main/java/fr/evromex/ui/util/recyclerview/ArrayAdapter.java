package fr.evromex.ui.util.recyclerview;

import android.support.annotation.NonNull;

import java.util.Collections;
import java.util.List;

/**
 * Simple class that aims to simplify usage of RecyclerViews friendlier.
 */
public abstract class ArrayAdapter<D> extends RecyclerViewAdapter<D> {

	@NonNull
	private List<D> items;

	/**
	 * Will initialize a new adapter with no items in it.
	 * Use {@link #setItemList(List)} later on to add items to it and notify the RecycerView when ready.
	 */
	public ArrayAdapter() {
		// The empty list cannot be modified, so addItems swaps the list out instead of adding to
		// it.
		assignItems(Collections.<D>emptyList());
	}

	public ArrayAdapter(@NonNull List<D> items) {
		this();
		assignItems(items);
	}

	private void assignItems(@NonNull List<D> items) {
		this.items = items;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public D getItem(int position) {
		return items.get(position);
	}

	public List<D> getList() {
		return items;
	}

	public void setItemList(@NonNull List<D> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	/**
	 * On an empty adapter the given list is used as is rather than copied; otherwise the current
	 * list must support addAll.
	 */
	public void addItems(@NonNull List<D> items) {
		int itemCount = getItemCount();

		if (itemCount == 0) {
			this.items = items;
		} else {
			this.items.addAll(items);
		}

		// Example: with 3 items and 2 added, this notifies an insert at 3 of size 2.
		int insertSize = getItemCount() - itemCount;

		if (insertSize > 0) {
			notifyItemRangeInserted(itemCount, insertSize);
		}
	}

	public void removeItems(@NonNull List<D> items) {
		for (D item : items) {
			// The index is taken before removal so the notified position is the row that was
			// removed; only the first equal item goes.
			int index = this.items.indexOf(item);
			if (this.items.remove(item)) {
				notifyItemRemoved(index);
			}
		}
	}
}

package fr.evromex.ui.util.recyclerview;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import fr.evromex.ui.view.ViewInflater;

/**
 * Simple class that aims to simplify usage of RecyclerViews friendlier.
 */
public class SimpleArrayAdapter<D> extends ArrayAdapter<D> {

	/**
	 * Every item uses the same layout and ViewHolderCreator, so there is one view type.
	 */
	private ViewHolderCreator<D> viewHolderCreator;
	private ViewInflater inflater;

	/**
	 * Will initialize a new adapter with no items in it.
	 * Use {@link #setItemList(java.util.List)} later on to add items to it and notify the RecycerView when ready.
	 */
	public SimpleArrayAdapter(@NonNull Context context,
							  @LayoutRes int itemLayout,
							  @NonNull ViewHolderCreator<D> viewHolderCreator) {
		super();
		this.inflater = new ViewInflater(context, itemLayout);
		this.viewHolderCreator = viewHolderCreator;
	}

	@Override
	public RecyclerViewAdapter.ViewHolder<D> createItemViewHolder(ViewGroup parent, int viewType) {
		return viewHolderCreator.create(inflater.inflate(parent));
	}
}

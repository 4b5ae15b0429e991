/*
 * Serves one list of mixed items, where each item picks a Binder whose matcher accepts it. The
 * Binder's view type then keys both holder creation and binding. RecyclerView calls
 * getItemViewType, then createItemViewHolder for that type, then bindItemViewHolder, and each step
 * looks up the same binder by type.
 */
package fr.evromex.ui.util.recyclerview;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.util.SparseArray;
import android.view.ViewGroup;

import fr.evromex.ui.view.ViewInflater;

import java.util.List;

/**
 * Can be used with a list of different type of View.
 * Need a array of binder to specify which matcher can match which V object.
 * When you are ready to add it to a RecyclerView you need to call the {@link #notifyDataSetChanged()}
 *
 * @param <D> the data type.
 */
public class MixedArrayAdapter<D> extends ArrayAdapter<D> {

	/**
	 * Keyed by view type; a binder with a duplicate type replaces the earlier one.
	 */
	private SparseArray<Binder<D, ?>> binders;

	public MixedArrayAdapter(@NonNull List<Binder<D, ?>> binders) {
		super();
		this.binders = new SparseArray<>(binders.size());
		for (Binder<D, ?> binder : binders) {
			this.binders.put(binder.getViewType(), binder);
		}
	}

	@Override
	public int getItemViewType(int position) {
		int binderCount = binders.size();
		// SparseArray iterates in ascending key order, so when several matchers accept an item,
		// the binder with the lowest view type wins.
		for (int i = 0; i < binderCount; i++) {
			Binder binder = binders.valueAt(i);
			if (binder.matches(getItem(position), position)) {
				return binder.getViewType();
			}
		}
		// With no match, the base adapter's type is used as the key for the lookups below.
		return super.getItemViewType(position);
	}

	@Override
	public void bindItemViewHolder(RecyclerViewAdapter.ViewHolder<D> holder, int position) {
		int viewType = holder.getItemViewType();
		// Binding goes only through the binder, so unlike the base implementation, no selection
		// state is passed to the holder.
		Binder binder = binders.get(viewType);
		binder.bindViewHolder(holder, getItem(position));
	}

	@Override
	public RecyclerViewAdapter.ViewHolder<D> createItemViewHolder(ViewGroup parent, int viewType) {
		Binder<D, ?> binder = binders.get(viewType);
		return binder.createViewHolder(parent);
	}

	/**
	 * T is the item subtype that the holder creator handles. createViewHolder casts its holder to
	 * the list's data type, so items that a matcher accepts reach that holder unchecked.
	 */
	public static class Binder<D, T extends D> {

		private int viewType;
		private TypeMatcher<D> typeMatcher;
		private ViewInflater inflater;
		private ViewHolderCreator<T> viewHolderCreator;

		public Binder(@NonNull Context context,
					  @IdRes int viewType,
					  @LayoutRes int layoutId,
					  @NonNull ViewHolderCreator<T> viewHolderCreator,
					  @NonNull TypeMatcher<D> typeMatcher) {
			// One inflater per binder; its layout is inflated again for each new holder.
			inflater = new ViewInflater(context, layoutId);
			this.viewHolderCreator = viewHolderCreator;
			this.viewType = viewType;
			this.typeMatcher = typeMatcher;
		}

		int getViewType() {
			return viewType;
		}

		boolean matches(D item, int position) {
			return typeMatcher.match(item, position);
		}

		RecyclerViewAdapter.ViewHolder<D> createViewHolder(@NonNull ViewGroup parent) {
			return (RecyclerViewAdapter.ViewHolder<D>) viewHolderCreator.create(inflater.inflate(parent));
		}

		void bindViewHolder(RecyclerViewAdapter.ViewHolder<D> holder, D item) {
			holder.bind(item);
		}

		/**
		 * The matcher receives both the item and its position, so the choice may depend on either.
		 */
		public interface TypeMatcher<D> {
			boolean match(@NonNull D item, int position);
		}
	}

}

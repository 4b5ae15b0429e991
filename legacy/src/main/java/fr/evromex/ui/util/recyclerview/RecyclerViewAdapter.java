/*
 * Base RecyclerView adapter whose final create and bind hooks delegate to createItemViewHolder and
 * bindItemViewHolder. Each holder's root view forwards clicks, with the bound item and current
 * position, to one shared wrapper that calls the listener now set. The adapter also tracks a
 * single selected position, which the default bind passes to the holder. Binding sets the click
 * listener before binding data, and recycling unbinds.
 */
package fr.evromex.ui.util.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Simple class that aims to simplify usage of RecyclerViews friendlier.
 */
public abstract class RecyclerViewAdapter<D> extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder<D>> {
	/**
	 * Sentinel meaning no item is selected.
	 */
	public static final int NO_SELECTED_POSITION = -1;

	private OnItemClickListenerWrapper<D> itemClickListener;
	private int selectedPosition;

	public RecyclerViewAdapter() {
		selectedPosition = NO_SELECTED_POSITION;
		// Stable IDs come from item hash codes, and this must be set before any observer
		// registers, which holds in the constructor.
		setHasStableIds(true);
	}

	@Override
	public final RecyclerViewAdapter.ViewHolder<D> onCreateViewHolder(ViewGroup parent, int viewType) {
		return createItemViewHolder(parent, viewType);
	}

	@Override
	public final void onBindViewHolder(RecyclerViewAdapter.ViewHolder<D> holder, int position) {
		// The listener is set again on every bind because recycling clears it. Holders bound while
		// no listener was ever set get null until they are rebound.
		holder.setOnItemClickListener(itemClickListener);
		bindItemViewHolder(holder, position);
	}

	public void bindItemViewHolder(RecyclerViewAdapter.ViewHolder<D> holder, int position) {
		holder.setSelected(selectedPosition == position);
		holder.bind(getItem(position));
	}

	public void setSelectedItem(int selectedPosition) {
		int previouslySelectedPosition = this.selectedPosition;
		this.selectedPosition = selectedPosition;
		// Both the old and new positions are notified, so each is rebound with its new selected
		// state. For example, selecting 5 after 2 notifies 2 and 5, and NO_SELECTED_POSITION just
		// clears the old one.
		if (previouslySelectedPosition != NO_SELECTED_POSITION)
			notifyItemChanged(previouslySelectedPosition);
		if (this.selectedPosition != NO_SELECTED_POSITION)
			notifyItemChanged(this.selectedPosition);
	}

	public int getSelectedPosition() {
		return selectedPosition;
	}

	@Override
	public void onViewRecycled(RecyclerViewAdapter.ViewHolder<D> holder) {
		super.onViewRecycled(holder);
		// Unbinding drops the holder's item and listener references.
		holder.unbind();
	}

	public abstract D getItem(int position);

	public abstract ViewHolder<D> createItemViewHolder(ViewGroup parent, int viewType);

	@Override
	public long getItemId(int position) {
		// Equal items share an ID, since the int hash is only widened to long.
		return getItem(position).hashCode();
	}


	@Nullable
	public OnItemClickListener<D> getOnItemClickListener() {
		return itemClickListener;
	}

	public void setOnItemClickListener(@Nullable OnItemClickListener<D> listener) {
		// The wrapper is created once and kept, so holders already bound see later listener
		// changes without rebinding.
		if (itemClickListener == null) {
			itemClickListener = new OnItemClickListenerWrapper<>();
		}
		itemClickListener.setOnItemClickListener(listener);
	}

	public static class ViewHolder<T> extends RecyclerView.ViewHolder {

		private OnClickForwarder<T> clickForwarder;

		public ViewHolder(View itemView) {
			super(itemView);
			// Creating the forwarder installs it as the root view's click listener.
			clickForwarder = new OnClickForwarder<>(this);
		}

		/**
		 * Bind data of type {@code T} by placing it in the clickForwarder, which passes it on when the item is clicked.
		 * Then notify the click forwarder that the binding has been made.
		 */
		@CallSuper
		public void bind(T data) {
			clickForwarder.setItem(data);
			clickForwarder.onBind();
		}

		@CallSuper
		public void unbind() {
			clickForwarder.clear();
		}

		public final void setOnItemClickListener(OnItemClickListener listener) {
			clickForwarder.setListener(listener);
		}

		/**
		 * Subclasses override this to show selection; only the base bindItemViewHolder calls it.
		 */
		public void setSelected(boolean selected) {
			// Default implementation does nothing
		}

		/**
		 * @param <T> Should be the data type of your ViewHolder
		 */
		static class OnClickForwarder<T> implements View.OnClickListener {

			private T item;
			private OnItemClickListener<T> listener;
			private RecyclerView.ViewHolder holder;

			/**
			 * @param holder the given ViewHolder will see its root view OnClickListener replaced by this class
			 */
			public OnClickForwarder(@NonNull RecyclerView.ViewHolder holder) {
				this.holder = holder;
				this.holder.itemView.setOnClickListener(this);
			}

			@Override
			public void onClick(View v) {
				if (listener != null) {
					// The position is read at click time, not bind time, and is
					// RecyclerView.NO_POSITION for a holder no longer in the adapter.
					listener.onItemClick(item, holder.getAdapterPosition());
				}
			}

			public void setListener(@Nullable OnItemClickListener<T> listener) {
				this.listener = listener;
			}

			public void setItem(T item) {
				this.item = item;
			}

			/**
			 * Called after an item has been bound.
			 */
			public void onBind() {
				// Implement if needed
			}

			/**
			 * After recycling, a click before the next bind does nothing, because the listener is
			 * null.
			 */
			public void clear() {
				this.listener = null;
				this.item = null;
			}
		}
	}

	/**
	 * A single instance is shared by all holders; it passes each click to the current listener and
	 * ignores clicks while that listener is null.
	 */
	public static class OnItemClickListenerWrapper<D> implements OnItemClickListener<D> {

		private OnItemClickListener<D> listener;

		public void setOnItemClickListener(@Nullable OnItemClickListener<D> listener) {
			this.listener = listener;

		}

		@Override
		public void onItemClick(D data, int adapterPosition) {
			if (listener != null) {
				listener.onItemClick(data, adapterPosition);
			}
		}
	}
}

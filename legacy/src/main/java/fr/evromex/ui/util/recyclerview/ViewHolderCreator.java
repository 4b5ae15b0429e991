/*
 * Factory that wraps an inflated item view in a view holder when an adapter needs a new one.
 */
package fr.evromex.ui.util.recyclerview;

import android.support.annotation.NonNull;
import android.view.View;

public interface ViewHolderCreator<D> {
	RecyclerViewAdapter.ViewHolder<D> create(@NonNull View view);
}

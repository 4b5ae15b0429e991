/*
 * Callback that receives the clicked item and its adapter position from the view holders' click
 * forwarding.
 */
package fr.evromex.ui.util.recyclerview;

public interface OnItemClickListener<T> {
	void onItemClick(T item, int position);
}

package fr.evromex.ui.gridview;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a DynamicGridView: its items can be moved from one cell to another.
 */
public abstract class BaseDynamicGridAdapter extends BaseAdapter {

	private final Context context;
	private final List<Object> items = new ArrayList<>();
	private final int columnCount;

	protected BaseDynamicGridAdapter(Context context, List<?> items, int columnCount) {
		this.context = context;
		this.columnCount = columnCount;
		if (items != null) {
			this.items.addAll(items);
		}
	}

	public Context getContext() {
		return context;
	}

	public int getColumnCount() {
		return columnCount;
	}

	public List<Object> getItems() {
		return items;
	}

	public void set(List<?> newItems) {
		items.clear();
		items.addAll(newItems);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Moves the item of one cell to another; the items between shift by one.
	 */
	public void reorderItems(int from, int to) {
		if (from < 0 || to < 0 || from >= items.size() || to >= items.size() || from == to) {
			return;
		}
		items.add(to, items.remove(from));
		notifyDataSetChanged();
	}
}

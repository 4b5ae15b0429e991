package fr.evromex.ui.gridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid whose cells can be moved in edit mode: the cell pressed is dropped on the cell where the
 * finger is lifted. Footer views come after the cells.
 */
public class DynamicGridView extends GridView {

	/** Told when a cell is dropped. */
	public interface OnDropListener {
		void onActionDrop();
	}

	private final List<View> footers = new ArrayList<>();
	private OnDropListener onDropListener;
	private boolean editMode;
	private int dragPosition = INVALID_POSITION;
	private ListAdapter cellsAdapter;

	public DynamicGridView(Context context) {
		super(context);
	}

	public DynamicGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DynamicGridView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void addFooterView(View view, Object data, boolean isSelectable) {
		footers.add(view);
	}

	@Override
	public void setAdapter(final ListAdapter adapter) {
		cellsAdapter = adapter;
		if (footers.isEmpty() || adapter == null) {
			super.setAdapter(adapter);
			return;
		}
		// The footers are the last cells of the grid.
		BaseAdapter withFooters = new BaseAdapter() {
			@Override
			public int getCount() {
				return adapter.getCount() + footers.size();
			}

			@Override
			public Object getItem(int position) {
				return position < adapter.getCount() ? adapter.getItem(position) : null;
			}

			@Override
			public long getItemId(int position) {
				return position < adapter.getCount() ? adapter.getItemId(position) : -1 - (position - adapter.getCount());
			}

			@Override
			public int getViewTypeCount() {
				return adapter.getViewTypeCount() + 1;
			}

			@Override
			public int getItemViewType(int position) {
				return position < adapter.getCount() ? adapter.getItemViewType(position) : IGNORE_ITEM_VIEW_TYPE;
			}

			@Override
			public boolean isEnabled(int position) {
				return position < adapter.getCount() && adapter.isEnabled(position);
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				return position < adapter.getCount() ? adapter.getView(position, convertView, parent) : footers.get(position - adapter.getCount());
			}
		};
		if (adapter instanceof BaseAdapter) {
			((BaseAdapter) adapter).registerDataSetObserver(new android.database.DataSetObserver() {
				@Override
				public void onChanged() {
					((BaseAdapter) getAdapter()).notifyDataSetChanged();
				}
			});
		}
		super.setAdapter(withFooters);
	}

	public void setOnDropListener(OnDropListener listener) {
		this.onDropListener = listener;
	}

	public void startEditMode() {
		editMode = true;
	}

	public void stopEditMode() {
		editMode = false;
		dragPosition = INVALID_POSITION;
	}

	public boolean isEditMode() {
		return editMode;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!editMode) {
			return super.onTouchEvent(event);
		}
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				dragPosition = pointToPosition((int) event.getX(), (int) event.getY());
				return true;
			case MotionEvent.ACTION_UP:
				int dropPosition = pointToPosition((int) event.getX(), (int) event.getY());
				if (cellsAdapter instanceof BaseDynamicGridAdapter && dragPosition != INVALID_POSITION
						&& dropPosition != INVALID_POSITION && dropPosition < cellsAdapter.getCount()) {
					((BaseDynamicGridAdapter) cellsAdapter).reorderItems(dragPosition, dropPosition);
				}
				dragPosition = INVALID_POSITION;
				if (onDropListener != null) {
					onDropListener.onActionDrop();
				}
				return true;
			case MotionEvent.ACTION_CANCEL:
				dragPosition = INVALID_POSITION;
				return true;
			default:
				return true;
		}
	}
}

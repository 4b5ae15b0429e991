package fr.evromex.ui.floatinglistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Expandable list whose groups work as section headers; several scroll listeners can follow it.
 */
public class FloatingGroupExpandableListView extends ExpandableListView {

	private final List<OnScrollListener> scrollListeners = new ArrayList<>();

	public FloatingGroupExpandableListView(Context context) {
		this(context, null);
	}

	public FloatingGroupExpandableListView(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.expandableListViewStyle);
	}

	public FloatingGroupExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		super.setOnScrollListener(new OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
					listener.onScrollStateChanged(view, scrollState);
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
					listener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
				}
			}
		});
	}

	public void setAdapter(WrapperExpandableListAdapter adapter) {
		super.setAdapter(adapter);
	}

	@Override
	public void setOnScrollListener(OnScrollListener listener) {
		scrollListeners.clear();
		addOnScrollListener(listener);
	}

	public void addOnScrollListener(OnScrollListener listener) {
		if (listener != null) {
			scrollListeners.add(listener);
		}
	}

	public void removeOnScrollListener(OnScrollListener listener) {
		scrollListeners.remove(listener);
	}
}

/*
 * Positions list views so an item sits a given pixel offset below the top, and smooth-scrolls
 * floating-group expandable lists there. The setSelectionFromTop entry point picks a path by
 * Android version. The smooth-scroll overloads fill in a default duration and an optional
 * callback. When the target is off-screen, a one-shot scroll listener snaps to the exact position
 * once scrolling stops.
 */
package fr.evromex.ui.util.activity;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.annotation.NonNull;
import android.widget.AbsListView;
import android.widget.ListView;

import fr.evromex.ui.floatinglistview.FloatingGroupExpandableListView;
import fr.evromex.utils.PjAndroidVersionHelper;

public class ListViewHelper {

	/**
	 * Default duration in milliseconds, used both for the smooth scroll and as the delay before
	 * the after-scroll callback.
	 */
	public static final int LIST_SCROLL_DURATION = 100;

	public static void setSelectionFromTop(@NonNull ListView listView, int position, int offset) {
		if (PjAndroidVersionHelper.isBeforeLollipop()) {
			setSelectionFromTopLegacy(listView, position, offset);
		} else {
			setSelectionFromTopLollipop(listView, position, offset);
		}
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private static void setSelectionFromTopLollipop(@NonNull ListView listView, int position, int offset) {
		listView.setSelectionFromTop(position, offset);
	}

	/**
	 * The item is selected to the top first, then scrolled down by the offset on a later UI pass,
	 * after the selection has been laid out. For example, offset 50 gives smoothScrollBy(-50, 0),
	 * an instant move that leaves the item 50 px below the top.
	 */
	private static void setSelectionFromTopLegacy(@NonNull final ListView listView, int position, final int offset) {
		listView.setSelection(position);
		listView.post(new Runnable() {
			@Override
			public void run() {
				listView.smoothScrollBy(-offset, 0);
			}
		});
	}

	public static void smoothScrollToPositionFromTop(@NonNull final FloatingGroupExpandableListView listView, final int position, final int offset) {
		smoothScrollToPositionFromTop(listView, position, offset, LIST_SCROLL_DURATION, null);
	}

	public static void smoothScrollToPositionFromTop(@NonNull final FloatingGroupExpandableListView listView, final int position, final int offset, Runnable onAfterScroll) {
		smoothScrollToPositionFromTop(listView, position, offset, LIST_SCROLL_DURATION, onAfterScroll);
	}

	public static void smoothScrollToPositionFromTop(@NonNull final FloatingGroupExpandableListView listView, final int position, final int offset, int duration, Runnable onAfterScroll) {
		// Both branches start the same smooth scroll. For an off-screen target, a listener also
		// sets the selection directly once scrolling goes idle.
		boolean positionIsVisible = isPositionVisible(listView, position);
		if (positionIsVisible) {
			listView.smoothScrollToPositionFromTop(position, offset, duration);
		} else {
			// Scroll to position smoothly and then set selection from top
			listView.smoothScrollToPositionFromTop(position, offset, duration);
			listView.addOnScrollListener(new AbsListView.OnScrollListener() {
				@Override
				public void onScrollStateChanged(AbsListView view, int scrollState) {
					switch (scrollState) {
						case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
							// The listener removes itself before snapping, so it fires once and
							// later user scrolls are not snapped back.
							listView.removeOnScrollListener(this);
							ListViewHelper.setSelectionFromTop(listView, position, offset);
							break;

						default:
							break;
					}
				}

				@Override
				public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				}
			});
		}
		// The callback runs after a fixed delay equal to the duration, not when scrolling ends, so
		// it may run before the idle snap.
		if (onAfterScroll != null) {
			listView.postDelayed(onAfterScroll, duration);
		}
	}

	private static boolean isPositionVisible(@NonNull FloatingGroupExpandableListView listView, int position) {
		int first = listView.getFirstVisiblePosition();
		int last = listView.getLastVisiblePosition();
		// The range is inclusive: with first 3 and last 8, position 8 counts as visible and 9 does
		// not.
		return first <= position && position <= last;
	}

}

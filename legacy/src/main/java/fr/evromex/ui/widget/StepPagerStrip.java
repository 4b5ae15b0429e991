package fr.evromex.ui.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Steps of a paged form, one mark per page; the current one is highlighted and a click on a mark
 * selects its page.
 */
public class StepPagerStrip extends LinearLayout {

	/** Told when a page mark is clicked. */
	public interface OnPageSelectedListener {
		void onPageStripSelected(int page);
	}

	private static final int CURRENT_COLOR = 0xFF1E5A96;
	private static final int OTHER_COLOR = 0xFFBDBDBD;

	private int currentPage;
	private OnPageSelectedListener listener;

	public StepPagerStrip(Context context) {
		this(context, null);
	}

	public StepPagerStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER);
	}

	public void setPageCount(int count) {
		removeAllViews();
		int size = (int) (8 * getResources().getDisplayMetrics().density);
		for (int i = 0; i < count; i++) {
			final int page = i;
			View mark = new View(getContext());
			LayoutParams params = new LayoutParams(size, size);
			params.setMargins(size / 2, 0, size / 2, 0);
			mark.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null) {
						listener.onPageStripSelected(page);
					}
				}
			});
			addView(mark, params);
		}
		setCurrentPage(Math.min(currentPage, Math.max(0, count - 1)));
	}

	public void setCurrentPage(int page) {
		currentPage = page;
		for (int i = 0; i < getChildCount(); i++) {
			GradientDrawable dot = new GradientDrawable();
			dot.setShape(GradientDrawable.OVAL);
			dot.setColor(i == page ? CURRENT_COLOR : OTHER_COLOR);
			getChildAt(i).setBackground(dot);
		}
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setOnPageSelectedListener(OnPageSelectedListener listener) {
		this.listener = listener;
	}
}

/*
 * Stand-in for android.support.wearable.view.GridViewPager (the wearable support library is served by no
 * registry). Written from the watch app's calls: shows one page of a FragmentGridPagerAdapter at a time; a
 * horizontal fling moves along the row, a vertical one between rows; its DotsPageIndicator follows the page.
 */
package android.support.wearable.view;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class GridViewPager extends FrameLayout {

    private FragmentGridPagerAdapter mAdapter;
    private int mRow;
    private int mColumn;
    private final List<DotsPageIndicator> mIndicators = new ArrayList<>();
    private final GestureDetector mFlingDetector;

    public GridViewPager(Context context) {
        this(context, null);
    }

    public GridViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (getId() == NO_ID) {
            setId(generateViewId());
        }
        mFlingDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    setCurrentItem(mRow, mColumn + (velocityX < 0 ? 1 : -1), true);
                } else {
                    setCurrentItem(mRow + (velocityY < 0 ? 1 : -1), mColumn, true);
                }
                return true;
            }
        });
    }

    public void setAdapter(FragmentGridPagerAdapter adapter) {
        mAdapter = adapter;
        mRow = 0;
        mColumn = 0;
        showCurrent();
    }

    public FragmentGridPagerAdapter getAdapter() {
        return mAdapter;
    }

    /** The current page: x is its column, y its row. */
    public Point getCurrentItem() {
        return new Point(mColumn, mRow);
    }

    public void setCurrentItem(int row, int column, boolean smoothScroll) {
        if (mAdapter == null || row < 0 || row >= mAdapter.getRowCount()) {
            return;
        }
        int columns = mAdapter.getColumnCount(row);
        if (column < 0 || columns == 0) {
            return;
        }
        column = Math.min(column, columns - 1);
        if (row != mRow || column != mColumn) {
            mRow = row;
            mColumn = column;
            showCurrent();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mFlingDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    void addIndicator(DotsPageIndicator indicator) {
        mIndicators.add(indicator);
        indicator.onPageSelected(mColumn, mAdapter == null || mAdapter.getRowCount() == 0 ? 0 : mAdapter.getColumnCount(mRow));
    }

    private void showCurrent() {
        if (mAdapter == null || mAdapter.getRowCount() == 0 || mAdapter.getColumnCount(mRow) == 0) {
            return;
        }
        mAdapter.showPage(this, mRow, mColumn);
        for (DotsPageIndicator indicator : mIndicators) {
            indicator.onPageSelected(mColumn, mAdapter.getColumnCount(mRow));
        }
    }
}

/*
 * Stand-in for android.support.wearable.view.WearableListView (the wearable support library is served by no
 * registry). Written from the watch app's calls: a vertical RecyclerView whose items snap to its centre, with a
 * click listener (tapped item, or the empty region above the first item), scroll listeners and centre proximity
 * callbacks on item views.
 */
package android.support.wearable.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WearableListView extends RecyclerView {

    public interface ClickListener {
        void onClick(ViewHolder viewHolder);

        void onTopEmptyRegionClick();
    }

    public interface OnScrollListener {
        void onScroll(int scroll);

        void onAbsoluteScrollChange(int scroll);

        void onScrollStateChanged(int scrollState);

        void onCentralPositionChanged(int centralPosition);
    }

    /** Implemented by item views that change when they reach or leave the centre of the list. */
    public interface OnCenterProximityListener {
        void onCenterPosition(boolean animate);

        void onNonCenterPosition(boolean animate);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public abstract static class Adapter extends RecyclerView.Adapter<ViewHolder> {
    }

    private final List<OnScrollListener> mScrollListeners = new ArrayList<>();
    private ClickListener mClickListener;
    private int mAbsoluteScroll;
    private int mCentralPosition = NO_POSITION;
    private View mCentralView;
    private final GestureDetector mTapDetector;

    public WearableListView(Context context) {
        this(context, null);
    }

    public WearableListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WearableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        setClipToPadding(false);
        new LinearSnapHelper().attachToRecyclerView(this);
        mTapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return onTap(e.getX(), e.getY());
            }
        });
        super.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                for (OnScrollListener listener : mScrollListeners) {
                    listener.onScrollStateChanged(newState);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                mAbsoluteScroll += dy;
                for (OnScrollListener listener : mScrollListeners) {
                    listener.onScroll(dy);
                    listener.onAbsoluteScrollChange(mAbsoluteScroll);
                }
                updateCentralPosition(true);
            }
        });
    }

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        mScrollListeners.remove(listener);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The first and last items can reach the centre: the list is padded by half its height
        // less half an item, which leaves the empty region above the first item.
        if (getChildCount() > 0) {
            int pad = Math.max(0, (getHeight() - getChildAt(0).getHeight()) / 2);
            if (pad != getPaddingTop()) {
                setPadding(getPaddingLeft(), pad, getPaddingRight(), pad);
                // Lays out again from the same first item, now placed below the new padding.
                scrollToPosition(getChildAdapterPosition(getChildAt(0)));
                super.onLayout(changed, l, t, r, b);
            }
        }
        updateCentralPosition(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        mTapDetector.onTouchEvent(e);
        return super.onTouchEvent(e);
    }

    private boolean onTap(float x, float y) {
        if (mClickListener == null) {
            return false;
        }
        View child = findChildViewUnder(x, y);
        if (child != null) {
            mClickListener.onClick((ViewHolder) getChildViewHolder(child));
            return true;
        }
        View first = getChildCount() > 0 ? getChildAt(0) : null;
        if (first == null || (getChildAdapterPosition(first) == 0 && y < first.getTop())) {
            mClickListener.onTopEmptyRegionClick();
            return true;
        }
        return false;
    }

    /**
     * Finds the child nearest the centre. After a layout every item view hears where it stands;
     * during a scroll only the item leaving the centre and the one reaching it do, animated.
     */
    private void updateCentralPosition(boolean animate) {
        int center = getHeight() / 2;
        View central = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs((child.getTop() + child.getBottom()) / 2 - center);
            if (distance < best) {
                best = distance;
                central = child;
            }
        }
        if (central == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean changed = child == central ? child != mCentralView : child == mCentralView;
            if (child instanceof OnCenterProximityListener && (!animate || changed)) {
                if (child == central) {
                    ((OnCenterProximityListener) child).onCenterPosition(animate);
                } else {
                    ((OnCenterProximityListener) child).onNonCenterPosition(animate);
                }
            }
        }
        mCentralView = central;
        int position = getChildAdapterPosition(central);
        if (position != mCentralPosition) {
            mCentralPosition = position;
            for (OnScrollListener listener : mScrollListeners) {
                listener.onCentralPositionChanged(position);
            }
        }
    }
}

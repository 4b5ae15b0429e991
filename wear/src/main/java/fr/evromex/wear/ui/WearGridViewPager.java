/*
 * Grid pager driven by wrist gestures. On construction it subscribes itself when its context is a
 * WristGesturePublisher. Next and Previous move one row down or up, keeping the column and
 * animating. Enter passes the current position to the adapter, which must implement
 * OnSelectListener. Exit finishes the given activity with its animation.
 */
package fr.evromex.wear.ui;

import android.content.Context;
import android.graphics.Point;
import android.support.annotation.NonNull;
import android.support.wearable.view.GridViewPager;
import android.util.AttributeSet;

import fr.evromex.wear.main.WearBaseActivity;
import fr.evromex.wear.utils.WristGesturePublisher;
import fr.evromex.wear.utils.WristGestureSubscriber;

public class WearGridViewPager extends GridViewPager implements WristGestureSubscriber {

    public WearGridViewPager(Context context) {
        super(context);
        initialize(context);
    }

    public WearGridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public WearGridViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context);
    }

    private void initialize(Context context) {
        // With any other context no subscription happens, so the gesture methods below are never
        // called by a publisher.
        if(context instanceof WristGesturePublisher){
            ((WristGesturePublisher) context).subscribeToWristEvent(this);
        }
    }

    /**
     * Notifies a Next wrist event
     */
    @Override
    public void onMoveToNextEvent() {
        final Point item = this.getCurrentItem();
        // Row bound check: with 3 rows and the current row at 2, 2 + 1 < 3 is false, so the pager
        // stays on the last row.
        if (this.getAdapter() != null && item.y + 1 < this.getAdapter().getRowCount()) {
            this.setCurrentItem(item.y + 1, item.x, true);
        }
    }

    /**
     * Notifies a Previous wrist event
     */
    @Override
    public void onMoveToPreviousEvent() {
        final Point item = this.getCurrentItem();
        // On row 0 there is no row above, so the event is ignored.
        if (this.getAdapter() != null && item.y > 0) {
            this.setCurrentItem(item.y - 1, item.x, true);
        }
    }

    /**
     * Notifies a Enter wrist event
     */
    @Override
    public void onEnterEvent() {
        // A null adapter passes the cast; a non-null adapter that does not implement
        // OnSelectListener throws ClassCastException here.
        final OnSelectListener adapter = (OnSelectListener)this.getAdapter();
        if(adapter != null) {
            adapter.onSelect(getCurrentItem());
        }
    }

    /**
     * Notifies a Exit wrist event
     */
    @Override
    public void onExitEvent(@NonNull WearBaseActivity wearBaseActivity) {
        wearBaseActivity.finishAnimated();
    }
}

package fr.evromex.wear.hp.mosaic;

import android.support.wearable.view.WearableListView;

/**
 * Custom Listener to replace {@link android.support.wearable.view.WearableListView.ClickListener}, to manage multiple sequential clics
 */
public abstract class WearListSingleClickListener implements WearableListView.ClickListener {

    // Store the timestamp in milliseconds of the previous click event
    private long mPreviousClickTimestamp = 0L;

    // Minimum time interval between touch clics, in milliseconds
    private final long MIN_INTERVAL = 800L;

    /**
     * Handle the element selection only if time interval since previous call is big enough
     *
     * @param viewHolder the ViewHolder containing the UI widgets showing the list of date for a specific item
     */
    @Override
    public void onClick(WearableListView.ViewHolder viewHolder) {
        // Both onClick and the top region share one timestamp, so a list tap right after a
        // top-region tap is also dropped.
        if (isTimeElapsedEnough()) {
            onSingleClick(viewHolder);
        }
    }

    /**
     * Handle a click on the top empty region of the list
     */
    @Override
    public void onTopEmptyRegionClick() {
        if (isTimeElapsedEnough()) {
            onTopEmptyRegionSingleClick();
        }
    }

    /**
     * Calculate time interval since last call
     * Update previousClickTimestamp
     *
     * @return if time interval since last method call is bigger than MIN_INTERVAL
     */
    private boolean isTimeElapsedEnough() {
        long clickTime = System.currentTimeMillis();
        // Every call, accepted or not, moves the timestamp, so a steady stream of taps spaced
        // under 800 ms keeps being rejected. The first call always passes because the stored
        // timestamp starts at 0.
        boolean timeIntervalElapsed = (clickTime - mPreviousClickTimestamp) > MIN_INTERVAL;
        mPreviousClickTimestamp = clickTime;
        return timeIntervalElapsed;
    }

    /**
     * Single click
     *
     * @param viewHolder the ViewHolder containing the UI widgets showing the list of date for a specific item
     */
    public abstract void onSingleClick(WearableListView.ViewHolder viewHolder);

    /**
     * Handles the single click on the top empty region of the list
     */
    public abstract void onTopEmptyRegionSingleClick();
}

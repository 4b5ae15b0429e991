/*
 * Abstract RelativeLayout base that records gesture activity as bit flags. Subclasses implement
 * hooks for gesture start and end and for reporting the current zoom.
 */
package com.calvevel.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class GestureViewGroup extends RelativeLayout {
    protected static final int FLAG_IDLE = 0x0000;
    /**
     * MapView flags setting which can also be used to monitor MapView actual
     * activity.
     */
    private static final int FLAG_FLINGING = 0x0004;
    static final int FLAG_ZOOMING = 0x0010;
    /**
     * Equals 0x0044, so a panning value also carries the fling bit.
     */
    static final int FLAG_PANNING = 0x0040 | FLAG_FLINGING;
    /**
     * MapView flags.
     */
    protected int mPrivateFlags = FLAG_IDLE;

    public GestureViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFlags(int flags) {
        // Replaces the whole flag set instead of OR-ing bits in, so callers pass the complete
        // state.
        mPrivateFlags = flags;
    }

    abstract void onGestureStart();

    abstract void onGestureEnd();

    protected abstract float getZoom();

}

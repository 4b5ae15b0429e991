/*
 * Stand-in for android.support.wearable.view.WatchViewStub (the wearable support library is served by no
 * registry). Written from the watch app's calls: once attached to a window it inflates the round or the rect
 * layout, as the screen's shape says, into itself and then calls its listener.
 */
package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class WatchViewStub extends FrameLayout {

    public interface OnLayoutInflatedListener {
        void onLayoutInflated(WatchViewStub stub);
    }

    private int mRectLayout;
    private int mRoundLayout;
    private OnLayoutInflatedListener mListener;
    private boolean mInflated;

    public WatchViewStub(Context context) {
        this(context, null);
    }

    public WatchViewStub(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WatchViewStub(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setRectLayout(int layoutId) {
        mRectLayout = layoutId;
    }

    public void setRoundLayout(int layoutId) {
        mRoundLayout = layoutId;
    }

    public void setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        mListener = listener;
        if (mInflated && listener != null) {
            listener.onLayoutInflated(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!mInflated) {
            inflateLayout();
        }
    }

    private void inflateLayout() {
        boolean round = getResources().getConfiguration().isScreenRound();
        int layout = round && mRoundLayout != 0 ? mRoundLayout : mRectLayout;
        if (layout == 0) {
            return;
        }
        mInflated = true;
        LayoutInflater.from(getContext()).inflate(layout, this, true);
        if (mListener != null) {
            mListener.onLayoutInflated(this);
        }
    }
}

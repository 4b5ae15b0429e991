package com.priletro.presentation.generated.callback;

/**
 * Forwards a click on a slideshow page with its position.
 */
public final class ViewPagerItemClickListener implements com.priletro.presentation.scenes.slideshow.ViewPagerItemClickListener {
    final Listener mListener;
    final int mSourceId;
    public ViewPagerItemClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(int position) {
        mListener._internalCallbackOnClick12345678910(mSourceId , position);
    }
    public interface Listener {
        void _internalCallbackOnClick12345678910(int sourceId , int position);
    }
}

package com.priletro.presentation.generated.callback;

/**
 * Forwards a click on the search bar's back arrow; no payload.
 */
public final class SearchBackListener implements com.priletro.presentation.scenes.localmap.search.SearchBackListener {
    final Listener mListener;
    final int mSourceId;
    public SearchBackListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick() {
        mListener._internalCallbackOnClick1234567891011121314151617181920(mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnClick1234567891011121314151617181920(int sourceId);
    }
}

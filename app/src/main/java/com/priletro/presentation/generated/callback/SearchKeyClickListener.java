package com.priletro.presentation.generated.callback;

/**
 * Forwards a press on a search field's search key; no payload.
 */
public final class SearchKeyClickListener implements com.priletro.presentation.scenes.localmap.search.SearchKeyClickListener {
    final Listener mListener;
    final int mSourceId;
    public SearchKeyClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick() {
        mListener._internalCallbackOnClick12345678910111213141516171819(mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnClick12345678910111213141516171819(int sourceId);
    }
}

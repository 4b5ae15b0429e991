package com.priletro.presentation.generated.callback;

/**
 * Forwards the selection of a search tab with its page type.
 */
public final class TabLayoutListener implements com.priletro.presentation.scenes.localmap.search.TabLayoutListener {
    final Listener mListener;
    final int mSourceId;
    public TabLayoutListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(java.lang.String pageType) {
        mListener._internalCallbackOnClick123456789101112131415161718192021(mSourceId , pageType);
    }
    public interface Listener {
        void _internalCallbackOnClick123456789101112131415161718192021(int sourceId , java.lang.String pageType);
    }
}

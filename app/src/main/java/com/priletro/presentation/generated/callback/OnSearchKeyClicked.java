package com.priletro.presentation.generated.callback;

/**
 * Forwards a press on the keyboard's search key; no payload.
 */
public final class OnSearchKeyClicked implements com.priletro.presentation.scenes.localmap.search.OnSearchKeyClicked {
    final Listener mListener;
    final int mSourceId;
    public OnSearchKeyClicked(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick() {
        mListener._internalCallbackOnClick1234567891011121314151617(mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnClick1234567891011121314151617(int sourceId);
    }
}

package com.priletro.presentation.generated.callback;

/**
 * Forwards the end of the list being reached; no payload.
 */
public final class OnScrollToEnd implements com.priletro.presentation.scenes.localmap.listresponse.OnScrollToEnd {
    final Listener mListener;
    final int mSourceId;
    public OnScrollToEnd(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void invoke() {
        mListener._internalCallbackInvoke123(mSourceId);
    }
    public interface Listener {
        kotlin.Unit _internalCallbackInvoke123(int sourceId);
    }
}

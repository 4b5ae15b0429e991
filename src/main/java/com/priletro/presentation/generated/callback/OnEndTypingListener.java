package com.priletro.presentation.generated.callback;

/**
 * Forwards the end of typing in a search field; no payload.
 */
public final class OnEndTypingListener implements com.priletro.presentation.utils.view.EditTextBindingAdapters.OnEndTypingListener {
    final Listener mListener;
    final int mSourceId;
    public OnEndTypingListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onEndTyping() {
        mListener._internalCallbackOnEndTyping(mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnEndTyping(int sourceId);
    }
}

/*
 * Forwards each item-focused event to the shared Listener, giving it only the source id set in the
 * constructor.
 */
package com.priletro.presentation.generated.callback;

public final class OnItemFocusChangeListener implements com.priletro.presentation.scenes.localmap.listresponse.OnItemFocusChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnItemFocusChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onItemFocused() {
        // The id is the only data this event carries to the receiver.
        mListener._internalCallbackOnItemFocused(mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnItemFocused(int sourceId);
    }
}

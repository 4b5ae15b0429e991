/*
 * Converts a parameterless header click into a call on the shared Listener whose only argument is
 * the source id fixed at construction.
 */
package com.priletro.presentation.generated.callback;

public final class ConversationHeaderClickListener implements com.priletro.presentation.scenes.messaging.ConversationHeaderClickListener {
    final Listener mListener;
    final int mSourceId;
    public ConversationHeaderClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick() {
        // With no payload, the id is the receiver's only clue to the origin.
        mListener._internalCallbackOnClick123456789(mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnClick123456789(int sourceId);
    }
}

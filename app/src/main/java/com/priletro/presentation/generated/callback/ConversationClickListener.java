/*
 * Relays a click on a conversation item to the shared Listener, adding the source id that the
 * constructor stored so the receiver knows which instance fired.
 */
package com.priletro.presentation.generated.callback;

import com.priletro.presentation.scenes.messaging.conversation.ConversationItem;

public final class ConversationClickListener implements com.priletro.presentation.scenes.messaging.ConversationClickListener {
    final Listener mListener;
    final int mSourceId;
    public ConversationClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(ConversationItem item) {
        // The ConversationItem is passed through as received, null included.
        mListener._internalCallbackOnClick12345678(mSourceId , item);
    }
    public interface Listener {
        void _internalCallbackOnClick12345678(int sourceId , ConversationItem item);
    }
}

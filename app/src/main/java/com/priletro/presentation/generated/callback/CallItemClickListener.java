package com.priletro.presentation.generated.callback;

/**
 * Forwards a click on a card's call button with the card.
 */
public final class CallItemClickListener implements com.priletro.presentation.scenes.localmap.listresponse.CallItemClickListener {
    final Listener mListener;
    final int mSourceId;
    public CallItemClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem item) {
        mListener._internalCallbackOnClick1234567891011(mSourceId , item);
    }
    public interface Listener {
        void _internalCallbackOnClick1234567891011(int sourceId , com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem item);
    }
}

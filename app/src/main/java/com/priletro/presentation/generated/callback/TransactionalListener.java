package com.priletro.presentation.generated.callback;

/**
 * Forwards a click on a card's transactional action with the action.
 */
public final class TransactionalListener implements com.priletro.presentation.scenes.localmap.listresponse.TransactionalListener {
    final Listener mListener;
    final int mSourceId;
    public TransactionalListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(com.priletro.presentation.scenes.transactional.TransactionalItem item) {
        mListener._internalCallbackOnClick123456789101112131415(mSourceId , item);
    }
    public interface Listener {
        void _internalCallbackOnClick123456789101112131415(int sourceId , com.priletro.presentation.scenes.transactional.TransactionalItem item);
    }
}

package com.priletro.presentation.generated.callback;

/**
 * Forwards a click on a transactional action of the detailed sheet with the action.
 */
public final class OnTransacClicked implements com.priletro.presentation.scenes.detailedSheet.bindingadapters.OnTransacClicked {
    final Listener mListener;
    final int mSourceId;
    public OnTransacClicked(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void invoke(com.priletro.presentation.scenes.transactional.TransactionalAction action) {
        mListener._internalCallbackInvoke1(mSourceId , action);
    }
    public interface Listener {
        kotlin.Unit _internalCallbackInvoke1(int sourceId , com.priletro.presentation.scenes.transactional.TransactionalAction action);
    }
}

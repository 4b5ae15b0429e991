/*
 * Forwards a span click, which carries no arguments, to the Listener together with the source id
 * fixed when this adapter was constructed.
 */
package com.priletro.user_account.generated.callback;

public final class OnSpanCLick implements com.priletro.user_account.OnSpanCLick {
    final Listener mListener;
    final int mSourceId;
    public OnSpanCLick(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick() {
        mListener._internalCallbackOnClick1(mSourceId );
    }

    public interface Listener {
        void _internalCallbackOnClick1(int sourceId);
    }
}

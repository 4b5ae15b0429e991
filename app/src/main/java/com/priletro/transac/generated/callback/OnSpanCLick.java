/*
 * Forwards a span click, which carries no data, to a shared Listener as just the source id fixed
 * at construction.
 */
package com.priletro.transac.generated.callback;

public final class OnSpanCLick implements com.priletro.presentation.utils.OnSpanCLick {
    final Listener mListener;
    final int mSourceId;
    public OnSpanCLick(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick() {
        this.mListener._internalCallbackOnClick1(this.mSourceId );
    }
    public interface Listener {
        void _internalCallbackOnClick1(int id);
    }
}

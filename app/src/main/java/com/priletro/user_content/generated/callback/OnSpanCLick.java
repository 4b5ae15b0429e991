/*
 * Relays a no-argument span click to a shared Listener, attaching the source id fixed at
 * construction so the Listener can tell which span fired.
 */
package com.priletro.user_content.generated.callback;

public final class OnSpanCLick implements com.priletro.presentation.utils.OnSpanCLick {
    final Listener mListener;
    final int mSourceId;

    public OnSpanCLick(final Listener listener, final int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick() {
        mListener._internalCallbackOnClick1(mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnClick1(final int sourceId);
    }
}

/*
 * Relays each loadPage request to a shared Listener with only the source id given at construction,
 * so one receiver can serve several bound views.
 */
package com.priletro.transac.generated.callback;

public final class PagingListener implements com.priletro.transac.presentation.scenes.professional.adapter.PagingListener {
    final Listener mListener;
    final int mSourceId;
    public PagingListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void loadPage() {
        this.mListener._internalCallbackLoadPage(this.mSourceId );
    }
    public interface Listener {
        void _internalCallbackLoadPage(int id);
    }
}

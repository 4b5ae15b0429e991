/*
 * Turns an Android view click into a call on a shared Listener carrying the fixed source id and
 * the clicked view, so one receiver can handle many views.
 */
package com.priletro.transac.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        this.mListener._internalCallbackOnClick(this.mSourceId , view);
    }
    public interface Listener {
        void _internalCallbackOnClick(int id, android.view.View view);
    }
}

/*
 * Wraps the platform View.OnClickListener so that every view click reaches the shared Listener
 * with the clicked View and the stored source id.
 */
package com.priletro.presentation.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(View view) {
        // The view argument is the one the platform supplied to onClick.
        mListener._internalCallbackOnClick(mSourceId , view);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View view);
    }
}

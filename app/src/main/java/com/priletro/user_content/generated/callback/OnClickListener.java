/*
 * Bridges Android's View.OnClickListener to a shared Listener, passing the source id fixed at
 * construction together with the clicked View, so one Listener can handle many views.
 */
package com.priletro.user_content.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(final Listener listener, final int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(final View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }
    public interface Listener {
        void _internalCallbackOnClick(final int sourceId, final View view);
    }
}

/*
 * Reports an update click to the shared Listener as one call carrying only the source id stored at
 * construction.
 */
package com.priletro.presentation.generated.callback;

public final class UpdateClickedListener implements com.priletro.presentation.scenes.update.UpdateClickedListener {
    final Listener mListener;
    final int mSourceId;
    public UpdateClickedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onUpdateClicked() {
        // A null mListener would make this throw NullPointerException.
        mListener._internalCallbackOnUpdateClicked(mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnUpdateClicked(int sourceId);
    }
}

/*
 * Reports a successful install to the shared Listener as a single call carrying only the source id
 * given to the constructor.
 */
package com.priletro.presentation.generated.callback;

public final class InstallListener implements com.priletro.presentation.scenes.update.InstallListener {
    final Listener mListener;
    final int mSourceId;
    public InstallListener(Listener listener, int sourceId) {
        mListener = listener;
        // The id is stored once and reused for every callback.
        mSourceId = sourceId;
    }
    @Override
    public void onSuccessfulInstall() {
        mListener._internalCallbackOnSuccessfulInstall(mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnSuccessfulInstall(int sourceId);
    }
}

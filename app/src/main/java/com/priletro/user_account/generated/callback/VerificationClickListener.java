/*
 * Relays the verification click, which has no arguments, to the Listener as a call carrying the
 * source id given at construction; the Listener is held in a final field for this object's
 * lifetime.
 */
package com.priletro.user_account.generated.callback;

public final class VerificationClickListener implements com.priletro.user_account.account.scenes.account.VerificationClickListener {
    final Listener mListener;
    final int mSourceId;
    public VerificationClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick() {
        mListener._internalCallbackOnClick123(mSourceId );
    }

    public interface Listener {
        void _internalCallbackOnClick123(int sourceId);
    }
}

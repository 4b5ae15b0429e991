/*
 * Forwards the argumentless keyboard action callback to the Listener, adding the source id stored
 * at construction; that id is the only way the Listener learns which instance fired.
 */
package com.priletro.user_account.generated.callback;

public final class OnKeyboardActionListener implements com.priletro.user_account.account.scenes.account.OnKeyboardActionListener {
    final Listener mListener;
    final int mSourceId;
    public OnKeyboardActionListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onKeyboardAction() {
        mListener._internalCallbackOnKeyboardAction(mSourceId );
    }

    public interface Listener {
        void _internalCallbackOnKeyboardAction(int sourceId);
    }
}

package com.priletro.presentation.generated.callback;

/**
 * Forwards a search field gaining or losing the focus.
 */
public final class FocusChangeListener implements com.priletro.presentation.utils.view.EditTextBindingAdapters.FocusChangeListener {
    final Listener mListener;
    final int mSourceId;
    public FocusChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onFocusChanged(boolean hasFocus) {
        mListener._internalCallbackOnFocusChanged(mSourceId , hasFocus);
    }
    public interface Listener {
        void _internalCallbackOnFocusChanged(int sourceId , boolean hasFocus);
    }
}

/*
 * Passes each focus change reported through EditTextBindingAdapters.FocusChangeListener on to the
 * Listener, together with the source id stored at construction and the new hasFocus value, so one
 * Listener can serve several fields.
 */
package com.priletro.user_account.generated.callback;

import com.priletro.presentation.utils.view.EditTextBindingAdapters;

public final class FocusChangeListener implements EditTextBindingAdapters.FocusChangeListener {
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

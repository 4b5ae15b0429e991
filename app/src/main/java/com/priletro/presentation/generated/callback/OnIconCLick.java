/*
 * Implements EditTextBindingAdapters.OnIconCLick by forwarding each icon click to the shared
 * Listener with only the source id stored at construction.
 */
package com.priletro.presentation.generated.callback;

import com.priletro.presentation.utils.view.EditTextBindingAdapters;

public final class OnIconCLick implements EditTextBindingAdapters.OnIconCLick {
    final Listener mListener;
    final int mSourceId;
    public OnIconCLick(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick() {
        // No icon details are passed, so the id alone identifies the source.
        mListener._internalCallbackOnClick1234(mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnClick1234(int sourceId);
    }
}

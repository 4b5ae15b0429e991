/*
 * Forwards each parameterless span click to the shared Listener, passing only the source id stored
 * by the constructor.
 */
package com.priletro.presentation.generated.callback;

public final class OnSpanCLick implements com.priletro.presentation.utils.OnSpanCLick {
    final Listener mListener;
    final int mSourceId;
    public OnSpanCLick(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick() {
        // The id alone identifies which span source fired.
        mListener._internalCallbackOnClick12(mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnClick12(int sourceId);
    }
}

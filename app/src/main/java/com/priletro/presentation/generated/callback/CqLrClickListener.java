/*
 * Maps the parameterless CqLrClickListener click onto the shared Listener, passing only the source
 * id stored by the constructor.
 */
package com.priletro.presentation.generated.callback;

public final class CqLrClickListener implements com.priletro.presentation.scenes.localmap.listresponse.CqLrClickListener {
    final Listener mListener;
    final int mSourceId;
    public CqLrClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick() {
        // mSourceId is the sole argument, so it alone tells the receiver which instance was
        // clicked.
        mListener._internalCallbackOnClick1234567891011121314151617(mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnClick1234567891011121314151617(int sourceId);
    }
}

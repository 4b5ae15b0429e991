package com.priletro.presentation.generated.callback;

/**
 * Forwards a click on the super pro badge; no payload.
 */
public final class SuperProClickListener implements com.priletro.presentation.scenes.localmap.listresponse.SuperProClickListener {
    final Listener mListener;
    final int mSourceId;
    public SuperProClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick() {
        mListener._internalCallbackOnClick12345678910(mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnClick12345678910(int sourceId);
    }
}

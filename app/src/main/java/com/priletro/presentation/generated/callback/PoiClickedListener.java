/*
 * Relays a click on one map item, given as its PoiViewModel, to the shared Listener together with
 * the source id given at construction.
 */
package com.priletro.presentation.generated.callback;

import com.priletro.presentation.scenes.localmap.pois.PoiViewModel;

public final class PoiClickedListener implements com.priletro.presentation.scenes.localmap.pois.PoiClickedListener {
    final Listener mListener;
    final int mSourceId;
    public PoiClickedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onPoiClicked(PoiViewModel poi) {
        // The PoiViewModel reference is forwarded as received, without a copy.
        mListener._internalCallbackOnPoiClicked(mSourceId , poi);
    }
    public interface Listener {
        void _internalCallbackOnPoiClicked(int sourceId , PoiViewModel poi);
    }
}

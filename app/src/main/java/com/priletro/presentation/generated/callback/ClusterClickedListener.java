/*
 * Relays a cluster click, carrying its list of PoiViewModel items, to the shared Listener together
 * with the fixed source id.
 */
package com.priletro.presentation.generated.callback;

import com.priletro.presentation.scenes.localmap.pois.PoiViewModel;

import java.util.List;

public final class ClusterClickedListener implements com.priletro.presentation.scenes.localmap.pois.ClusterClickedListener {
    final Listener mListener;
    final int mSourceId;
    public ClusterClickedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClusterClicked(List<PoiViewModel> pois) {
        // The list reference is passed on as received, without a copy or a null check.
        mListener._internalCallbackOnClusterClicked(mSourceId , pois);
    }
    public interface Listener {
        void _internalCallbackOnClusterClicked(int sourceId , List<PoiViewModel> pois);
    }
}

/*
 * Relays a map click, with the clicked Location, to the shared Listener, prefixed by the source id
 * fixed at construction.
 */
package com.priletro.presentation.generated.callback;

import com.priletro.domain.resources.models.Location;

public final class OnMapClickListener implements com.priletro.presentation.ui.views.map.OnMapClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnMapClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(Location location) {
        // The Location is passed on as received, with no copy or null check here.
        mListener._internalCallbackOnClick12345(mSourceId , location);
    }
    public interface Listener {
        void _internalCallbackOnClick12345(int sourceId , Location location);
    }
}

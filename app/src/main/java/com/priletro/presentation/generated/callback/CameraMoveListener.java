/*
 * Forwards each camera move report to the shared Listener, prefixed by the source id set in the
 * constructor. The three flags, the map bounds and the zoom follow it in the same order,
 * unchanged.
 */
package com.priletro.presentation.generated.callback;

import com.priletro.domain.resources.models.MapBounds;
import com.priletro.domain.resources.models.Zoom;

public final class CameraMoveListener implements com.priletro.presentation.scenes.localmap.pois.CameraMoveListener {
    final Listener mListener;
    final int mSourceId;
    public CameraMoveListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onMove(boolean firstFlag, boolean secondFlag, boolean thirdFlag, MapBounds bounds, Zoom zoom) {
        // A null mListener makes this throw NullPointerException on the first move.
        mListener._internalCallbackOnMove(mSourceId , firstFlag, secondFlag, thirdFlag, bounds, zoom);
    }
    public interface Listener {
        void _internalCallbackOnMove(int sourceId , boolean firstFlag, boolean secondFlag, boolean thirdFlag, MapBounds bounds, Zoom zoom);
    }
}

/*
 * Turns each onClick(position) from the GasStationClickListener interface into a call on the
 * shared Listener, tagged with the fixed source id.
 */
package com.priletro.presentation.generated.callback;

public final class GasStationClickListener implements com.priletro.presentation.scenes.localmap.listresponse.GasStationClickListener {
    final Listener mListener;
    final int mSourceId;
    public GasStationClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(int position) {
        // The position is relayed as is, and no range check happens here.
        mListener._internalCallbackOnClick123456(mSourceId , position);
    }
    public interface Listener {
        void _internalCallbackOnClick123456(int sourceId , int position);
    }
}

/*
 * Turns each onClick(position) from the LeaveReviewListener interface into a call on the shared
 * Listener, with the source id fixed at construction placed before the position.
 */
package com.priletro.presentation.generated.callback;

public final class LeaveReviewListener implements com.priletro.presentation.scenes.localmap.listresponse.LeaveReviewListener {
    final Listener mListener;
    final int mSourceId;
    public LeaveReviewListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(int position) {
        // A null mListener would make this throw NullPointerException.
        mListener._internalCallbackOnClick12345678910111213(mSourceId , position);
    }
    public interface Listener {
        void _internalCallbackOnClick12345678910111213(int sourceId , int position);
    }
}

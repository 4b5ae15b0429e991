/*
 * Turns each onClick(position) from the AddScheduleListener interface into one call on the shared
 * Listener, tagged with the source id fixed at construction.
 */
package com.priletro.presentation.generated.callback;

public final class AddScheduleListener implements com.priletro.presentation.scenes.localmap.listresponse.AddScheduleListener {
    final Listener mListener;
    final int mSourceId;
    public AddScheduleListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(int position) {
        mListener._internalCallbackOnClick1234567891011121314(mSourceId , position);
    }
    public interface Listener {
        /**
         * One Listener implementation can serve many instances and branch on sourceId to tell them
         * apart.
         */
        void _internalCallbackOnClick1234567891011121314(int sourceId , int position);
    }
}

/*
 * Adapts a RatingBar rating-change callback into one shared Listener method, tagging each call
 * with the source id fixed at construction so one listener object can tell several rating bars
 * apart.
 */
package com.priletro.presentation.generated.callback;

import android.widget.RatingBar;

public final class OnRatingBarChangeListener implements RatingBar.OnRatingBarChangeListener {

    final Listener mListener;

    final int mSourceId;

    public OnRatingBarChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        mListener._internalCallbackOnRatingChanged(mSourceId, ratingBar, rating, fromUser);
    }

    public interface Listener {

        void _internalCallbackOnRatingChanged(int sourceId, RatingBar ratingBar, float rating, boolean fromUser);
    }
}

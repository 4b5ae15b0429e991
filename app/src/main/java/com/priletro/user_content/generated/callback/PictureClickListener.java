/*
 * Forwards picture clicks with their index to a shared Listener, adding the source id fixed at
 * construction. The Listener gets the source id first, then the index.
 */
package com.priletro.user_content.generated.callback;

import com.priletro.user_content.scenes.reviews.utils.ReviewsDataBinding;

public final class PictureClickListener implements ReviewsDataBinding.PictureClickListener {
    final Listener mListener;
    final int mSourceId;

    public PictureClickListener(final Listener listener, final int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(final int i) {
        // Exceptions thrown by the Listener reach the click's caller.
        mListener._internalCallbackOnClick123(mSourceId, i);
    }
    public interface Listener {
        void _internalCallbackOnClick123(final int sourceId, final int i);
    }
}

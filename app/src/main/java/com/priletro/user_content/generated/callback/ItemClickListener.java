/*
 * Forwards item clicks, with their index, to a shared Listener and adds the source id fixed at
 * construction so the Listener knows which caller fired.
 */
package com.priletro.user_content.generated.callback;

import com.priletro.user_content.scenes.reviews.utils.ReviewsDataBinding;

public final class ItemClickListener implements ReviewsDataBinding.ItemClickListener {
    final Listener mListener;
    final int mSourceId;

    public ItemClickListener(final Listener listener, final int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(final int i) {
        // The index i passes through unchanged.
        mListener._internalCallbackOnClick12(mSourceId, i);
    }
    public interface Listener {
        void _internalCallbackOnClick12(final int sourceId, final int i);
    }
}

/*
 * Relays edit clicks to a shared Listener, adding the source id fixed at construction to the
 * clicked index so one Listener can route many callers.
 */
package com.priletro.user_content.generated.callback;

import com.priletro.user_content.scenes.reviews.utils.ReviewsDataBinding;

public final class EditClickListener implements ReviewsDataBinding.EditClickListener {
    final Listener mListener;
    final int mSourceId;

    public EditClickListener(final Listener listener, final int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(final int i) {
        // The source id is passed first, then the index.
        mListener._internalCallbackOnClick12345(mSourceId, i);
    }
    public interface Listener {
        void _internalCallbackOnClick12345(final int sourceId, final int i);
    }
}

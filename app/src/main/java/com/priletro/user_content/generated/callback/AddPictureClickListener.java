/*
 * Forwards each add-picture click to a shared Listener with the source id fixed at construction,
 * so one Listener can tell several callers apart.
 */
package com.priletro.user_content.generated.callback;

import com.priletro.user_content.scenes.reviews.utils.ReviewsDataBinding;

public final class AddPictureClickListener implements ReviewsDataBinding.AddPictureClickListener {
    final Listener mListener;
    final int mSourceId;

    public AddPictureClickListener(final Listener listener, final int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick() {
        // The click carries no data of its own, so the id is the only context passed.
        mListener._internalCallbackOnClick1234(mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnClick1234(final int sourceId);
    }
}

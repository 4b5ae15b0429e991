package com.priletro.presentation.generated.callback;

/**
 * Forwards a click on a list row with its position.
 */
public final class ItemClickListener implements com.priletro.presentation.utils.view.RecyclerViewBindingAdapters.ItemClickListener {
    final Listener mListener;
    final int mSourceId;
    public ItemClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(int position) {
        mListener._internalCallbackOnClick1234567(mSourceId , position);
    }
    public interface Listener {
        void _internalCallbackOnClick1234567(int sourceId , int position);
    }
}

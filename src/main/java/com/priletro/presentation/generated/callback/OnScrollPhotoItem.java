package com.priletro.presentation.generated.callback;

/**
 * Forwards the header photos scrolling to another photo with its position.
 */
public final class OnScrollPhotoItem implements com.priletro.presentation.scenes.detailedSheet.bindingadapters.OnScrollPhotoItem {
    final Listener mListener;
    final int mSourceId;
    public OnScrollPhotoItem(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void invoke(java.lang.Integer position) {
        mListener._internalCallbackInvoke1234567(mSourceId , position);
    }
    public interface Listener {
        kotlin.Unit _internalCallbackInvoke1234567(int sourceId , java.lang.Integer position);
    }
}

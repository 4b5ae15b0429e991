package com.priletro.presentation.generated.callback;

/**
 * Forwards the slideshow moving to another photo with its position.
 */
public final class OnSlidePhotoMedia implements com.priletro.presentation.scenes.slideshow.OnSlidePhotoMedia {
    final Listener mListener;
    final int mSourceId;
    public OnSlidePhotoMedia(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void invoke(java.lang.Integer position) {
        mListener._internalCallbackInvoke12345(mSourceId , position);
    }
    public interface Listener {
        kotlin.Unit _internalCallbackInvoke12345(int sourceId , java.lang.Integer position);
    }
}

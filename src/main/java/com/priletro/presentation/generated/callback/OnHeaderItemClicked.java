package com.priletro.presentation.generated.callback;

/**
 * Forwards a click on a header photo of the detailed sheet with its position.
 */
public final class OnHeaderItemClicked implements com.priletro.presentation.scenes.detailedSheet.bindingadapters.OnHeaderItemClicked {
    final Listener mListener;
    final int mSourceId;
    public OnHeaderItemClicked(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void invoke(java.lang.Integer position) {
        mListener._internalCallbackInvoke12345678(mSourceId , position);
    }
    public interface Listener {
        kotlin.Unit _internalCallbackInvoke12345678(int sourceId , java.lang.Integer position);
    }
}

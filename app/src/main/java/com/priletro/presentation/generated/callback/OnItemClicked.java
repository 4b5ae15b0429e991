package com.priletro.presentation.generated.callback;

/**
 * Forwards a click on one detailed sheet item with the item.
 */
public final class OnItemClicked implements com.priletro.presentation.scenes.detailedSheet.bindingadapters.OnItemClicked {
    final Listener mListener;
    final int mSourceId;
    public OnItemClicked(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void invoke(com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetItem item) {
        mListener._internalCallbackInvoke1234(mSourceId , item);
    }
    public interface Listener {
        kotlin.Unit _internalCallbackInvoke1234(int sourceId , com.priletro.presentation.scenes.detailedSheet.adapters.DetailedSheetItem item);
    }
}

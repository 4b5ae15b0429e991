package com.priletro.presentation.generated.callback;

/**
 * Forwards the deletion of a history suggestion with the suggestion.
 */
public final class AutoCompletionDeleteListener implements com.priletro.presentation.scenes.localmap.search.AutoCompletionDeleteListener {
    final Listener mListener;
    final int mSourceId;
    public AutoCompletionDeleteListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onDelete(com.priletro.presentation.scenes.localmap.autocompletion.HistoryUiModel item) {
        mListener._internalCallbackOnDelete(mSourceId , item);
    }
    public interface Listener {
        void _internalCallbackOnDelete(int sourceId , com.priletro.presentation.scenes.localmap.autocompletion.HistoryUiModel item);
    }
}

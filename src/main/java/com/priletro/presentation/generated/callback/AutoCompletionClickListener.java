package com.priletro.presentation.generated.callback;

/**
 * Forwards a click on an autocompletion suggestion with the suggestion.
 */
public final class AutoCompletionClickListener implements com.priletro.presentation.scenes.localmap.search.AutoCompletionClickListener {
    final Listener mListener;
    final int mSourceId;
    public AutoCompletionClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(com.priletro.presentation.scenes.localmap.autocompletion.AutoCompletionUiModel item) {
        mListener._internalCallbackOnClick12345678910111213141516(mSourceId , item);
    }
    public interface Listener {
        void _internalCallbackOnClick12345678910111213141516(int sourceId , com.priletro.presentation.scenes.localmap.autocompletion.AutoCompletionUiModel item);
    }
}

package com.priletro.presentation.generated.callback;

/**
 * Forwards a click on a card's favorite button with the card.
 */
public final class FavoriteItemClickListener implements com.priletro.presentation.scenes.localmap.listresponse.FavoriteItemClickListener {
    final Listener mListener;
    final int mSourceId;
    public FavoriteItemClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem item) {
        mListener._internalCallbackOnClick123456789101112(mSourceId , item);
    }
    public interface Listener {
        void _internalCallbackOnClick123456789101112(int sourceId , com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem item);
    }
}

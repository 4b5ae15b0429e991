package com.priletro.presentation.generated.callback;

/**
 * Forwards a click on a card's contact link with the link.
 */
public final class ContactLinkListener implements com.priletro.presentation.scenes.localmap.listresponse.ContactLinkListener {
    final Listener mListener;
    final int mSourceId;
    public ContactLinkListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(com.priletro.domain.resources.models.ContactLinkUiModel item) {
        mListener._internalCallbackOnClick12345678910111213141516(mSourceId , item);
    }
    public interface Listener {
        void _internalCallbackOnClick12345678910111213141516(int sourceId , com.priletro.domain.resources.models.ContactLinkUiModel item);
    }
}

/*
 * Relays a click on a filter suggestion to the shared Listener as the chosen
 * ResponseListFilterSuggestion, together with the source id set at construction.
 */
package com.priletro.presentation.generated.callback;

import com.priletro.domain.resources.models.ResponseListFilterSuggestion;

public final class FilterSuggestionModelClickListener implements com.priletro.presentation.scenes.locality.FilterSuggestionModelClickListener {
    final Listener mListener;
    final int mSourceId;
    public FilterSuggestionModelClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(ResponseListFilterSuggestion suggestion) {
        // The suggestion is forwarded as received, right after the id, without copying or null
        // checks.
        mListener._internalCallbackOnClick1(mSourceId , suggestion);
    }
    public interface Listener {
        void _internalCallbackOnClick1(int sourceId , ResponseListFilterSuggestion suggestion);
    }
}

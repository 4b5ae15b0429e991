/*
 * Relays a click on a city auto-complete entry to the shared Listener as the selected CityUiModel
 * plus the source id given at construction.
 */
package com.priletro.presentation.generated.callback;

import com.priletro.presentation.scenes.locality.CityUiModel;

public final class CityUiModelAutoCompleteClickListener implements com.priletro.presentation.scenes.locality.CityUiModelAutoCompleteClickListener {
    final Listener mListener;
    final int mSourceId;
    public CityUiModelAutoCompleteClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(CityUiModel model) {
        // The model is handed on as the same reference, and nothing here checks it for null.
        mListener._internalCallbackOnClick123(mSourceId , model);
    }
    public interface Listener {
        void _internalCallbackOnClick123(int sourceId , CityUiModel model);
    }
}

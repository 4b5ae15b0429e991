/*
 * Forwards a dropdown click's day string to a shared Listener, along with the source id fixed at
 * construction, so one receiver can serve several views.
 */
package com.priletro.transac.generated.callback;

/**
 * The full name is needed because this class uses the same simple name.
 */
public final class DropdownUiModelClickListener implements com.priletro.transac.presentation.scenes.summary.customviews.DropdownBindingAdapters.DropdownUiModelClickListener {
    final Listener mListener;
    final int mSourceId;
    public DropdownUiModelClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(java.lang.String day) {
        this.mListener._internalCallbackOnClick12345(this.mSourceId , day);
    }
    public interface Listener {
        void _internalCallbackOnClick12345(int id, java.lang.String day);
    }
}

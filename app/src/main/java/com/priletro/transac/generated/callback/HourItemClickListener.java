/*
 * Forwards hour clicks and the HourUIModel to a shared Listener, tagged with the source id fixed
 * at construction, so one receiver can tell bound views apart.
 */
package com.priletro.transac.generated.callback;

/**
 * Named in full because this class reuses the interface's simple name.
 */
public final class HourItemClickListener implements com.priletro.transac.presentation.scenes.professional.adapter.HourItemClickListener {
    final Listener mListener;
    final int mSourceId;
    public HourItemClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(com.priletro.transac.presentation.models.HourUIModel hourUiModel) {
        this.mListener._internalCallbackOnClick1234(this.mSourceId , hourUiModel);
    }
    public interface Listener {
        void _internalCallbackOnClick1234(int id, com.priletro.transac.presentation.models.HourUIModel hourUiModel);
    }
}

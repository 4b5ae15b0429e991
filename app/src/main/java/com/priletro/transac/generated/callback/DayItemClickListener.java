/*
 * Forwards day clicks to one shared Listener, passing this instance's fixed source id with the
 * DayUIModel so the receiver can tell which bound view fired.
 */
package com.priletro.transac.generated.callback;

/**
 * The implemented interface is written in full because it shares this class's simple name.
 */
public final class DayItemClickListener implements com.priletro.transac.presentation.scenes.professional.adapter.DayItemClickListener {
    final Listener mListener;
    final int mSourceId;
    public DayItemClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(com.priletro.transac.presentation.models.DayUIModel dayUiModel) {
        this.mListener._internalCallbackOnClick123(this.mSourceId , dayUiModel);
    }
    public interface Listener {
        void _internalCallbackOnClick123(int id, com.priletro.transac.presentation.models.DayUIModel dayUiModel);
    }
}

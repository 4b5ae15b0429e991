/*
 * Forwards a month click to a shared Listener with the clicked CalendarUIModel and the source id
 * fixed at construction, so one receiver can tell views apart.
 */
package com.priletro.transac.generated.callback;

/**
 * Named in full because this class has the same simple name as the interface.
 */
public final class MonthItemClickListener implements com.priletro.transac.presentation.scenes.professional.adapter.MonthItemClickListener {
    final Listener mListener;
    final int mSourceId;
    public MonthItemClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(com.priletro.transac.presentation.models.CalendarUIModel calendarUiModel) {
        this.mListener._internalCallbackOnClick12(this.mSourceId , calendarUiModel);
    }
    public interface Listener {
        void _internalCallbackOnClick12(int id, com.priletro.transac.presentation.models.CalendarUIModel calendarUiModel);
    }
}

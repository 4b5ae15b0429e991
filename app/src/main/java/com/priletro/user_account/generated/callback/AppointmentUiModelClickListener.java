/*
 * Adapts the appointments click interface to a single Listener method that also receives the
 * source id fixed at construction, so one Listener can tell apart clicks coming from several
 * instances by that id.
 */
package com.priletro.user_account.generated.callback;

import com.priletro.user_account.account.scenes.models.AppointmentUiModel;

public final class AppointmentUiModelClickListener implements com.priletro.user_account.account.scenes.appointments.AppointmentUiModelClickListener {
    final Listener mListener;
    final int mSourceId;
    public AppointmentUiModelClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(AppointmentUiModel appointmentUiModel) {
        mListener._internalCallbackOnClick12(mSourceId , appointmentUiModel);
    }

    public interface Listener {
        void _internalCallbackOnClick12(int sourceId , AppointmentUiModel appointmentUiModel);
    }
}

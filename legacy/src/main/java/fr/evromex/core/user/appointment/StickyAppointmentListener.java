package fr.evromex.core.user.appointment;

import android.support.annotation.Nullable;

import fr.evromex.cimob.responses.data.AppointmentListResponseData;

/**
 * When an event is received with no listener set,
 * the event will be stuck until a listener is set.
 * Callback methods (all of <code>AppointmentRequesterCallback</code> ones) will be
 * called immediately if a listener is set.
 */
public class StickyAppointmentListener implements AppointmentRequesterCallback {

    @Nullable
    private AppointmentRequesterCallback listener;

    @Nullable
    private Runnable pendingCallback;

    /**
     * Setting a non-null listener replays the one held event at once, on the caller's thread.
     */
    synchronized public void setAppointmentRequestListener(@Nullable AppointmentRequesterCallback listener) {
        this.listener = listener;
        if (this.listener != null && pendingCallback != null) {
            // Launch the stuck event :
            pendingCallback.run();
        }
    }

    @Override
    synchronized public void onRequestSuccess(@Nullable final AppointmentListResponseData data) {
        if (listener == null) {
            // Only the latest event is kept; a second event before a listener is set overwrites
            // the first.
            pendingCallback = new Runnable() {
                @Override
                public void run() {
                    // Reads the listener field when run, not when built, so it delivers to
                    // whichever listener is set at replay time.
                    listener.onRequestSuccess(data);
                    pendingCallback = null;
                }
            };
        } else {
            listener.onRequestSuccess(data);
        }
    }

    @Override
    synchronized public void onRequestFailed(@Nullable final String message) {
        if (listener == null) {
            pendingCallback = new Runnable() {
                @Override
                public void run() {
                    listener.onRequestFailed(message);
                    pendingCallback = null;
                }
            };
        } else {
            listener.onRequestFailed(message);
        }
    }
}

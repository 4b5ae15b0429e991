/*
 * Sends appointment listing and deletion requests through CIMob and passes each outcome to a
 * StickyAppointmentListener, which hands it to the callback given to setCallback or holds it until
 * one is set. A CiCode.APPOINTMENT_OK response becomes onRequestSuccess; any other code becomes
 * onRequestFailed with the response message. Only the most recently started task is kept, so
 * cancel stops only that one.
 */
package fr.evromex.core.user.appointment;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;

import fr.evromex.cimob.CIMob;
import fr.evromex.cimob.responses.CiCode;
import fr.evromex.cimob.responses.CiResponse;
import fr.evromex.cimob.responses.data.AppointmentListResponseData;
import fr.evromex.cimob.task.CancellableTask;
import fr.evromex.cimob.task.ResponseCallback;
import fr.evromex.models.Appointment;

public class AppointmentRequester {

    @NonNull
    private final CIMob ciMob;

    /**
     * Created once and kept for the requester's lifetime, so an outcome that arrives while no
     * callback is set is delivered later instead of lost.
     */
    @NonNull
    private final StickyAppointmentListener stickyListener;

    /**
     * Set when a request starts and cleared by its response handler or by cancel; null means there
     * is nothing to cancel.
     */
    @Nullable
    private CancellableTask pendingTask;

    public AppointmentRequester(@NonNull final CIMob ciMob) {
        this.ciMob = ciMob;
        stickyListener = new StickyAppointmentListener();
    }

    @UiThread
    public void sendListingRequest() {
        pendingTask = ciMob.getAppointments(new ResponseCallback<AppointmentListResponseData>() {
            @Override
            public void onResponse(@NonNull CiResponse<AppointmentListResponseData> response) {
                // Any other code is reported as a failure with the response message.
                switch (response.getCiCode()) {
                    case CiCode.APPOINTMENT_OK:
                        stickyListener.onRequestSuccess(response.getData());
                        break;
                    default:
                        stickyListener.onRequestFailed(response.getMessage());
                        break;
                }
                // Cleared after dispatch so a later cancel does not act on a finished task.
                pendingTask = null;
            }
        });
    }

    public void sendDeleteRequest(@NonNull Appointment appointment) {
        pendingTask = ciMob.deleteAppointment(appointment, new ResponseCallback<String>() {
            @Override
            public void onResponse(@NonNull CiResponse<String> response) {
                switch (response.getCiCode()) {
                    case CiCode.APPOINTMENT_OK:
                        // Deletion returns no listing, so success is reported with null data and
                        // callbacks must accept a null list.
                        stickyListener.onRequestSuccess(null);
                        break;
                    default:
                        stickyListener.onRequestFailed(response.getMessage());
                        break;
                }
                pendingTask = null;
            }
        });
    }

    public void setCallback(@NonNull AppointmentRequesterCallback callback) {
        stickyListener.setAppointmentRequestListener(callback);
    }

    /**
     * Outcomes arriving after this are held by the sticky listener until setCallback is called
     * again.
     */
    public void removeListener() {
        stickyListener.setAppointmentRequestListener(null);
    }

    public void cancel() {
        if (pendingTask != null) {
            pendingTask.cancel();
            pendingTask = null;
        }
    }

}

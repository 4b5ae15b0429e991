package fr.evromex.core.health;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;

import fr.evromex.cimob.CIMob;
import fr.evromex.cimob.responses.CiCode;
import fr.evromex.cimob.responses.CiResponse;
import fr.evromex.cimob.responses.data.GetDispoCITaskModel;
import fr.evromex.cimob.task.CancellableTask;
import fr.evromex.cimob.task.ResponseCallback;
import fr.evromex.models.health.PjHealthSearchParams;

/**
 * Sends the health availability request and maps its CI code to success, final failure or
 * retryable failure for one listener.
 */
public class HealthRequester {
    @NonNull
    private final CIMob cimob;
    @Nullable
    private HealthRequestListener healthRequestListener;


    public HealthRequester(@NonNull CIMob cimob) {
        this.cimob = cimob;
    }

    /**
     * Returns the task so the caller can cancel it.
     */
    @UiThread
    public CancellableTask sendHealthWizardRequest(PjHealthSearchParams pjHealthSearchParams) {
        return cimob.getDispoSante(new ResponseCallback<GetDispoCITaskModel>() {

            @Override
            public void onResponse(@NonNull CiResponse<GetDispoCITaskModel> response) {
                // The result is dropped silently if no listener is set when the response arrives;
                // the listener is read at that time, not at send time.
                if (healthRequestListener == null) return;

                final int ciCode = response.getCiCode();
                switch (ciCode) {
                    // Both count as success and pass on the response data, which may be null.
                    case CiCode.HEALTH_OK:
                    case CiCode.HEALTH_NO_CONTENT:
                        healthRequestListener.onRequestSuccess(response.getData());
                        break;
                    // HEALTH_NOT_AVAILABLE is reported as a failure not worth retrying; every other
                    // code is reported as retryable.
                    case CiCode.HEALTH_NOT_AVAILABLE:
                        healthRequestListener.onRequestFailed(ciCode, response.getMessage(), false);
                        break;
                    default:
                        healthRequestListener.onRequestFailed(ciCode, response.getMessage(), true);
                        break;
                }
            }
        }, pjHealthSearchParams);
    }

    public void setHealthRequestListener(@NonNull HealthRequestListener healthRequestListener) {
        this.healthRequestListener = healthRequestListener;
    }

    @Nullable
    public HealthRequestListener getHealthRequestListener() {
        return healthRequestListener;
    }


    public interface HealthRequestListener {
        /**
         * Appelé en cas de succès de la requête
         *
         * @param data data contenu dans la réponse
         */
        void onRequestSuccess(@Nullable GetDispoCITaskModel data);

        /**
         * Appelé en cas d'erreur lors de la requête
         *
         * @param ciCode  code CI de la réponse
         * @param message message de la réponse
         * @param retry   indique si vous pouvez réessayer ou non
         */
        void onRequestFailed(int ciCode, @Nullable String message, boolean retry);
    }
}

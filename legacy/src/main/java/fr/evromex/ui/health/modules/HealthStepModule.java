package fr.evromex.ui.health.modules;

import android.os.Bundle;
import android.view.View;

import com.evromex.R;

import fr.evromex.models.health.PjHealthListElement;
import fr.evromex.ui.health.model.HealthBookingModel;
import fr.evromex.ui.wizard.WizardActivity;
import fr.evromex.ui.wizard.WizardStepModule;

/**
 * L'abstraction HealthStepModule s'occupe de l'ensemble des Modules lié au Wizard.
 * <p>
 * Elle s'occupe de résoudre les erreurs réseau en appuyant sur le bouton retry.
 *
 */

public abstract class HealthStepModule extends WizardStepModule<HealthBookingModel> implements ToolbarHandler {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Gestion d'erreur.
        if (null != view) {
            // Only layouts that contain this button get the retry behaviour.
            View errorView = view.findViewById(R.id.wizard_health_error_button);
            if (null != errorView) {
                errorView.setOnClickListener(errorClickListener);
            }
        }


    }

    /**
     * View onClickListener
     * Relance la requête réseau après un échec.
     */
    private View.OnClickListener errorClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Retry hides the error and shows progress before resending, so the user sees the
            // request is running again.
            setErrorVisibility(false, null, false);
            setProgressVisibility(true);
            sendRequest();
        }
    };

    /**
     * Called when the request result is in the model; each step decides how to show it.
     */
    public abstract void notifyDataSetChanged();

    public abstract void setProgressVisibility(boolean isVisible);

    public abstract void setErrorVisibility(boolean isVisible, String type, boolean isRetryable);

    /**
     * Envoi une requête à la WizardActivity.
     */
    protected void sendRequest() {
        ((WizardActivity) getActivity()).sendRequest();
    }

    /**
     * Lorsque l'on souhaite mettre à jour le modèle lors du changement de sélection dans la liste.
     */
    protected void onItemSelection(PjHealthListElement item) {
    }

    /**
     * By default every step is refreshed after a failed request.
     */
    public boolean shouldUpdateStepAfterRequestFailure() {
        return true;
    }
}

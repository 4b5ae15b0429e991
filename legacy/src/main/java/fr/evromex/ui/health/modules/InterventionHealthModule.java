/*
 * Wizard step listing the model's intervention entries. HealthListModule handles loading, display
 * and selection. This class names the list, reads the current intervention id from the search
 * params, and writes a selected entry back to the model as the intervention of the request.
 */
package fr.evromex.ui.health.modules;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.evromex.R;

import fr.evromex.models.health.PjHealthList;
import fr.evromex.models.health.PjHealthListElement;
import fr.evromex.models.health.PjHealthSearchParams;
import fr.evromex.ui.health.model.HealthBookingModel;

/**
 * InterventionHealthModule liste les Interventions de la recherche Santé.
 *
 */

public class InterventionHealthModule extends HealthListModule {

    public static InterventionHealthModule newInstance(Bundle bundle) {
        InterventionHealthModule interventionHealthModule = new InterventionHealthModule();
        interventionHealthModule.setArguments(bundle);
        return interventionHealthModule;
    }

    @Override
    @NonNull
    public NAME getName() {
        return NAME.HEALTH_WIZARD_INTERVENTION;
    }


    @Override
    protected void updateWizardModel(@NonNull PjHealthListElement element) {
        // The model is read once into a local, so the null check and the update use the same
        // reference.
        HealthBookingModel model = getModel();
        if (model != null) {
            model.updateInterventionForRequest(element);
        }
    }

    @Override
    protected String getCurrentParamId() {
        PjHealthSearchParams pjHealthSearchParams = getModel().getPjHealthSearchParams();
        // Without search params this returns an empty id instead of null.
        return pjHealthSearchParams != null ? pjHealthSearchParams.getInterventionId() : "";
    }

    @Override
    protected PjHealthList getItemList() {
        // No null check on the model here, unlike updateWizardModel.
        return getModel().getPjHealthInterventionList();
    }

    @Override
    public int getStepTitle() {
        return R.string.health_wizard_intervation_title;
    }

    @Override
    public int getStepIcon() {
        return R.drawable.health_icon_intervention_24;
    }

}

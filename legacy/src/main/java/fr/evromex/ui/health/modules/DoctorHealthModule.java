/*
 * Wizard step that lists the model's calendar entries and writes the chosen one back to the model
 * as the calendar of the request. HealthListModule does the loading, display and selection; this
 * class only names the list, the current id and the model update.
 */
package fr.evromex.ui.health.modules;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.evromex.R;

import fr.evromex.models.health.PjHealthList;
import fr.evromex.models.health.PjHealthListElement;

/**
 * DoctorHealthModule liste les Médecins de la recherche Santé.
 *
 */

public class DoctorHealthModule extends HealthListModule {

    public static DoctorHealthModule newInstance(Bundle bundle) {
        DoctorHealthModule doctorHealthModule = new DoctorHealthModule();
        doctorHealthModule.setArguments(bundle);
        return doctorHealthModule;
    }

    @Override
    @NonNull
    public NAME getName() {
        return NAME.HEALTH_WIZARD_CALENDAR;
    }

    @Override
    protected void updateWizardModel(@NonNull PjHealthListElement element) {
        if (getModel() != null) {
            getModel().updateCalendarForRequest(element);
        }
    }

    @Override
    protected String getCurrentParamId() {
        // The search params are read with no null check, so the model must already hold them when
        // the list is shown.
        return getModel().getPjHealthSearchParams().getCalendarId();
    }

    @Override
    protected PjHealthList getItemList() {
        return getModel().getPjHealthCalendarList();
    }

    @Override
    public int getStepTitle() {
        return R.string.health_wizard_calendar_title;
    }

    @Override
    public int getStepIcon() {
        return R.drawable.health_icon_intervention_24;
    }
}

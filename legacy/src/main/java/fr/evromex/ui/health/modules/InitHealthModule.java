/*
 * First wizard step: it shows a progress view and sends the wizard request as soon as its view is
 * created. When it is told data has arrived, it moves the wizard on. Errors go through
 * setErrorVisibility to the view holder. The retry button wired in HealthStepModule hides the
 * error, shows progress and sends the request again.
 */
package fr.evromex.ui.health.modules;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evromex.R;

import fr.evromex.ui.health.holders.InitHealthViewHolder;

/**
 * Le Module InitHealthModule est la première étape du Wizard.
 * <p>
 * Ce module est responsable de réaliser une 'sendRequest' dès la création de sa vue.
 *
 */

public class InitHealthModule extends HealthStepModule {

    public static InitHealthModule newInstance(Bundle bundle) {
        InitHealthModule healthWizardCategoryModule = new InitHealthModule();
        healthWizardCategoryModule.setArguments(bundle);
        return healthWizardCategoryModule;
    }

    @Override
    @NonNull
    public NAME getName() {
        return NAME.HEALTH_WIZARD_INIT;
    }

    /**
     * ViewHolder de la vue du module
     */
    private InitHealthViewHolder viewHolder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wizard_health_init, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (null != view) {
            // The holder is created before the progress call and the request, because every
            // visibility setter of this step goes through it.
            viewHolder = new InitHealthViewHolder(view);

            viewHolder.setProgressVisibility(true);
            sendRequest();
        }
    }


    @Override
    public void setErrorVisibility(boolean isVisible, String type, boolean isRetryable) {
        viewHolder.setErrorVisibility(isVisible, type, isRetryable);
    }

    @Override
    public void setProgressVisibility(boolean isVisible) {
        viewHolder.setProgressVisibility(isVisible);
    }

    /**
     * Permet d'informer que l'étape est complète.
     */
    @Override
    public void notifyDataSetChanged() {
        // Nothing is displayed here. Being told that data arrived only marks the step done through
        // onStepCompleted.
        onStepCompleted();
    }

    @Override
    public int getStepTitle() {
        return R.string.health_wizard_init_title;
    }

    @Override
    public int getStepIcon() {
        return R.drawable.health_icon_category_24;
    }
}

/*
 * Final summary step of the health wizard. It sets the model's next step to RESUME, then fills its
 * view holder with the model's summary list. The hasData flag records whether the summary is on
 * screen: notifyDataSetChanged sets it and every setErrorVisibility call clears it. The flag is
 * saved with the instance state, so a recreated view can redraw from the model instead of sending
 * the request again.
 */
package fr.evromex.ui.health.modules;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evromex.R;

import fr.evromex.models.health.PjHealthStep;
import fr.evromex.models.health.PjHealthSummary;
import fr.evromex.models.health.PjHealthSummaryList;
import fr.evromex.ui.health.holders.SummaryHealthViewHolder;
import fr.evromex.ui.util.recyclerview.SimpleArrayAdapter;

/**
 * SummaryHealthModule affiche le résumé de la recherche Santé.
 *
 */

public class SummaryHealthModule extends HealthStepModule {

    /** Adapteur lié au ViewHolder */
    protected SimpleArrayAdapter<PjHealthSummary> mAdapter;

    /** Définit si la liste contient des items */
    private boolean hasData;

    /**
     * Created in onViewCreated. The setters and notifyDataSetChanged use it with no null check, so
     * they need the view to exist.
     */
    private SummaryHealthViewHolder viewHolder;

    /** Clé de sauvegarde de l'état du module */
    private static final String HAS_DATA_KEY = "HAS_DATA_KEY";

    @Override
    @NonNull
    public NAME getName() {
        return NAME.HEALTH_WIZARD_AVAILABILITY;
    }

    public static SummaryHealthModule newInstance(Bundle bundle) {
        SummaryHealthModule module = new SummaryHealthModule();
        module.setArguments(bundle);
        return module;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wizard_health_summary, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (null != view) {
            viewHolder = new SummaryHealthViewHolder(view);

            getModel().setNextStep(PjHealthStep.RESUME);

            // Only a saved true flag skips the request. A fresh start, or a state saved after an
            // error or before any data, shows progress and asks again.
            if((savedInstanceState != null) && savedInstanceState.getBoolean(HAS_DATA_KEY)) {
                notifyDataSetChanged();
            } else {
                setProgressVisibility(true);
                sendRequest();
            }

        }
    }


    private PjHealthSummaryList getSummaryList() {
        // Returns null when no model is attached, and populateItems then receives that null.
        if(getModel() != null) {
            return getModel().getPjHealthSummaryList();
        }
        return null;
    }

    @Override
    public void notifyDataSetChanged() {
        viewHolder.populateItems(getActivity(), getSummaryList());
        hasData = true;
    }

    @Override
    public void setErrorVisibility(boolean isVisible, String type, boolean isRetryable) {
        viewHolder.setErrorVisibility(isVisible, type, isRetryable);
        // The flag is cleared even when the error is being hidden, as the retry button does before
        // resending. It stays false until new data is shown.
        hasData = false;
    }

    @Override
    public void setProgressVisibility(boolean isVisible) {
        viewHolder.setProgressVisibility(isVisible);
    }

    @Override
    public int getStepTitle() {
        return R.string.health_wizard_summary_title;
    }

    @Override
    public int getStepIcon() {
        return R.drawable.health_icon_calendar_24;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(HAS_DATA_KEY, hasData);
    }
}

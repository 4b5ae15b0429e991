/*
 * Maps each UiMonitorAction to a fixed French label used as the Appsee event tag. The constructor
 * fills a per-instance map once, and getEventTag looks up only the event's action, so an event's
 * success, xto and origin never affect its tag.
 */
package fr.evromex.tools.monitoring.ui.nameresolvers;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.evromex.tools.monitoring.ui.event.UiMonitorAction;
import fr.evromex.tools.monitoring.ui.event.UiMonitorEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * Class which will just give the appsee tag for a specific {@link fr.evromex.tools.monitoring.ui.event.UiMonitorAction}
 */
public class AppseeEventResolver {

    private static final String biSuffix = " bi";
    private static final String callTag = "Appeler";
    private static final String orderTag = "Commander";
    private static final String buyTag = "Acheter";
    private static final String bookTag = "Réserver";
    private static final String appointmentTag = "Prendre RDV";
    private static final String itineraryTag = "Itinéraire";
    private static final String emailTag = "Email";
    private static final String reviewTag = "Dépot d'un avis";
    private static final String accountConnectTag = "Connexion au compte";
    private static final String accountCreateTag = "Création de compte";
    private static final String externalOpeningTag = "Ouverture exterieure";
    private static final String healthWizardStartTag = "Transac Santé Parcours Début";
    private static final String healthWizardCancelTag = "Transac Santé Parcours Annuler";
    private static final String healthWizardSuccessTag = "Transac Santé Parcours Succes";

    /**
     * Keyed by action, and each of the fourteen UiMonitorAction constants has an entry, so a
     * constant added to the enum without a matching put in the constructor resolves to null.
     */
    private Map<UiMonitorAction, String> eventTags;

    /**
     * Built once per instance and not changed afterwards, so one resolver can serve any number of
     * events.
     */
    public AppseeEventResolver() {
        this.eventTags = new HashMap<>();

        this.eventTags.put(UiMonitorAction.CALL, callTag);
        this.eventTags.put(UiMonitorAction.ORDER, orderTag);
        this.eventTags.put(UiMonitorAction.BUY, buyTag);
        this.eventTags.put(UiMonitorAction.BUY, buyTag);
        this.eventTags.put(UiMonitorAction.BOOK, bookTag);
        this.eventTags.put(UiMonitorAction.MAKE_APPOINTMENT, appointmentTag);
        this.eventTags.put(UiMonitorAction.ITINERARY, itineraryTag);
        this.eventTags.put(UiMonitorAction.EMAIL, emailTag);
        this.eventTags.put(UiMonitorAction.CREATE_REVIEW, reviewTag);
        this.eventTags.put(UiMonitorAction.ACCOUNT_CONNECT, accountConnectTag);
        this.eventTags.put(UiMonitorAction.ACCOUNT_CREATE, accountCreateTag);
        this.eventTags.put(UiMonitorAction.EXTERNAL_OPENING, externalOpeningTag);
        this.eventTags.put(UiMonitorAction.HEALTH_WIZARD_START, healthWizardStartTag);
        this.eventTags.put(UiMonitorAction.HEALTH_WIZARD_STOP_CANCEL, healthWizardCancelTag);
        this.eventTags.put(UiMonitorAction.HEALTH_WIZARD_STOP_SUCCESS, healthWizardSuccessTag);
    }

    /**
     * Resolve the tag for an event
     *
     * @param event the event
     * @return the tag
     */
    @Nullable
    public String getEventTag(@NonNull final UiMonitorEvent event) {
        // Plain lookup with no fallback: a null action also yields null, because HashMap.get
        // accepts a null key and none is stored; for example an event created with CREATE_REVIEW
        // resolves to "Dépot d'un avis".
        return eventTags.get(event.getAction());
    }
}

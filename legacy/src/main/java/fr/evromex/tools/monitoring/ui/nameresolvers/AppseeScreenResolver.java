/*
 * Translates a module name into an Appsee screen tag, merging the LR screens under one tag when
 * the triptych mode fixed at construction is on. Several module names share a tag, and a null name
 * or any name without a case gives null, so callers must handle a missing tag.
 */
package fr.evromex.tools.monitoring.ui.nameresolvers;

import android.support.annotation.Nullable;

import fr.evromex.modules.Module;

public class AppseeScreenResolver {

    /**
     * Read only by the LR_LOADING and LR cases; it is final, so changing the mode requires a new
     * resolver.
     */
    private final boolean triptyqueEnabled;

    public AppseeScreenResolver(boolean triptyqueEnabled) {
        this.triptyqueEnabled = triptyqueEnabled;
    }

    /**
     * Get the tag for a {@link fr.evromex.modules.Module.NAME}.
     *
     * @param name the module name
     * @return the associated tag
     */
    public @Nullable
    String getScreenTag(@Nullable final Module.NAME name) {
        String screenTag = null;

        // Returned early because a switch on a null enum reference throws NullPointerException.
        if (name == null) {
            return screenTag;
        }

        switch (name) {
            case LR_LOADING:
                // With triptyqueEnabled true, LR_LOADING and LR both give "TRIPTYQUE"; with it
                // false they stay apart, so LR_LOADING gives "LR_CHARGEMENT" and LR gives "LR".
                screenTag = triptyqueEnabled ? "TRIPTYQUE" : "LR_CHARGEMENT";
                break;
            case LR:
                screenTag = triptyqueEnabled ? "TRIPTYQUE" : "LR";
                break;
            // FD and FD_HISTORY fall through to the same tag, so the monitor cannot tell these two
            // screens apart.
            case FD:
            case FD_HISTORY:
                screenTag = "FD";
                break;
            case WHAT_AMBIGUITY:
                screenTag = "AMB_WHAT";
                break;
            case WHERE_AMBIGUITY:
                screenTag = "AMB_WHERE";
                break;
            case DETAILED_REVIEW:
                screenTag = "AVIS_DETAILLE";
                break;
            case CREATE_REVIEWS:
                screenTag = "DEPOT_AVIS";
                break;
            case HOME_ENGINE:
            case HOME_CONTENT_PJ:
            case HOME_CONTENT_PB:
                screenTag = "MOTEUR";
                break;
            case ACCOUNT_CONNECT:
                screenTag = "CONNEXION";
                break;
            case ACCOUNT_HOME:
                screenTag = "MON_COMPTE";
                break;
            case ACCOUNT_FORGOTTEN_PASSWORD:
                screenTag = "MDP_OUBLIE";
                break;
            case ACCOUNT_CREATE:
                screenTag = "INSCRIPTION_CLASSIQUE";
                break;
            case ACCOUNT_ACTIVATION_LINK:
                screenTag = "ACTIVATION_COMPTE";
                break;
            case HISTORIC_CONTENT:
                screenTag = "HISTORIQUE_RECHERCHE";
                break;
            case ABOUT:
                screenTag = "INFO_EDITEUR";
                break;
            case GOODDEAL_DETAIL:
                screenTag = "BONPLAN_DETAILLE";
                break;
            case SLIDESHOW:
                screenTag = "SLIDESHOW";
                break;
            case SORT_FILTER_TOP_MODULE:
            case SORT_FILTER:
                screenTag = "TRI_FILTRE";
                break;
            // Any name not listed keeps screenTag at its initial null.
            default:
                break;

        }
        return screenTag;
    }
}

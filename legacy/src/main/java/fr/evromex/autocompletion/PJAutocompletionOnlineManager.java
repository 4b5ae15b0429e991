/*
 * Handles autocompletion when online. Each request first asks the offline manager for matching
 * history, then sends remote queries through the Algolia manager when there is input. Nothing is
 * returned here; both managers deliver their results elsewhere. For who requests, the label of the
 * previously chosen where item decides whether a geolocated query runs in addition to the
 * non-geolocated one.
 */
package fr.evromex.autocompletion;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.evromex.R;

import fr.evromex.ext.algolia.PJAutocompletionAlgoliaManager;
import fr.evromex.utils.LocationUtils;
import fr.evromex.utils.location.LocationHelper;

/**
 * Manager dispatchant les requetes online vers Algolia et l'historique offline
 */
public class PJAutocompletionOnlineManager {


    private PJAutocompletionOfflineManager offlineManager;
    private PJAutocompletionAlgoliaManager algoliaManager;

    private Context context;

    private PJAutocompletionOnlineManager() {
    }

    public PJAutocompletionOnlineManager(PJAutocompletionOnlineManagerBuilder builder) {
        this.context = builder.getContext();
        this.offlineManager = builder.getOfflineManager();
        this.algoliaManager = builder.getAlgoliaManager();
    }

    /**
     * History is always queried, even for PB searches or empty keywords. The Algolia queries run
     * only for non-PB searches with keywords.
     */
    public void getWhoAutocompletion(String keyWords, String pAreaItemLabel, boolean isPB) {
        queryWhoHistory(keyWords, isPB);
        if (!isPB && !TextUtils.isEmpty(keyWords)) {
            // The previous where item counts as geolocated when its label equals the around-me or
            // France label from resources, ignoring case.
            boolean isGeolocalizedPreviousItem = context.getString(R.string.around_me_label).equalsIgnoreCase(pAreaItemLabel);
            isGeolocalizedPreviousItem |= context.getString(R.string.france_label).equalsIgnoreCase(pAreaItemLabel);

            boolean isPreviousAreaItemNull = TextUtils.isEmpty(pAreaItemLabel);

            if (isPreviousAreaItemNull || isGeolocalizedPreviousItem) {
                queryGeolocalizedWhat(keyWords);
            }

            // Runs in every non-PB case; the flag tells Algolia whether the geolocated query also
            // ran.
            queryNotGeolocalizedWhat(keyWords, isPreviousAreaItemNull || isGeolocalizedPreviousItem);
        }
    }

    /**
     * History runs even for empty input; the remote where query runs only with keywords.
     */
    public void getWhereAutocompletion(String keyWords) {
        queryWhereHistory(keyWords);
        if (!TextUtils.isEmpty(keyWords)) {
            queryWhere(keyWords);
        }
    }

    /**
     * Sends only the location-service state, with no position.
     */
    private void queryNotGeolocalizedWhat(String keyWords, boolean isAreaOnAveragePosition) {
        boolean isLocationServiceStateEnabled = LocationUtils.getInstance(context).canGetLocation(context);
        algoliaManager.getNotGeolocalizedWhatItems(keyWords, isAreaOnAveragePosition, isLocationServiceStateEnabled);
    }

    /**
     * Sends the last known position, which may be null, together with whether location can
     * currently be obtained.
     */
    private void queryGeolocalizedWhat(String keyWords) {
        boolean isLocationServiceStateEnabled = LocationUtils.getInstance(context).canGetLocation(context);
        Location averageLocation = LocationHelper.getInstance(context).getLastKnownPosition();
        algoliaManager.getGeolocalizedWhatItems(keyWords, averageLocation, isLocationServiceStateEnabled);
    }


    private void queryWhere(String keyWords) {
        algoliaManager.getWhereItems(keyWords);
    }

    /**
     * The null check covers an online manager built without an offline manager; in that case
     * history is skipped.
     */
    private void queryWhoHistory(String inputKeyWord, boolean isPB) {
        if (offlineManager != null) {
            offlineManager.getWhoHistoryAutocompletion(inputKeyWord, isPB);
        }

    }

    private void queryWhereHistory(String inputKeyWord) {
        if (offlineManager != null) {
            offlineManager.getWhereHistoryAutocompletion(inputKeyWord);
        }
    }

}

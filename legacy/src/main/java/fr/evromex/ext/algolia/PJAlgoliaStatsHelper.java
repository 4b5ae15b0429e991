/*
 * Formats search statistics as strings whose fields are joined by the § character, for what
 * searches, what searches with a location, and where searches.
 */
package fr.evromex.ext.algolia;

import android.location.Location;

public class PJAlgoliaStatsHelper {

    public String getStatWhatGeo(int pos, String searchTerm, String sessionID, String objetID, int itemsCount, int pageHit, int totalHits, Location location) {
        String latLng = "";
        if (location != null) {
            latLng = location.getLatitude() + "," + location.getLongitude();
        }
        // The position is reported one-based, so pos 0 gives 1; a null location leaves the last
        // field empty, so the string ends with §.
        return String.format("%s§%s§%s§%s§%s§%s§%s§%s",
                searchTerm, sessionID, itemsCount,
                pageHit,
                totalHits, (pos + 1), objetID, latLng);
    }

    public String getStatWhat(int pos, String searchTerm, String sessionID, String objetID, int itemsCount, int pageHit, int totalHits) {
        return String.format("%s§%s§%s§%s§%s§%s§%s",
                searchTerm, sessionID, itemsCount,
                pageHit,
                totalHits, (pos + 1), objetID);

    }

    /**
     * Same layout as getStatWhat without the total hit count.
     */
    public String getStatWhere(int pos, String searchTerm, String sessionID, String objetID, int itemsCount, int pageHit) {
        return String.format("%s§%s§%s§%s§%s§%s",
                searchTerm, sessionID, itemsCount,
                pageHit,
                (pos + 1), objetID);

    }
}

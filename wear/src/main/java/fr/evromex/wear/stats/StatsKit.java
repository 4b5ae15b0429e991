/*
 * Builds a stats URL from a string resource and hands it, with a timestamp, to
 * WearCommunicationUtils.sendMessage under the path "/wear/stats/". The constructor reads the
 * stats id once. Each sendStats call fills that id and a random number into their placeholders,
 * restores "&amp;" to "&", and sends the result as a serialized DataMap.
 */
package fr.evromex.wear.stats;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataMap;
import com.evromex.R;
import com.evromex.shared.wear.communication.WearCommunicationUtils;
import com.evromex.shared.wear.model.WearMessage;

import fr.evromex.wear.main.PJWearApplication;

import java.util.Date;

public class StatsKit {

    /**
     * Placeholder tokens searched for in the resource text; each occurrence is replaced.
     */
    private static final String STATS_S_KEY = "#s#";
    private static final String STATS_RANDOM_NUMBER_KEY = "#random_number#";
    private static final String AMPERSAND = "&amp;";

    private final String mStatsId;
    private final Context mContext;

    public StatsKit(Context context) {
        mContext = context;
        // Read once here, so every later sendStats call uses this same id.
        mStatsId = context.getString(R.string.stats_wear_id);
    }

    public void sendStats(int resTagId) {

        // resTagId must name a string resource; getString throws Resources.NotFoundException
        // otherwise.
        String tagUrl = mContext.getString(resTagId);

        // Placeholders are filled before "&amp;" is turned into "&", so the ampersand step never
        // sees the inserted values.
        tagUrl = replaceStatsId(tagUrl);
        tagUrl = replaceRandomNumber(tagUrl);
        tagUrl = replaceAmpersand(tagUrl);

        final DataMap dataMap = new DataMap();
        dataMap.putString("url", tagUrl);
        // Milliseconds since the epoch at the moment of sending.
        dataMap.putLong("timestamp", new Date().getTime());

        // Fetched from the application singleton on each send rather than held by this object.
        final GoogleApiClient apiClient = PJWearApplication.getInstance().getGoogleApiClient();

        // The DataMap travels as a byte array payload, so the receiver must rebuild it from those
        // bytes.
        WearMessage wearMessage = new WearMessage.WearMessageBuilder("/wear/stats/")
                .setMessage(dataMap.toByteArray())
                .build();

        WearCommunicationUtils.sendMessage(apiClient, wearMessage);
    }

    private String replaceStatsId(String tagUrl) {
        return tagUrl.replace(STATS_S_KEY, mStatsId);
    }

    private String replaceRandomNumber(String tagUrl) {
        // Math.random() is in [0, 1), so the number is 0 to 499; for example 0.9995 * 500 = 499.75
        // truncates to 499.
        return tagUrl.replace(STATS_RANDOM_NUMBER_KEY, Integer.toString((int) (Math.random() * 500)));
    }

    private String replaceAmpersand(String tagUrl) {
        // replaceAll treats the key as a regex; "&amp;" holds no regex metacharacters, so it
        // matches literally.
        return tagUrl.replaceAll(AMPERSAND, "&");
    }
}

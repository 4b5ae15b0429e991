/*
 * Builds the list of selectable backend servers from resource arrays and chooses the server URL to
 * use. Only non-release builds may override that URL from preferences.
 */
package fr.evromex.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.evromex.R;

import fr.evromex.cimob.connector.CIServer;

import java.util.ArrayList;

public class CIServerUtils {

    /**
     * Recuperer tous les serveurs disponibles
     */
    public static ArrayList<CIServer> getAvailableServers(Context context) {
        ArrayList<CIServer> servers = new ArrayList<>();
        Resources res = context.getResources();
        String[] urls = res.getStringArray(R.array.server_url);
        String[] labels = res.getStringArray(R.array.server_label);

        // URLs and labels are paired by index. If the array lengths differ, the mismatch is logged
        // and an empty list is returned.
        if (urls.length != labels.length)
            PJUtils.log("URLS counts doesn't equal to Labels counts, something must be wrong!");
        else {
            for (int i = 0, count = urls.length; i < count; ++i)
                servers.add(new CIServer(urls[i], labels[i]));
        }

        return servers;
    }

    /**
     * recuperer l'url du serveur actif pour CIMOB
     */
    public static String getCIServerUrl(Context context) {
        String serverURL;
        Resources res = context.getResources();
        // When build_release is false, the stored server URL is used, with the default taken when
        // it is null or empty. Release builds always use the default.
        boolean debugMode = !res.getBoolean(R.bool.build_release);

        if (debugMode) {

            serverURL = CommonPreferencesUtils.getServerURL(context);
            if (TextUtils.isEmpty(serverURL)) {
                serverURL = res.getString(R.string.server_default);
            }

        } else {

            serverURL = res.getString(R.string.server_default);

        }

        return serverURL;
    }

}

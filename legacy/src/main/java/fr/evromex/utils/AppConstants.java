package fr.evromex.utils;

import android.content.Context;

import com.evromex.R;

/**
 * Helpers pour avoir des constantes non statiques
 * C'est a dire que les constantes sont dans des string.xml par ecosysteme XITI/WSSTAT
 */
public class AppConstants {
    public static String xitiSiteID;
    public static String xitiFilePath;
    public static String wsstatFilePath;

    /**
     * Must run before the static fields are read; until then they are null.
     */
    public static void init(Context context) {
        xitiFilePath = context.getString(R.string.xiti_file_path);
        wsstatFilePath = context.getString(R.string.wsstat_file_path);
        xitiSiteID = context.getString(R.string.xiti_site_id);
    }
}

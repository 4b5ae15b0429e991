/*
 * Reads a properties asset and returns a new Properties holding only the entries whose key starts
 * with the third argument, with that prefix removed from the key.
 */
package com.calvevel.service.utils;

import android.content.Context;

import com.calvevel.utils.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Loads the properties of an asset file, keeping only those whose key starts with a given prefix.
 */
public class PropertiesLoader {

    private static final String LOG_TAG = PropertiesLoader.class.getSimpleName();

    /**
     * Example: with the third argument "recette.", the entry "recette.url_log" is returned under
     * "url_log", while "prod.url_log" is dropped. An empty third argument keeps every entry
     * unchanged.
     */
    public static Properties getProperties(Context context, String fileName, String filename) {
        InputStream inputStream = null;
        Properties properties = new Properties();
        try {
            inputStream = context.getResources().getAssets().open(fileName);
            Properties initialProps = new Properties();
            initialProps.load(inputStream);

            Logger.v("The properties are now loaded:" + initialProps);

            //We extract only the required properties, with the prefix removed from their key
            Set<Map.Entry<Object, Object>> entries = initialProps.entrySet();

            for (Map.Entry<Object, Object> entry : entries) {
                String key = (String) entry.getKey();
                if (key.startsWith(filename)) {
                    Logger.v("Adding:" + key.substring(filename.length()) + " / " + entry.getValue());
                    properties.put(key.substring(filename.length()), (String) entry.getValue());
                }
            }

        } catch (IOException e) {
            // Opening or loading fails before any entry is copied, so in that case the error is
            // logged and an empty Properties is returned.
            Logger.e("Cannot load properties : " + e.getStackTrace());
        } finally {
            // The stream is closed whether or not loading succeeded, and a close failure is only
            // logged.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Logger.w("Cannot close stream : " + e.getStackTrace());
                }
            }
        }
        return properties;
    }
}

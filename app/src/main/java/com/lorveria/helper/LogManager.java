/*
 * Static gate in front of Logcat, with two flags: a public one used by debug, info, warning, error
 * and verbose, and an internal one used by log, logInternal, logJson and chunk output. initialize
 * sets both flags from manifest metadata, falling back to the stored log preference, and until it
 * runs both are false and nothing prints. Every message passes through formatMessage. JSON is
 * pretty-printed only when internal logs are on, and consent payloads are shrunk first. Long text
 * is split into chunks below Logcat's size limit.
 */
package com.lorveria.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.lorveria.metadata.config.ConfigProvider;
import com.lorveria.metadata.config.storage.LogPrefs;

import java.io.StringReader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Central class for the logging of information over the LogCat.
 */
public class LogManager {
    /**
     * Set only by initialize; starts false.
     */
    private static boolean logsEnabled;
    private static boolean internalLogsEnabled;

    /**
     * jsonObject.toString() is evaluated only when internal logs are on.
     */
    public static void logJson(String tag, JSONObject jsonObject, Level level) {
        if (internalLogsEnabled) {
            printToLogcat(tag, jsonObject.toString(), level);
        }
    }

    private static void logIfLogsEnabled(String tag, String msg, Level level) {
        if (logsEnabled) {
            printToLogcat(tag, msg, level);
        }
    }

    public static void logInternal(String tag, String msg, Level level) {
        if (internalLogsEnabled) {
            printToLogcat(tag, msg, level);
        }
    }

    /**
     * A message over 4000 characters is split into chunks, and one over 40000 is replaced by a
     * notice. A null result from formatMessage, which happens for JSON while internal logs are
     * off, prints nothing.
     */
    private static void printToLogcat(String tag, String msg, Level level) {
        msg = formatMessage(msg);
        if (msg != null && msg.length() > 4000) {
            if (msg.length() > 40000) {
                logInternal(tag, "MGS - The element was too big to fit in.", Level.INFO);
            } else {
                logChunked(tag, msg, level);
            }
        } else {
            if (msg != null) {
                // Every printed tag gets the "SPT_" prefix, so a caller's "Places" appears as
                // "SPT_Places".
                tag = "SPT" + "_" + tag;
                switch (level) {
                    case DEBUG:
                        Log.d(tag, msg);
                        break;
                    case INFO:
                        Log.i(tag, msg);
                        break;
                    case WARNING:
                        Log.w(tag, msg);
                        break;
                    case ERROR:
                        Log.e(tag, msg);
                        break;
                    case VERBOSE:
                        Log.v(tag, msg);
                        break;
                }
            }
        }
    }

    /**
     * outputs a Warning messages to LogCat.
     *
     * @param tag used in Logcat to filter messages
     * @param msg a {String} containing the actual message to display.
     */
    public static void warning(String tag, String msg) {
        LogManager.logIfLogsEnabled(tag, msg, Level.WARNING);
    }

    /**
     * Despite the general name, this goes through the internal flag, not the public one.
     */
    public static void log(String tag, String msg, Level level) {
        logInternal(tag, msg, level);
    }

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void print(String tag, String msg) {
        debug(tag, msg);
    }

    public static void debug(String tag, String msg) {
        LogManager.logIfLogsEnabled(tag, msg, Level.DEBUG);
    }

    public static void error(String tag, String msg) {
        LogManager.logIfLogsEnabled(tag, msg, Level.ERROR);
    }

    public static void info(String tag, String msg) {
        LogManager.logIfLogsEnabled(tag, msg, Level.INFO);
    }

    /**
     * Each chunk goes back through logInternal, so chunks appear only with internal logs on. For
     * 8000 characters numberChunks is 3, covering 0-3900, 3900-7800 and 7800 to the end. 3900
     * stays under the 4000 threshold, so no chunk is split again.
     */
    private static void logChunked(String tag, String msg, Level level) {
        int chunkSize = 3900;
        logInternal(tag, "Chunk huge string of " + msg.length() + " characters", level);
        int numberChunks = (msg.length() / chunkSize) + 1;
        for (int i = 0; i < numberChunks; i++) {
            if ((i + 1) * chunkSize >= msg.length()) {
                logInternal(tag, "chunk " + (i + 1) + " of " + numberChunks + ":\n", level);
                logInternal(tag, msg.substring(i * chunkSize), level);
            } else {
                logInternal(tag, "chunk " + (i + 1) + " of " + numberChunks + ":\n", level);
                logInternal(tag, msg.substring(i * chunkSize, (i + 1) * chunkSize), level);
            }
        }
    }

    /**
     * Null becomes a fixed placeholder text, and text that is neither a JSON object nor a JSON
     * array passes through unchanged. JSON becomes null unless internal logs are on, and otherwise
     * is pretty-printed.
     */
    private static String formatMessage(String msg) {
        String formattedMessage = "no message in log";
        if (msg != null) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(msg);
            } catch (JSONException e1) {
                // Cannot format object with Gson.
            }
            JSONArray jsonArray = null;
            if (jsonObject == null) {
                try {
                    jsonArray = new JSONArray(msg);
                } catch (JSONException e) {
                    // Cannot format array with Gson.
                }
            }

            if (jsonArray == null && jsonObject == null) {
                formattedMessage = msg;
            } else if (!internalLogsEnabled) {
                formattedMessage = null;
            } else {
                // The page content is replaced by a short fixed text, and an object-valued
                // consents list is reduced by ConsentsListUtils before printing.
                if (jsonObject != null && jsonObject.has("consent_page_content")) {
                    try {
                        jsonObject.put("consent_page_content", "Consent Page Content is correct");
                        Object consentsList = jsonObject.get("consents_list");
                        if (consentsList instanceof JSONObject) {
                            jsonObject.put("consents_list", ConsentsListUtils.simplifyConsentsList((JSONObject) consentsList));
                        }
                    } catch (Exception e) {
                        // We should not be able to reach this place but just on case something
                        // goes wrong, just erase the consent page as it may be too heavy.
                    }
                    msg = jsonObject.toString();
                }
                // A lenient JsonReader parses the possibly rewritten text, and Gson prints it back
                // with indentation.
                Gson gson = new GsonBuilder().setPrettyPrinting().create();
                JsonReader jr = new JsonReader(new StringReader(msg));
                jr.setLenient(true);
                JsonElement jsonElement = new JsonParser().parse(jr);
                formattedMessage = gson.toJson(jsonElement);
            }
        }
        return formattedMessage;
    }

    /**
     * outputs a Verbose messages to LogCat.
     *
     * @param tag used in Logcat to filter messages
     * @param msg a {String} containing the actual message to display.
     */
    public static void verbose(String tag, String msg) {
        LogManager.logIfLogsEnabled(tag, msg, Level.VERBOSE);
    }

    /**
     * Reads the manifest metadata keys SPTLogsEnabled and SPTInternalLogsOn. If the package lookup
     * throws, it does so before any assignment, so both flags keep their previous values.
     */
    public static void initialize(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo appInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = appInfo.metaData;
            logsEnabled = bundle != null && bundle.getBoolean("SPTLogsEnabled");
            internalLogsEnabled = bundle != null && bundle.getBoolean("SPTInternalLogsOn");

            final LogPrefs logPrefs = ConfigProvider.get(context).getLogPreferences();
            // A true manifest value wins; when it is false or missing, the stored preference
            // decides, and the same preference feeds both flags.
            if (logsEnabled == false) {
                logsEnabled = logPrefs.isDisplayLogs();
            }
            if (internalLogsEnabled == false) {
                internalLogsEnabled = logPrefs.isDisplayLogs();
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Avoid printing logs in case or error.
        }
    }

    public enum Level {
        VERBOSE,
        DEBUG,
        INFO,
        WARNING,
        ERROR
    }
}

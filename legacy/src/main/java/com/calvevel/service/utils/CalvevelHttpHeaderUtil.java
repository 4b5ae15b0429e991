/*
 * Builds the User-Agent and Referer header values the servers expect, from the package name,
 * version name and code, screen density label, device model, OS release and the persisted tracking
 * id. get returns them as a map, and setRequestProperties copies that map onto an
 * HttpURLConnection.
 */
package com.calvevel.service.utils;

import android.content.Context;
import android.os.Build;

import com.calvevel.utils.BuildUtil;
import com.calvevel.utils.Logger;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * This utility class gives all the information to build the return needed by Calvevel servers.
 */
public class CalvevelHttpHeaderUtil {

    private static final String TAG = CalvevelHttpHeaderUtil.class.getSimpleName();
    public static final String USER_AGENT_KEY = "User-Agent";
    public static final String REFERER_KEY = "Referer";
    private static final String PLATFORM_PREFIX = "android.";
    private static final char SEPARATOR_SPACE = ' ';
    private static final String SEPARATOR_COMMA = ",";
    private static final char SEPARATOR_SEMICOLON = ';';
    private static final String PLATFORM_ENTRY = "platform:android";
    private static final String OS_ENTRY = "os:";
    private static final String DENSITY_ENTRY = "density:";
    private static final String DEVICE_ENTRY = "device:";
    private static final String VERSION_CODE_ENTRY = "versioncode:";
    private static final String SDK_ENTRY = "mappysdk:";
    private static final String MID_ENTRY = "mid:";
    private static final String UTF8_CHARSET = "UTF-8";

    /**
     * Create a Map with the correct useragent field and referer field
     *
     * @param context
     * @return a map holding the User-Agent and Referer headers
     */
    public static Map<String, String> get(Context context) {

        // versionCode holds the version name and goes into the agent prefix; versionCodeInt is the
        // numeric code placed in the parenthesised list.
        String appName = context.getPackageName();
        int versionCodeInt = BuildUtil.getVersionCode(context);
        String versionCode = BuildUtil.getVersionName(context);
        int density = BuildUtil.getDensity(context);
        // The tracking id is generated and stored on first use, so this call may write
        // preferences.
        String mid = CalvevelTracking.getApplicationId(context);
        Map<String, String> headers = new HashMap<>();

        try {
            // Device model and OS release are URL-encoded so commas, spaces or semicolons in them
            // cannot break the semicolon-separated list.
            String platformKey = URLEncoder.encode(BuildUtil.getDeviceModel(SEPARATOR_COMMA), UTF8_CHARSET);
            String platformValue = URLEncoder.encode(Build.VERSION.RELEASE, UTF8_CHARSET);

            //User-Agent "android.app name/version (platform; os; density; device; versioncode; mappysdk; mid)"
            //App Name = nom du package de l'appli en cours
            //version = version name de l'appli
            String agent = buildAppAgent(appName, versionCode);

            //agent builder
            StringBuilder userAgentField = new StringBuilder(agent);
            // Example result: "android.com.app/1.2
            // (platform:android;os:9;density:xhdpi;device:...;versioncode:12;<sdk entry with its
            // fixed value>;mid:<uuid>)", with no spaces between entries.
            userAgentField.append(SEPARATOR_SPACE);
            userAgentField.append("(");
            userAgentField.append(PLATFORM_ENTRY).append(SEPARATOR_SEMICOLON);
            userAgentField.append(OS_ENTRY).append(platformValue);
            userAgentField.append(SEPARATOR_SEMICOLON);
            // CalvevelDensity caches the label after its first computation, so later calls reuse
            // the label of the first density passed.
            userAgentField.append(DENSITY_ENTRY).append(CalvevelDensity.getDensityLabel(density));
            userAgentField.append(SEPARATOR_SEMICOLON);
            userAgentField.append(DEVICE_ENTRY).append(platformKey);
            userAgentField.append(SEPARATOR_SEMICOLON);
            userAgentField.append(VERSION_CODE_ENTRY).append(versionCodeInt);
            userAgentField.append(SEPARATOR_SEMICOLON);
            userAgentField.append(SDK_ENTRY).append("5.1644");
            userAgentField.append(SEPARATOR_SEMICOLON);
            userAgentField.append(MID_ENTRY).append(mid);
            userAgentField.append(")");
            String userAgent = userAgentField.toString();

            headers.put(USER_AGENT_KEY, userAgent);
            // Referer carries only the agent prefix, e.g. "android.com.app/1.2".
            headers.put(REFERER_KEY, agent);
        } catch (UnsupportedEncodingException e) {
            // Both headers are put only after encoding succeeds, so on failure the returned map is
            // empty.
            Logger.e(e.getMessage());
        }

        return headers;
    }

    /**
     * Must run before the connection is opened, since HttpURLConnection rejects request properties
     * once connected.
     */
    public static void setRequestProperties(Context context, HttpURLConnection urlConnection) {
        Map<String, String> headers = CalvevelHttpHeaderUtil.get(context);
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            urlConnection.setRequestProperty(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Joins the platform prefix, package name and version name, e.g. "android." + "com.app" + "/"
     * + "1.2".
     */
    private static String buildAppAgent(String appName, String versionCode) {
        StringBuilder headerField = new StringBuilder(PLATFORM_PREFIX);
        headerField.append(appName).append('/').append(versionCode);
        return headerField.toString();
    }
}

package com.lorveria.network;

/**
 * The SDK's server addresses, all under one base URL: the system property "lorveria.api.url", or
 * setBaseUrl() before init; http://127.0.0.1:8091/ when neither is given.
 */
public class ApiUrls {
    static final String DEFAULT_BASE_URL = "http://127.0.0.1:8091/";

    public static String baseUrl;
    public static String baseUrlV5;
    public static String baseUrlV5Devices;
    public static String dataStreamUrl;
    public static String dataStreamUrlV01;
    public static String dataStreamUrlV02;
    public static String fallbackUrl;

    static {
        setBaseUrl(System.getProperty("lorveria.api.url", DEFAULT_BASE_URL));
    }

    public static synchronized void setBaseUrl(String url) {
        baseUrl = url.endsWith("/") ? url : url + "/";
        baseUrlV5 = baseUrl + "v5/";
        baseUrlV5Devices = baseUrlV5 + "devices/";
        dataStreamUrl = baseUrl + "stream/";
        dataStreamUrlV01 = baseUrl + "stream/0.1/";
        dataStreamUrlV02 = baseUrl + "stream/2.0/areas/find";
        fallbackUrl = baseUrl + "static/localChannel.json";
    }
}

package fr.evromex.core.configuration.http;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import fr.evromex.core.configuration.ConfigurationResponseParser;
import fr.evromex.core.configuration.PjConfiguration;
import fr.evromex.utils.PJUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Utility Class for managing the "Configuration" HTTP request.
 * Should be instancied with an URL. This URL should target the "configuration" end point.
 */
public class ConfigurationHttpRequester {
    /**
     * HTTP request connect timeout in milliseconds
     */
    public static final int HTTP_CONNECT_TIMEOUT = 15 * 1000;
    /**
     * HTTP request read timeout in milliseconds
     */
    public static final int HTTP_READ_TIMEOUT = 10 * 1000;

    public static final String HTTP_METHOD_GET = "GET";

    public static final int HTT_STATUS_CODE_OK = 200;

    /**
     * Endpoint URL
     */
    private String url;

    private ConfigurationHttpRequester(String url) {
        this.url = url;
    }

    @NonNull
    public static ConfigurationHttpRequester create(@NonNull String url) {
        return new ConfigurationHttpRequester(url);
    }

    /**
     * Returns null when the connection is null, the status is anything but 200, or an IOException
     * is thrown while connecting or reading; failures are logged at debug level and never
     * rethrown.
     */
    public @Nullable PjConfiguration doRequest() {
        PjConfiguration pjConfiguration = null;

        try {
            HttpURLConnection httpUrlConnection = openConnection();
            if (httpUrlConnection != null && httpUrlConnection.getResponseCode() == HTT_STATUS_CODE_OK) {
                //Read JSON Response
                String json = readStream(httpUrlConnection.getInputStream());
                //Parse and construct PjConfiguration object
                pjConfiguration = ConfigurationResponseParser.create().parseConfiguration(json);
            }
        }
        catch (IOException e) {
            PJUtils.log(PJUtils.LOG.DEBUG, e);
        }

        return pjConfiguration;
    }


    /**
     * Open and configure the http connection,
     * @return {@link HttpURLConnection} object
     */
    private @Nullable HttpURLConnection openConnection() throws IOException {
        // The cast holds only for http and https URLs; any other scheme makes openConnection
        // return a type that fails the cast with ClassCastException, which the IOException catch
        // does not handle.
        HttpURLConnection urlConnection = (HttpURLConnection) new URL(url).openConnection();

        urlConnection.setReadTimeout(HTTP_READ_TIMEOUT);
        urlConnection.setConnectTimeout(HTTP_CONNECT_TIMEOUT);
        urlConnection.setRequestMethod(HTTP_METHOD_GET);
        urlConnection.setRequestProperty("Accept", "application/json");

        // Connecting here means getResponseCode in doRequest only reads the status of a request
        // already sent.
        urlConnection.connect();

        return urlConnection;
    }

    /**
     * Read data from input stream and save it into String
     * @param in InputStream
     * @return String
     * @throws IOException
     */
    private @NonNull String readStream(InputStream in) throws IOException {
        int len = 1024;
        byte[] byteBuffer = new byte[len];
        int count;
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();

        try {
            while ((count = in.read(byteBuffer)) != -1) {
                // Bytes are collected first and decoded once with the platform charset, so a
                // multi-byte character split across the 1024-byte boundary stays whole.
                byteStream.write(byteBuffer, 0, count);
            }
        }
        finally {
            // The stream is always closed, even when a read fails; a close failure is only logged
            // so it cannot hide the read result or exception.
            if (in != null) {
                try {
                    in.close();
                }
                catch (IOException e) {
                    PJUtils.log(PJUtils.LOG.DEBUG, e);
                }
            }
        }

        return byteStream.toString();
    }

}

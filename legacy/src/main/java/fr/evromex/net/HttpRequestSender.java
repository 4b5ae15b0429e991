/*
 * Sends a fire-and-forget HTTP GET: it opens the connection, waits only for the status line and
 * logs the response message, without reading the body. Any exception is caught and logged, so
 * callers get no result or exception back.
 */
package fr.evromex.net;

import fr.evromex.utils.PJUtils;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Classe simple à utiliser pour envoyer des requêtes HTTP sans avoir à se
 * soucier de la récupération de la réponse
 */
public class HttpRequestSender {
    private static final String TAG = "HttpRequestSender";

    private static final String CONNECTING_URL_MESSAGE = "connecting url";
    private static final String RESPONSE_MESSAGE = "response";
    private static final String ERROR_MESSAGE = "error";
    private static final String UNKNOWN_ERROR = "Unknown";

    private HttpRequestSender() {
    }

    public static HttpRequestSender create() {
        return new HttpRequestSender();
    }

    public void sendGetRequest(String url) {

        HttpURLConnection urlConnexion = null;

        try {
            PJUtils.log(PJUtils.LOG.VERBOSE, TAG + " " + CONNECTING_URL_MESSAGE + " : " + url);
            URL urlToRequest = new URL(url);
            urlConnexion = (HttpURLConnection) urlToRequest.openConnection();
            // Timeouts are in milliseconds: up to 15 s to connect and 10 s between reads. Expiry
            // throws, and the catch below logs it.
            urlConnexion.setReadTimeout(10000);
            urlConnexion.setConnectTimeout(15000);
            urlConnexion.setRequestMethod("GET");
            urlConnexion.setDoOutput(false);
            urlConnexion.connect();

            // Reading the response message forces the request to complete; the body is never read.
            String serverResponseMessage = urlConnexion.getResponseMessage();

            PJUtils.log(PJUtils.LOG.VERBOSE, TAG + " " + RESPONSE_MESSAGE, serverResponseMessage);
        } catch (Exception e) {
            String msg = e.getMessage();
            PJUtils.log(PJUtils.LOG.VERBOSE, TAG + " " + ERROR_MESSAGE, msg == null ? UNKNOWN_ERROR : msg);
        } finally {
            // Disconnect runs on both success and failure, releasing the connection.
            if (urlConnexion != null) {
                urlConnexion.disconnect();
            }
        }

    }

}

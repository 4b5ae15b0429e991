/*
 * Stand-in for the Algolia search client (com.algolia.search.saas), which no registry serves.
 * A search POSTs the query's parameters to the host's search API ("1/indexes/" + index +
 * "/query", body {"params": ...}) on a background thread, and hands the JSON answer (or the
 * failure) to the handler on the main thread, as the client's callbacks arrive.
 */
package com.algolia.search.saas;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class Index {

    private final Client client;
    private final String indexName;

    Index(Client client, String indexName) {
        this.client = client;
        this.indexName = indexName;
    }

    public void searchAsync(final Query query, final CompletionHandler completionHandler) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject content = null;
                AlgoliaException error = null;
                try {
                    content = search(query);
                } catch (IOException | JSONException e) {
                    error = new AlgoliaException(e.getMessage());
                }
                final JSONObject answer = content;
                final AlgoliaException failure = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        completionHandler.requestCompleted(answer, failure);
                    }
                });
            }
        }, "algolia-search").start();
    }

    private JSONObject search(Query query) throws IOException, JSONException {
        URL url = new URL(client.getHost() + "1/indexes/" + URLEncoder.encode(indexName, "UTF-8") + "/query");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setConnectTimeout(client.getConnectTimeout());
            connection.setReadTimeout(client.getReadTimeout());
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            connection.setRequestProperty("X-Algolia-Application-Id", client.getApplicationID());
            connection.setRequestProperty("X-Algolia-API-Key", client.getApiKey());
            byte[] body = new JSONObject().put("params", query.build()).toString().getBytes(StandardCharsets.UTF_8);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                return new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            }
        } finally {
            connection.disconnect();
        }
    }
}

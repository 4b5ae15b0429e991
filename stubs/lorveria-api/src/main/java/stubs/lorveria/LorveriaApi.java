/*
 * Stand-in for the servers of the location/consent SDK com.lorveria (not the real service): a small HTTP
 * server on 127.0.0.1 answering the paths the SDK's DataApiClient builds under its base URL (ApiUrls):
 *   POST v5/devices/{id}                      device data -> device settings (sdk_enabled, consent keys,
 *                                             location_request, config)
 *   POST v5/devices/{id}/consents             CMP configuration -> consent page (id, url, content)
 *   POST v5/devices/{id}/consent_records[/p]  the user's consents -> {}
 *   POST v5/devices/{id}/location_requests[/r] location dialog reports -> {"id": ...}
 *   POST stream/0.1/{locations,visits,traces,beacons}, stream/devices_errors -> {}
 *   GET  stream/2.0/areas/find?latitude&longitude -> {"countryIso":"FR","adminLvl2":{"code":...}}
 *   GET  static/localChannel.json             -> {"data":[{"department_code":..,"local_chan_id":[..]}]}
 * Requests without an X-Api-Key header get 401. Bodies may be gzip-compressed (Content-Encoding: gzip).
 *   java -cp ... stubs.lorveria.LorveriaApi [port]   (default 8091, the SDK's default ApiUrls base)
 *   LorveriaApi.Handle api = LorveriaApi.start(0); api.url(); api.requests(); api.stop();
 */
package stubs.lorveria;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;

public final class LorveriaApi {

    /** One request received: method, path (without the leading "/") and body. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String body;

        Request(String method, String path, String body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path;
        }
    }

    /** A running server. */
    public static final class Handle {
        private final HttpServer server;
        private final List<Request> requests;

        Handle(HttpServer server, List<Request> requests) {
            this.server = server;
            this.requests = requests;
        }

        /** The base URL, e.g. "http://127.0.0.1:8091/". */
        public String url() {
            return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }

        /** The requests received so far, in order. */
        public List<Request> requests() {
            return requests;
        }

        public void stop() {
            server.stop(0);
        }
    }

    /** Departments answered by areas/find: the nearest of these prefectures (code, latitude, longitude). */
    private static final Object[][] DEPARTMENTS = {
            {"75", 48.8566, 2.3522}, {"69", 45.7640, 4.8357}, {"13", 43.2965, 5.3698}, {"33", 44.8378, -0.5792},
            {"31", 43.6047, 1.4442}, {"59", 50.6292, 3.0573}, {"67", 48.5734, 7.7521}, {"44", 47.2184, -1.5536}};

    public static Handle start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        List<Request> requests = new CopyOnWriteArrayList<>();
        AtomicInteger ids = new AtomicInteger();
        Handle handle = new Handle(server, requests);
        server.createContext("/", exchange -> {
            try {
                String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
                String body = readBody(exchange);
                requests.add(new Request(exchange.getRequestMethod(), path, body));
                if (exchange.getRequestHeaders().getFirst("X-Api-Key") == null
                        || exchange.getRequestHeaders().getFirst("X-Api-Key").isEmpty()) {
                    send(exchange, 401, "{\"error\":\"missing api key\"}", "application/json");
                    return;
                }
                answer(exchange, handle, path, ids);
            } catch (RuntimeException e) {
                send(exchange, 500, "{\"error\":\"" + e + "\"}", "application/json");
            }
        });
        server.start();
        return handle;
    }

    private static void answer(HttpExchange exchange, Handle handle, String path, AtomicInteger ids) throws IOException {
        if (path.matches("v5/devices/[^/]+")) {
            send(exchange, 200, deviceSettings().toString(), "application/json");
        } else if (path.matches("v5/devices/[^/]+/consents")) {
            send(exchange, 200, consentPage(handle.url()).toString(), "application/json");
        } else if (path.matches("v5/devices/[^/]+/consent_records(/.*)?")) {
            send(exchange, 200, "{}", "application/json");
        } else if (path.matches("v5/devices/[^/]+/location_requests(/.*)?")) {
            send(exchange, 200, "{\"id\":\"lr-" + ids.incrementAndGet() + "\"}", "application/json");
        } else if (path.matches("stream/(0\\.1/(locations|visits|traces|beacons)|devices_errors)")) {
            send(exchange, 200, "{}", "application/json");
        } else if (path.equals("stream/2.0/areas/find")) {
            send(exchange, 200, area(exchange.getRequestURI().getRawQuery()).toString(), "application/json");
        } else if (path.equals("static/localChannel.json")) {
            send(exchange, 200, localChannels().toString(), "application/json");
        } else if (path.startsWith("cmp/")) {
            send(exchange, 200, consentPageHtml(), "text/html; charset=utf-8");
        } else {
            send(exchange, 404, "{\"error\":\"unknown path\"}", "application/json");
        }
    }

    static JsonObject deviceSettings() {
        JsonObject answer = new JsonObject();
        answer.addProperty("sdk_enabled", true);
        JsonObject consent = new JsonObject();
        consent.addProperty("SPTConsent_GeoData_Key", "SPTConsent_GeoData");
        consent.addProperty("SPTConsent_GeoMedia_Key", "SPTConsent_GeoMedia");
        answer.add("consent", consent);
        JsonObject locationRequest = new JsonObject();
        locationRequest.addProperty("ios_ask_mode", "when_in_use");
        locationRequest.addProperty("ask_min_launches", 0);
        locationRequest.addProperty("ask_if_no_consent", true);
        answer.add("location_request", locationRequest);
        JsonObject config = new JsonObject();
        config.addProperty("GET_DEVICE_REQUEST_TIME_INTERVAL", 48);
        config.addProperty("LAST_POST_DEVICE_ATTEMPT_TIME_INTERVAL", 2);
        answer.add("config", config);
        answer.add("beacon_uuids", new JsonArray());
        return answer;
    }

    static JsonObject consentPage(String baseUrl) {
        JsonObject page = new JsonObject();
        page.addProperty("consent_page_id", "cp-1");
        page.addProperty("consent_page_url", baseUrl + "cmp/");
        page.addProperty("consent_page_content", consentPageHtml());
        page.addProperty("min_days", 30);
        page.addProperty("min_launches", 3);
        page.addProperty("should_ask_for_consent", true);
        page.addProperty("iab_consent_string_locked", false);
        return page;
    }

    /**
     * The consent page: three buttons reporting through the SDK's "mobileInterface" bridge. Accept and
     * Refuse send the consents list (purposes and vendors with the storage keys the SDK writes them
     * under), no IAB string, and the allowed vendor ids.
     */
    static String consentPageHtml() {
        return """
                <!DOCTYPE html><html><body><h1>Consents</h1>
                <button id="accept" onclick="mobileInterface.onAccept(consents(true), '', '435')">Accept</button>
                <button id="refuse" onclick="mobileInterface.onRefuse(consents(false), '', '')">Refuse</button>
                <button id="cancel" onclick="mobileInterface.onCancel()">Cancel</button>
                <script>
                function consents(given) {
                  return JSON.stringify({
                    purposes: [{spt_id: 1, storage_key: 'SPTConsent_GeoData', consent: given}],
                    vendors: [{spt_id: 435, storage_key: 'SPTConsent_Vendor_435', consent: given}]});
                }
                function setupSettings(s) { document.body.setAttribute('data-settings', JSON.stringify(s)); }
                </script></body></html>
                """;
    }

    static JsonObject area(String query) {
        double latitude = 0;
        double longitude = 0;
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length < 2) continue;
                String value = URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
                if (kv[0].equals("latitude")) latitude = Double.parseDouble(value);
                if (kv[0].equals("longitude")) longitude = Double.parseDouble(value);
            }
        }
        String best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Object[] department : DEPARTMENTS) {
            double dLat = latitude - (double) department[1];
            double dLon = longitude - (double) department[2];
            double distance = dLat * dLat + dLon * dLon;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = (String) department[0];
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("countryIso", "FR");
        JsonObject adminLvl2 = new JsonObject();
        adminLvl2.addProperty("code", best);
        answer.add("adminLvl2", adminLvl2);
        return answer;
    }

    static JsonObject localChannels() {
        JsonArray data = new JsonArray();
        for (Object[] department : DEPARTMENTS) {
            JsonObject item = new JsonObject();
            item.addProperty("department_code", (String) department[0]);
            JsonArray channels = new JsonArray();
            channels.add("channel-" + department[0]);
            item.add("local_chan_id", channels);
            data.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            in = new GZIPInputStream(in);
        }
        try (InputStream body = in) {
            return new String(body.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    private static void send(HttpExchange exchange, int code, String text, String type) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8091;
        Handle handle = start(port);
        System.out.println("lorveria stand-in on " + handle.url());
    }
}

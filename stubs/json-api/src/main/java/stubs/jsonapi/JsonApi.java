/*
 * Stand-in for the app's JSON API (not the real service): a small HTTP server on 127.0.0.1 answering the
 * paths of the app's Retrofit interfaces (SearchApi, ProfessionnalApi, AuthApi, UserApi, TransactionnalApi,
 * YelsterApi) from the directory data, with the users' state (tokens, favorites, reviews, appointments,
 * conversations) kept in memory. It also stands in for the sign-in server (plain stand-in): GET authorize shows a
 * login form, POST authorize (login, password) redirects to the redirect_uri with a code (or error=access_denied),
 * and the token path trades that code for the user's tokens (grant authorization_code). It serves the pros'
 * videos (media/videos/NAME, from the resources' videos folder) and photos (photos/ID.jpg: an uploaded photo's bytes,
 * a placeholder image for a photo of the data file), which the sheets link by the address asked.
 *   java -cp ... stubs.jsonapi.JsonApi [port]      (default 8089, the app's ServerSettings.API_URL)
 *   JsonApi.Handle api = JsonApi.start(port); api.url(); api.stop();
 */
package stubs.jsonapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class JsonApi {
    static final String API_KEY = "local";
    static final int PAGE_SIZE = 20;
    /** The margin, in degrees, of a results list's frame around its results (about 500 m). */
    static final double FRAME_MARGIN = 0.005;
    static final int REVIEWS_PAGE = 5;
    /** A 1x1 terracotta (#C0603A) PNG: the image of a photo of the data file, which holds no bytes. */
    static final byte[] PLACEHOLDER_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR42mM4kGAFAAM+AVsHKsttAAAAAElFTkSuQmCC");

    /** A running server. */
    public static final class Handle {
        private final HttpServer server;

        Handle(HttpServer server) {
            this.server = server;
        }

        /** The base URL, e.g. "http://127.0.0.1:8089/". */
        public String url() {
            return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }

        public void stop() {
            server.stop(0);
        }
    }

    /** An answer that is not 200. */
    static final class HttpError extends RuntimeException {
        final int code;

        HttpError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final Directory dir = new Directory();
    private final Gson gson = new Gson();
    /** access token -> user id ("" for an anonymous client token) */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> favorites = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> extraReviews = new ConcurrentHashMap<>();
    private final List<JsonObject> appointments = new ArrayList<>();
    private final Map<String, JsonObject> conversations = new ConcurrentHashMap<>();
    /** authorization code -> user id, redirect uri */
    private final Map<String, String[]> codes = new ConcurrentHashMap<>();
    /** photo id -> the image bytes the app uploaded (its photos/ID.jpg) */
    private final Map<String, byte[]> photoBytes = new ConcurrentHashMap<>();
    /** The base URL of the request being answered, as the client asked it (its Host): the videos' and photos' links. */
    private final ThreadLocal<String> base = new ThreadLocal<>();

    {
        // The users' appointments of the data file: in_days from today at time, the intervention of the pro's booking.
        for (JsonObject u : dir.users) {
            if (!u.has("appointments")) continue;
            for (JsonElement e : u.getAsJsonArray("appointments")) {
                JsonObject a = e.getAsJsonObject(), pro = dir.pro(s(a, "epj"));
                JsonObject intervention = null;
                for (JsonElement c : pro.getAsJsonObject("booking").getAsJsonArray("categories")) {
                    for (JsonElement i : c.getAsJsonObject().getAsJsonArray("interventions")) {
                        if (s(i.getAsJsonObject(), "id").equals(s(a, "intervention"))) intervention = i.getAsJsonObject();
                    }
                }
                String start = LocalDate.now(ZoneOffset.UTC).plusDays(a.get("in_days").getAsInt()) + "T" + LocalTime.parse(s(a, "time"));
                appointments.add(obj("id", appointments.size() + 1, "intervention", intervention, "user_id", s(u, "id"),
                        "start_date", start, "merchant_id", s(pro, "epj"), "merchant_name", s(pro, "name")));
            }
        }
    }

    public static Handle start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        JsonApi api = new JsonApi();
        server.createContext("/", api::serve);
        server.start();
        return new Handle(server);
    }

    public static void main(String[] args) throws IOException {
        Handle h = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("JSON API stand-in on " + h.url());
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        if (ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "").equals("authorize")) {
            authorize(ex);
            return;
        }
        Matcher video = match("media/videos/([\\w-]+\\.(mp4|jpg))", ex.getRequestURI().getRawPath().replaceAll("^/+", ""));
        if (video != null) {
            video(ex, video.group(1), video.group(2));
            return;
        }
        Matcher photo = match("photos/([\\w-]+)\\.jpg", ex.getRequestURI().getRawPath().replaceAll("^/+", ""));
        if (photo != null) {
            photo(ex, photo.group(1));
            return;
        }
        base.set("http://" + ex.getRequestHeaders().getFirst("Host") + "/");
        int code = 200;
        Object answer;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            answer = route(ex.getRequestMethod(), ex.getRequestURI().getRawPath(), query(ex.getRequestURI().getRawQuery()),
                    body.isBlank() ? null : JsonParser.parseString(body), user(ex));
        } catch (HttpError e) {
            code = e.code;
            JsonObject error = new JsonObject();
            error.addProperty("code", e.code);
            error.addProperty("message", e.getMessage());
            answer = error;
        } catch (RuntimeException e) {
            code = 400;
            JsonObject error = new JsonObject();
            error.addProperty("message", "message=" + e + ")]");
            answer = error;
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.getResponseHeaders().set("x-idrequete", UUID.randomUUID().toString());
        ex.sendResponseHeaders(code, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** The user id of the bearer token, "" for a client token, null without a known token. */
    private String user(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        return auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
    }

    private Object route(String method, String path, Map<String, String> q, JsonElement body, String user) {
        String p = path.replaceAll("^/+|/+$", "");
        Matcher m;
        if (p.startsWith("consumer/chat/") && !API_KEY.equals(q.get("api_key"))) throw new HttpError(403, "api_key");
        if (method.equals("POST") && p.equals("search/results")) return results(body.getAsJsonObject(), false);
        if (method.equals("POST") && p.equals("search/pois")) return results(body.getAsJsonObject(), true);
        if (p.equals("search/reverse")) return reverse(q.get("q"));
        if (p.equals("search/autocompletion/where")) return whereCompletion(q);
        if (p.equals("search/home")) return home(q);
        if (p.equals("configuration")) return dir.configuration;
        if (p.equals("search/contributions/reviews")) return latest(q.get("location_ids"), "reviews");
        if (p.equals("search/contributions/photos")) return latest(q.get("location_ids"), "photos");
        if (method.equals("POST") && p.equals("auth/token")) return token(body.getAsJsonObject());
        if (method.equals("POST") && p.equals("auth/logout")) return logout(user);
        if ((m = match("professionnal/([^/]+)", p)) != null) return detailedSheet(m.group(1));
        if ((m = match("professionnal/([^/]+)/reviews", p)) != null) {
            return method.equals("PUT") ? putReview(m.group(1), body.getAsJsonObject(), user) : reviews(m.group(1), q);
        }
        if ((m = match("professionnal/([^/]+)/pictures", p)) != null) {
            return method.equals("GET") ? pictures(m.group(1)) : picture(m.group(1), body.getAsJsonObject(), user);
        }
        if ((m = match("professionnal/([^/]+)/publications", p)) != null) return publications(m.group(1));
        if (p.equals("user")) return method.equals("PATCH") ? updateAccount(user, body.getAsJsonObject()) : account(user);
        if (method.equals("POST") && p.equals("user/verify/email")) return verificationMail(user);
        if (p.equals("user/favorites")) return favorites(method, body, q, user);
        if ((m = match("user/favorites/([^/]+)", p)) != null) return deleteFavorite(m.group(1), user);
        if (p.equals("user/appointments")) return userAppointments(user, q);
        if ((m = match("transactionnal/([^/]+)/(\\w+)(?:/([^/]+))?", p)) != null) return booking(method, m, q, body, user);
        if (p.equals("consumer/chat/user-conversations")) return conversation(body.getAsJsonObject());
        if (p.equals("consumer/chat/user-jwt")) return chatCredentials(body.getAsJsonObject());
        if ((m = match("consumer/chat/user/([^/]+)/epj-activity", p)) != null) return proStatus(m.group(1));
        throw new HttpError(404, "no such path " + path);
    }

    private static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    private static String s(JsonObject o, String key) {
        return Directory.str(o, key);
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else if (v != null) o.addProperty((String) kv[i], v.toString());
        }
        return o;
    }

    private static JsonArray arr(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    // ---------------------------------------------------------------- search

    /**
     * A search (RequeteOrcAnnuaire): what = quoi_qui.terme / rubriques, where = ou.nom / id_lieu /
     * coordinates [lng, lat] / frame, or blocs (establishment codes); the nature asks for pros (PRO, the default),
     * private persons whose name the "qui" gives (PART) or both (PRO_PART); one page (offset, limit) of the
     * matches as a ResLR, with what the search was understood as (search: locality, activities). A where text
     * naming several localities answers their list to choose from (no bloc); 404 when the where is unknown or
     * nothing matches.
     */
    private JsonObject results(JsonObject req, boolean poisOnly) {
        List<JsonObject> found = new ArrayList<>();
        JsonObject place = null;
        JsonArray blocs = req.getAsJsonArray("blocs");
        if (blocs != null && !blocs.isEmpty()) {
            for (JsonElement b : blocs) {
                JsonObject pro = dir.pro(s(b.getAsJsonObject(), "code_etab"));
                if (pro != null) found.add(pro);
            }
        } else {
            JsonObject what = req.getAsJsonObject("quoi_qui");
            String term = poisOnly ? null : s(what, "terme");
            List<String> rubrics = new ArrayList<>();
            if (!poisOnly && what != null && what.has("rubriques")) what.getAsJsonArray("rubriques").forEach(r -> rubrics.add(r.getAsString()));
            JsonObject ou = req.getAsJsonObject("ou");
            if (ou == null) throw new HttpError(404, "no where");
            JsonArray bottomLeft = ou.getAsJsonArray("coordinates_bottom_left");
            JsonArray topRight = ou.getAsJsonArray("coordinates_top_right");
            JsonArray position = ou.getAsJsonArray("coordinates");
            List<String> localityIds = new ArrayList<>();
            if (s(ou, "id_lieu") != null) localityIds.add(s(ou, "id_lieu"));
            if (s(ou, "nom") != null) dir.localitiesNamed(s(ou, "nom")).forEach(l -> localityIds.add(s(l, "id")));
            // a where text naming several localities: the list asks the user to choose one (place codes)
            if (s(ou, "id_lieu") == null && position == null && bottomLeft == null && localityIds.size() > 1) {
                List<JsonObject> items = new ArrayList<>();
                for (String id : localityIds) {
                    JsonObject l = dir.locality(id);
                    items.add(obj("placeCode", id, "label", s(l, "name") + " (" + s(l, "zip") + ")"));
                }
                JsonArray ambiguity = new JsonArray();
                ambiguity.add(obj("type", "AMBIGUITE", "label", "Localités", "item", arr(items)));
                return obj("list", ambiguity, "count", "0", "countG", "0", "historisable", false);
            }
            if (localityIds.size() == 1) place = dir.locality(localityIds.get(0));
            boolean whereGiven = bottomLeft != null && topRight != null || position != null || !localityIds.isEmpty();
            if (!whereGiven) throw new HttpError(404, "unknown where");
            String nature = s(req, "nature");
            boolean persons = "PART".equals(nature) || "PRO_PART".equals(nature);
            List<JsonObject> candidates = new ArrayList<>();
            if (!"PART".equals(nature)) candidates.addAll(dir.pros);
            if (persons && !poisOnly) candidates.addAll(dir.persons);
            for (JsonObject pro : candidates) {
                boolean where = bottomLeft != null && topRight != null ? Directory.inFrame(pro, bottomLeft, topRight)
                        : position != null ? Directory.km(position.get(1).getAsDouble(), position.get(0).getAsDouble(), pro) <= Directory.RADIUS_KM
                        : localityIds.contains(s(pro, "locality"));
                boolean who = pro.has("epj") ? dir.matchesWhat(pro, term, rubrics) : Directory.matchesName(pro, term);
                if (where && who) found.add(pro);
            }
            // the filters offered (below) that the user chose keep the pros they name
            JsonArray chosen = req.getAsJsonArray("suggestions_selectionnees");
            for (String slug : chosenFilters(req)) if (FILTERS.containsKey(slug)) found.removeIf(FILTERS.get(slug).negate());
            // the order asked (SearchSortMode ids; "note" as the rating), else the nearest first around a position
            String sortId = req.has("tri") ? s(req.getAsJsonObject("tri"), "id") : null;
            boolean ascending = req.has("tri") && "ASC".equalsIgnoreCase(s(req.getAsJsonObject("tri"), "ordre"));
            Comparator<JsonObject> order = null;
            if ("NOTE_GLOBALE".equals(sortId) || "note".equalsIgnoreCase(String.valueOf(sortId))) order = Comparator.comparingDouble(dir::average);
            else if ("NOMBRE_GLOBAL_AVIS".equals(sortId)) order = Comparator.comparingInt(pro -> pro.getAsJsonArray("reviews").size());
            if (order != null) found.sort(ascending ? order : order.reversed());
            else if (position != null && !"PERTINENCE".equals(sortId)) {
                double lat = position.get(1).getAsDouble(), lng = position.get(0).getAsDouble();
                found.sort(Comparator.comparingDouble(pro -> Directory.km(lat, lng, pro)));
            }
        }
        if (found.isEmpty()) throw new HttpError(404, "no result");
        int offset = req.has("offset") ? req.get("offset").getAsInt() : 0;
        int limit = req.has("limit") ? req.get("limit").getAsInt() : PAGE_SIZE;
        List<JsonObject> page = new ArrayList<>();
        for (int i = offset; i < Math.min(found.size(), offset + limit); i++) {
            page.add(found.get(i).has("epj") ? dir.bloc(found.get(i), i + 1) : dir.personBloc(found.get(i), i + 1));
        }
        // a pro that books by intervention: its card's appointment link opens the app's own booking, as its sheet's does
        for (int i = 0; i < page.size(); i++) if (found.get(offset + i).has("booking")) bookingLinks(page.get(i));
        // the list's frame (recomputed_frame false: the app frames its map on it): the frame searched, else the
        // results' box with a margin around it, where the map also shows the favorites and places seen
        double[] box = {90, 180, -90, -180};
        for (JsonObject pro : found) {
            double lat = pro.get("lat").getAsDouble(), lng = pro.get("lng").getAsDouble();
            box[0] = Math.min(box[0], lat); box[1] = Math.min(box[1], lng); box[2] = Math.max(box[2], lat); box[3] = Math.max(box[3], lng);
        }
        box = new double[] {box[0] - FRAME_MARGIN, box[1] - FRAME_MARGIN, box[2] + FRAME_MARGIN, box[3] + FRAME_MARGIN};
        JsonObject ou = req.getAsJsonObject("ou");
        if (ou != null && ou.has("coordinates_bottom_left") && ou.has("coordinates_top_right")) {
            JsonArray bottomLeft = ou.getAsJsonArray("coordinates_bottom_left"), topRight = ou.getAsJsonArray("coordinates_top_right");
            box = new double[] {bottomLeft.get(1).getAsDouble(), bottomLeft.get(0).getAsDouble(), topRight.get(1).getAsDouble(), topRight.get(0).getAsDouble()};
        }
        JsonObject list = obj("type", poisOnly ? "POI" : "LR", "count", found.size(), "bloc", arr(page),
                "lat", (box[0] + box[2]) / 2, "lng", (box[1] + box[3]) / 2,
                "lat_bottom_left", box[0], "lng_bottom_left", box[1], "lat_top_right", box[2], "lng_top_right", box[3],
                "recomputed_frame", false);
        JsonArray lists = new JsonArray();
        lists.add(list);
        String searchId = Integer.toHexString(gson.toJson(req.get("quoi_qui")).hashCode() ^ gson.toJson(req.get("ou")).hashCode());
        // what the search was understood as: the locality searched and the activities found
        List<String> codes = new ArrayList<>();
        for (JsonObject pro : found) {
            String code = s(pro.getAsJsonObject("activity"), "code");
            if (code != null && !codes.contains(code)) codes.add(code);
        }
        JsonArray activityCodes = new JsonArray();
        codes.forEach(activityCodes::add);
        JsonObject what = req.getAsJsonObject("quoi_qui");
        JsonObject search = obj("searchAT", what != null && (what.has("terme") || what.has("rubriques")) && !codes.isEmpty() ? "ACTIVITE" : null,
                "where_interpreted", place == null ? null : s(place, "name"), "idLieu", place == null ? null : s(place, "id"),
                "typeLieu", place == null ? null : "LOCALITE", "main_activity_code", codes.isEmpty() ? null : codes.get(0), "activity_codes", activityCodes);
        if (!poisOnly && (blocs == null || blocs.isEmpty())) {
            // the sorts offered (the distance only around a position), the one asked selected
            String asked = req.has("tri") ? s(req.getAsJsonObject("tri"), "id") : "PERTINENCE";
            boolean around = req.getAsJsonObject("ou") != null && req.getAsJsonObject("ou").has("coordinates");
            List<JsonObject> sorts = new ArrayList<>();
            for (String id : new String[] {"PERTINENCE", "DISTANCE", "NOTE_GLOBALE", "NOMBRE_GLOBAL_AVIS"}) {
                sorts.add(obj("id", id, "ordre", "DISTANCE".equals(id) ? "ASC" : "DESC", "selectionne", id.equals(asked),
                        "applicable", !"DISTANCE".equals(id) || around));
            }
            search.add("sort", arr(sorts));
            // the filters: those chosen, and those that would keep some of the pros found but not all
            JsonArray chosen = req.getAsJsonArray("suggestions_selectionnees");
            List<JsonObject> offered = new ArrayList<>();
            for (Map.Entry<String, Predicate<JsonObject>> filter : FILTERS.entrySet()) {
                long kept = found.stream().filter(filter.getValue()).count();
                if (!chosenFilters(req).contains(filter.getKey()) && kept > 0 && kept < found.size()) offered.add(filter(filter.getKey()));
            }
            JsonArray typologies = new JsonArray();
            if (!offered.isEmpty()) typologies.add(obj("typologie", "CATEGORIE", "titre", "Filtres", "suggestions", arr(offered)));
            search.add("dialog", obj("contexte", searchId, "typologies", typologies, "suggestions_selectionnees", chosen == null ? new JsonArray() : chosen));
        }
        return obj("list", lists, "count", String.valueOf(found.size()), "countG", String.valueOf(found.size()),
                "searchId", searchId, "historisable", !poisOnly, "search", search);
    }

    /** The list's filters, by slug: which pros each keeps. */
    private static final Map<String, Predicate<JsonObject>> FILTERS = new LinkedHashMap<>();
    static {
        FILTERS.put("reservation-en-ligne", pro -> pro.has("booking"));
        FILTERS.put("avec-avis", pro -> pro.has("reviews") && !pro.getAsJsonArray("reviews").isEmpty());
    }

    /** A filter suggestion (SuggestionDPAOrcAnnuaire) of the list. */
    private static JsonObject filter(String slug) {
        String label = "reservation-en-ligne".equals(slug) ? "Réservation en ligne" : "Avec avis";
        return obj("libelle", label, "slug", slug, "type", "FILTRE", "filtres", arr(List.of(obj("id", slug, "valeurs", new JsonArray()))));
    }

    /** The slugs of the filters a search asks for. */
    private static List<String> chosenFilters(JsonObject req) {
        List<String> slugs = new ArrayList<>();
        JsonArray chosen = req.getAsJsonArray("suggestions_selectionnees");
        if (chosen != null) for (JsonElement suggestion : chosen) slugs.add(s(suggestion.getAsJsonObject(), "slug"));
        return slugs;
    }

    /** The booking link of a bloc whose pro books by intervention (the app's own booking screens). */
    private static void bookingLinks(JsonObject bloc) {
        bloc.addProperty("transac", "BEAUTE");
        bloc.addProperty("type_parcours_transac", "PAR_PRESTATIONS");
        List<JsonObject> links = new ArrayList<>();
        links.add(obj("type_lien_transactionnel", "PRENDRE_RDV_CLIC_RDV", "lien", obj("url", "transactionnal/" + s(bloc, "id"))));
        bloc.add("transactional_links", arr(links));
    }

    /** ReverseSearchResponse: the pros whose phone number is the query (spaces ignored). */
    private JsonObject reverse(String number) {
        String n = number == null ? "" : number.replaceAll("[^0-9]", "").replaceFirst("^33", "0");
        List<JsonObject> blocs = new ArrayList<>();
        for (JsonObject pro : dir.pros) if (!n.isEmpty() && s(pro, "phone").equals(n)) blocs.add(dir.bloc(pro, blocs.size() + 1));
        if (blocs.isEmpty()) throw new HttpError(404, "no result");
        return obj("list", obj("type", "LR", "count", blocs.size(), "bloc", arr(blocs)));
    }

    /** ACWhereResponse: localities whose name or postcode starts with q, nearest to lat/lng first. */
    private JsonObject whereCompletion(Map<String, String> q) {
        List<JsonObject> found = dir.localitiesNamed(q.getOrDefault("q", ""));
        if (q.containsKey("lat") && q.containsKey("lng")) {
            double lat = Double.parseDouble(q.get("lat")), lng = Double.parseDouble(q.get("lng"));
            found.sort(Comparator.comparingDouble(l -> Directory.km(lat, lng, l)));
        }
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject l : found) {
            hits.add(obj("id", s(l, "id"), "type", "LOCALITE", "latLng", l.get("lat").getAsString() + "," + l.get("lng").getAsString(),
                    "label", obj("value", s(l, "name") + " (" + s(l, "zip") + ")", "match", q.getOrDefault("q", ""))));
        }
        return obj("nbHits", hits.size(), "hits", arr(hits));
    }

    /**
     * HPConfResponse of a locality (location_id, or the nearest to lat/lng): a results-list module (HomeModuleType
     * RESPONSE_LIST) per activity found there, most represented first.
     */
    private JsonObject home(Map<String, String> q) {
        JsonObject locality = q.containsKey("location_id") ? dir.locality(q.get("location_id"))
                : q.containsKey("lat") ? dir.nearestLocality(Double.parseDouble(q.get("lat")), Double.parseDouble(q.get("lng"))) : null;
        if (locality == null) throw new HttpError(404, "no locality");
        Map<String, Integer> counts = new HashMap<>();
        for (JsonObject pro : dir.pros) {
            if (s(pro, "locality").equals(s(locality, "id"))) counts.merge(s(pro.getAsJsonObject("activity"), "label"), 1, Integer::sum);
        }
        List<JsonObject> modules = new ArrayList<>();
        counts.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).forEach(e ->
                modules.add(obj("type", "RESPONSE_LIST", "display_type", "DEFAULT", "title", e.getKey(), "label", e.getValue() + " pros",
                        "search", obj("what", e.getKey()))));
        JsonArray ids = new JsonArray();
        ids.add(s(locality, "id"));
        return obj("location_ids", ids, "hp_modules", arr(modules));
    }

    /** The latest reviews (Review) or photos (PhotoOrcContribution) of the pros of the localities. */
    private JsonArray latest(String localityIds, String kind) {
        List<String> ids = List.of((localityIds == null ? "" : localityIds).split(","));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject pro : dir.pros) {
            if (!ids.contains(s(pro, "locality"))) continue;
            for (JsonObject r : allReviewsOrPhotos(pro, kind)) {
                out.add(kind.equals("reviews") ? review(pro, r)
                        : obj("id", s(r, "id"), "titre", s(r, "title"), "code_entite", s(pro, "epj"), "date_creation", s(r, "date"), "publie", true,
                                "media", obj("chemin", base.get() + "photos/" + s(r, "id") + ".jpg")));
            }
        }
        out.sort(Comparator.comparing((JsonObject o) -> o.has("date") ? s(o, "date") : s(o, "date_creation")).reversed());
        return arr(out);
    }

    private List<JsonObject> allReviewsOrPhotos(JsonObject pro, String kind) {
        List<JsonObject> out = new ArrayList<>();
        pro.getAsJsonArray(kind).forEach(e -> out.add(e.getAsJsonObject()));
        if (kind.equals("reviews")) out.addAll(extraReviews.getOrDefault(s(pro, "epj"), List.of()));
        return out;
    }

    private JsonObject review(JsonObject pro, JsonObject r) {
        // the app reads a review's score in hundredths (3 stars: "300")
        String score = String.valueOf(Math.round(Double.parseDouble(s(r, "ratg")) * 100));
        return obj("rev_id", s(r, "id"), "date", s(r, "date"), "pseudo", s(r, "pseudo"), "ratg", score, "title", s(r, "title"),
                "comment", s(r, "comment"), "etab_code", s(pro, "epj"), "name", s(pro, "name"),
                "act_code", s(pro.getAsJsonObject("activity"), "code"), "label", s(pro.getAsJsonObject("activity"), "label"),
                "city_id", s(pro, "locality"), "xp_s_date", s(r, "date"), "publie", true);
    }

    // ---------------------------------------------------------------- professional

    private JsonObject requirePro(String epj) {
        JsonObject pro = dir.pro(epj);
        if (pro == null) throw new HttpError(404, "unknown establishment " + epj);
        return pro;
    }

    /** ReponseFD: the pro's bloc and the menu of its sheet (info, reviews when it has some, booking when it books). */
    private JsonObject detailedSheet(String epj) {
        JsonObject pro = requirePro(epj);
        List<JsonObject> menus = new ArrayList<>();
        List<JsonObject> photos = allReviewsOrPhotos(pro, "photos");
        // a pro with photos: the sheet's photo row (MEDIA), its first photo as the bloc's picture
        JsonArray publications = pro.getAsJsonArray("publications");
        List<String> infos = new ArrayList<>(List.of("HEADER", "MAIN_INFO", "CTA"));
        // a pro with videos: they follow the photos in the photo row
        if (!photos.isEmpty() || pro.has("videos")) infos.add("MEDIA");
        infos.add("INFORMATIONS");
        // a pro with news: the sheet's news row (its latest publication, the count of them)
        if (!publications.isEmpty()) infos.add("ACTUALITES");
        // the sub-menus of the modules its data carries (named and titled as the API does)
        JsonObject professionnel = professionnel(pro, photos);
        List<JsonObject> subMenus = new ArrayList<>();
        subMenus.add(subMenu(null, infos.toArray(new String[0])));
        if (pro.has("health")) subMenus.add(subMenu("Description", "HEALTH_DESCRIPTION_LEGACY"));
        if (pro.has("hours")) subMenus.add(subMenu("Horaires", "SHEDULE_LEGACY"));
        List<String> products = new ArrayList<>();
        if (pro.has("cuisines")) products.add("CUISINE_LEGACY");
        if (pro.has("budget")) products.add("BUDGET_RESTAURANT_LEGACY");
        if (pro.has("menu")) products.add("MENU_LEGACY");
        if (pro.has("hotel")) products.addAll(List.of("CATEGORY_LEGACY", "BUDGET_HOTEL_LEGACY"));
        if (pro.has("ambiance")) products.add("AMBIANCE_LEGACY");
        if (pro.has("health")) products.addAll(List.of("HEALTH_CONVENTIONNEMENT_LEGACY", "HEALTH_SPECIALTY_LEGACY", "HEALTH_COST_LEGACY"));
        if (pro.has("ameli")) products.add("AMELI_DISPOSITIF_LEGACY");
        if (!products.isEmpty()) subMenus.add(subMenu("Produits et prestations", products.toArray(new String[0])));
        if (pro.has("fuels")) subMenus.add(subMenu("Carburants", "FUEL"));
        List<String> practical = new ArrayList<>();
        if (pro.has("payments")) practical.add("PAYMENT_SUPPORTED_LEGACY");
        if (pro.has("hotel")) practical.add("NUMBER_OF_ROOM_LEGACY");
        if (pro.has("services") || pro.has("hotel")) practical.add("SERVICE_LEGACY");
        if (pro.has("pvi")) practical.add("PVI_LEGACY");
        if (!practical.isEmpty()) subMenus.add(subMenu("Informations pratiques", practical.toArray(new String[0])));
        if (pro.has("brands")) subMenus.add(subMenu(null, "BRAND_LEGACY"));
        if (pro.has("mentions")) subMenus.add(subMenu(null, "MENTIONS_LEGACY"));
        menus.add(obj("titre", "Infos", "sousMenus", arr(subMenus)));
        // its latest reviews, then the review summary
        if (!allReviewsOrPhotos(pro, "reviews").isEmpty()) menus.add(menu("Avis", "REVIEWS_TOP", "REVIEWS"));
        // a pro that books by intervention: its interventions, each booked at once
        if (pro.has("booking")) menus.add(menu("Rendez-vous", "PRESTATIONS"));
        JsonObject bloc = dir.bloc(pro, 1);
        if (pro.has("fuels")) bloc.add("fuel_extract", obj("out_of_stock", "NONE", "fuels", pro.get("fuels")));
        if (!photos.isEmpty()) bloc.addProperty("thumbLR", base.get() + "photos/" + s(photos.get(0), "id") + ".jpg");
        // its Ameli plan (libelle, date_maj), its ambiance (the AMBIANCE field of its contextual zone), its
        // internet visibility pack (home_pvi, its page) and its videos (served here, with their thumbnails)
        if (pro.has("ameli")) {
            bloc.add("ameli", obj("libelle", s(pro.getAsJsonObject("ameli"), "label"), "date_maj", s(pro.getAsJsonObject("ameli"), "update")));
        }
        if (pro.has("ambiance")) {
            List<JsonObject> items = new ArrayList<>();
            pro.getAsJsonArray("ambiance").forEach(a -> items.add(obj("content", a.getAsString())));
            bloc.add("zc", obj("cs", arr(List.of(obj("type", "AMBIANCE", "lbl", "Ambiance", "items", arr(items))))));
        }
        JsonObject ad = new JsonObject();
        if (pro.has("pvi")) ad.add("pvi", obj("title", s(pro.getAsJsonObject("pvi"), "title"), "home_pvi", s(pro.getAsJsonObject("pvi"), "page")));
        if (pro.has("videos")) {
            List<JsonObject> videos = new ArrayList<>();
            for (JsonElement e : pro.getAsJsonArray("videos")) {
                String id = s(e.getAsJsonObject(), "id");
                videos.add(obj("id", id, "type", "VIDEO", "desc", s(e.getAsJsonObject(), "title"),
                        "videoURL", base.get() + "media/videos/" + id + ".mp4", "thumbnailURL", base.get() + "media/videos/" + id + ".jpg"));
            }
            ad.add("videos", obj("dip", false, "video", arr(videos)));
        }
        if (ad.size() > 0) bloc.add("ad", ad);
        JsonObject place = bloc.getAsJsonArray("place").get(0).getAsJsonObject();
        // its other numbers (a surcharged one with its tariff), e-mail and website
        if (pro.has("other_phones")) {
            for (JsonElement e : pro.getAsJsonArray("other_phones")) {
                JsonObject other = e.getAsJsonObject();
                place.getAsJsonArray("phone").add(obj("num", s(other, "num"), "type", "TEL",
                        "srv_t", other.has("tariff") ? s(other, "tariff") : null));
            }
        }
        if (pro.has("email")) {
            JsonArray emails = new JsonArray();
            emails.add(obj("type", "MAIL", "address", s(pro, "email")));
            place.add("email", emails);
        }
        if (pro.has("website")) place.add("url", obj("type", "SITE_EXTERNE", "value", s(pro, "website")));
        if (!publications.isEmpty()) {
            JsonObject latest = publications.get(publications.size() - 1).getAsJsonObject();
            JsonArray cp = new JsonArray();
            JsonArray date = new JsonArray();
            date.add(s(latest, "date"));
            cp.add(obj("type", "NEWS".equals(s(latest, "type")) ? "ACTUALITY" : s(latest, "type"), "label", s(latest, "description"), "items", date));
            JsonArray cps = new JsonArray();
            cps.add(obj("type", "ACTUALITES", "label", s(latest, "title"), "level", publications.size(), "cp", cp));
            bloc.add("cps", cps);
        }
        List<JsonObject> links = new ArrayList<>();
        // a pro that answers messages: the sheet's messaging button (the conversation on the chat server)
        if (pro.has("messaging") && pro.get("messaging").getAsBoolean()) {
            links.add(obj("type_lien_transactionnel", "INSTANT_MESSAGING", "lien", obj("url", "consumer/chat/" + epj)));
        }
        if (pro.has("booking")) {
            // a pro that books by intervention: the sheet's appointment link opens the app's own booking
            bloc.addProperty("transac", "BEAUTE");
            bloc.addProperty("type_parcours_transac", "PAR_PRESTATIONS");
            links.add(obj("type_lien_transactionnel", "PRENDRE_RDV_CLIC_RDV", "lien", obj("url", "transactionnal/" + epj)));
        }
        if (!links.isEmpty()) bloc.add("transactional_links", arr(links));
        return obj("code", "OK", "codeCI", "81", "researchId", epj, "historisable", true,
                "bloc", bloc, "contenuFD", obj("contenuFDMenu", arr(menus)), "professionnel", professionnel);
    }

    private static JsonObject menu(String title, String... modules) {
        return obj("titre", title, "sousMenus", arr(List.of(subMenu(null, modules))));
    }

    private static JsonObject subMenu(String title, String... modules) {
        JsonArray m = new JsonArray();
        for (String module : modules) m.add(module);
        return obj("titre", title, "modules", m);
    }

    private static JsonArray labels(JsonElement values) {
        List<JsonObject> out = new ArrayList<>();
        if (values != null) values.getAsJsonArray().forEach(v -> out.add(obj("libelle", v.getAsString())));
        return arr(out);
    }

    /**
     * FicheDetailleeProfessionnelOrcFD: the data of the sheet's modules, from the pro's data (hours "Mon":
     * ["12:00-14:00"], payments, cuisines, budget, menu, services, health, hotel, brands, mentions; its photos, reviews and
     * bookable interventions).
     */
    private JsonObject professionnel(JsonObject pro, List<JsonObject> photos) {
        JsonObject activity = pro.getAsJsonObject("activity");
        JsonObject out = obj("titre", s(pro, "name"),
                "activites", arr(List.of(obj("code_an9", s(activity, "code"), "libelle", s(activity, "label")))));
        if (pro.has("hours")) {
            List<JsonObject> days = new ArrayList<>();
            for (Map.Entry<String, JsonElement> day : pro.getAsJsonObject("hours").entrySet()) {
                List<JsonObject> slots = new ArrayList<>();
                day.getValue().getAsJsonArray().forEach(slot -> {
                    String[] hours = slot.getAsString().split("-");
                    slots.add(obj("heure_debut", hours[0], "heure_fin", hours[1]));
                });
                days.add(obj("jour", day.getKey(), "creneaux_horaire", arr(slots), "ouvert_2424", false));
            }
            out.add("informations_horaires", obj("horaires", arr(List.of(obj("jours_ouverture", arr(days), "jours_feries_fermes", true)))));
        }
        if (pro.has("payments")) out.add("lst_moyens_paiement", labels(pro.get("payments")));
        if (pro.has("cuisines")) out.add("lst_types_cuisines", labels(pro.get("cuisines")));
        JsonObject tariffs = new JsonObject();
        if (pro.has("budget")) tariffs.add("tarifs_generique", arr(List.of(obj("valeur", s(pro, "budget")))));
        if (pro.has("menu")) {
            JsonObject menu = pro.getAsJsonObject("menu");
            List<JsonObject> types = new ArrayList<>();
            for (Map.Entry<String, JsonElement> type : menu.getAsJsonObject("dishes").entrySet()) {
                List<JsonObject> dishes = new ArrayList<>();
                type.getValue().getAsJsonArray().forEach(d -> dishes.add(obj("description", d.getAsJsonArray().get(0).getAsString(),
                        "tarif", d.getAsJsonArray().get(1).getAsString())));
                types.add(obj("titre", type.getKey(), "mets", arr(dishes)));
            }
            out.add("menu", obj("cartes", arr(List.of(obj("titre", s(menu, "title"), "type_mets", arr(types))))));
        }
        if (pro.has("services")) out.add("restauration", obj("prestations_services", labels(pro.get("services"))));
        if (pro.has("health")) {
            JsonObject health = pro.getAsJsonObject("health");
            out.add("descriptions", arr(List.of(obj("texte", s(pro, "description"), "type", "PF_DESCRIPTION"))));
            out.add("conventionnement", obj("conventionne", true, "carte_vitale", health.get("vitale").getAsBoolean(), "secteur", s(health, "sector")));
            tariffs.add("tarif_sante", obj("min", health.get("min").getAsDouble(), "max", health.get("max").getAsDouble()));
        }
        if (pro.has("hotel")) {
            JsonObject hotel = pro.getAsJsonObject("hotel");
            out.add("capacite_accueil", obj("nombre_chambres", s(hotel, "rooms")));
            out.add("categories", arr(List.of(obj("libelle", s(hotel, "category"), "type_etablissement", "HOTEL"))));
            tariffs.add("tarifs_hebergement", arr(List.of(obj("valeur", s(hotel, "budget")))));
            out.add("hebergement", obj("prestations_services_hotel", labels(hotel.get("services"))));
        }
        if (tariffs.size() > 0) out.add("informations_tarifaires", tariffs);
        if (pro.has("brands")) out.add("lst_donnees_marques", arr(List.of(obj("marques", labels(pro.get("brands"))))));
        if (pro.has("mentions")) {
            List<JsonObject> mentions = new ArrayList<>();
            pro.getAsJsonArray("mentions").forEach(m -> mentions.add(obj("libelle", m.getAsString(), "type_mention", "GENERIQUE")));
            out.add("mentions_obligatoires", arr(mentions));
        }
        // its photos, with their captions and dates (as its pictures list them)
        List<JsonObject> media = new ArrayList<>();
        for (JsonObject photo : photos) {
            media.add(obj("url", base.get() + "photos/" + s(photo, "id") + ".jpg", "description", s(photo, "title"), "date_depot", s(photo, "date"),
                    "type_media", "PF_PHOTO"));
        }
        out.add("donnees_photos", obj("nombre_total_photos", photos.size(), "photos", arr(media)));
        // its latest reviews (notes out of 5)
        List<JsonObject> reviews = new ArrayList<>();
        List<JsonObject> all = allReviewsOrPhotos(pro, "reviews");
        all.sort(Comparator.comparing((JsonObject r) -> s(r, "date")).reversed());
        for (JsonObject r : all) {
            reviews.add(obj("id", s(r, "id"), "titre", s(r, "title"), "commentaire", s(r, "comment"), "date_publication", s(r, "date"),
                    "note_globale", Math.round(Double.parseDouble(s(r, "ratg"))), "code_entite", s(pro, "epj"),
                    "utilisateur", obj("pseudo", s(r, "pseudo"))));
        }
        out.add("info_contributif", obj("liste_avis", arr(reviews)));
        // its bookable interventions by category (a category's id is its parent's, the business's), their prices
        // in cents as the data holds them (the sheet's intervention row divides by 100)
        if (pro.has("booking")) {
            List<JsonObject> categories = new ArrayList<>();
            for (JsonElement c : pro.getAsJsonObject("booking").getAsJsonArray("categories")) {
                JsonObject category = c.getAsJsonObject();
                List<JsonObject> interventions = new ArrayList<>();
                for (JsonElement i : category.getAsJsonArray("interventions")) {
                    JsonObject intervention = i.getAsJsonObject();
                    interventions.add(obj("id", s(intervention, "id"), "id_parent", s(category, "id"), "libelle", s(intervention, "label"),
                            "price", intervention.get("price").getAsInt(), "duree", intervention.get("length").getAsInt()));
                }
                categories.add(obj("id", s(category, "id"), "id_parent", s(pro, "epj"), "libelle", s(category, "label"),
                        "interventions", arr(interventions)));
            }
            out.add("bloc_prestations", obj("categories", arr(categories)));
        }
        return out;
    }

    /** GetReviewsResponse: page (from 1) of REVIEWS_PAGE reviews, sorted by date or by note. */
    private JsonObject reviews(String epj, Map<String, String> q) {
        JsonObject pro = requirePro(epj);
        List<JsonObject> all = allReviewsOrPhotos(pro, "reviews");
        Comparator<JsonObject> byDate = Comparator.comparing(r -> s(r, "date"));
        Comparator<JsonObject> byNote = Comparator.comparing(r -> Double.parseDouble(s(r, "ratg")));
        all.sort(("note".equalsIgnoreCase(q.get("sort")) ? byNote.thenComparing(byDate) : byDate).reversed());
        int page = Math.max(1, Integer.parseInt(q.getOrDefault("page", "1")));
        int pageCount = Math.max(1, (all.size() + REVIEWS_PAGE - 1) / REVIEWS_PAGE);
        List<JsonObject> out = new ArrayList<>();
        for (int i = (page - 1) * REVIEWS_PAGE; i < Math.min(all.size(), page * REVIEWS_PAGE); i++) out.add(review(pro, all.get(i)));
        return obj("reviews", arr(out), "page", String.valueOf(page), "page_count", String.valueOf(pageCount),
                "ratg", String.valueOf(dir.average(pro)), "nb_review", String.valueOf(all.size()));
    }

    private void requireConnected(String user) {
        if (user == null || user.isEmpty()) throw new HttpError(403, "not connected");
    }

    /** PutReviewRequest -> ReponseCreerAvis; one review per user and pro (409 otherwise). */
    private JsonObject putReview(String epj, JsonObject req, String user) {
        JsonObject pro = requirePro(epj);
        requireConnected(user);
        List<JsonObject> mine = extraReviews.computeIfAbsent(epj, k -> new ArrayList<>());
        if (mine.stream().anyMatch(r -> user.equals(s(r, "user")))) throw new HttpError(409, "already reviewed");
        String id = "R-" + epj + "-" + (mine.size() + 1);
        String today = LocalDate.now(ZoneOffset.UTC).toString();
        JsonObject account = dir.users.stream().filter(u -> s(u, "id").equals(user)).findFirst().orElseThrow();
        mine.add(obj("id", id, "user", user, "pseudo", s(account, "pseudo"), "date", today, "ratg", s(req, "ratg"),
                "title", s(req, "title"), "comment", s(req, "comment")));
        return obj("id", id, "titre", s(req, "title"), "commentaire", s(req, "comment"), "date_creation", today,
                "code_entite", s(pro, "epj"), "publie", false, "date_experience", s(req, "xp_s_date"));
    }

    /** The pro's photos: PhotoOrcInscription list (media.chemin is the photo's path). */
    private JsonArray pictures(String epj) {
        JsonObject pro = requirePro(epj);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject photo : allReviewsOrPhotos(pro, "photos")) {
            out.add(obj("id", s(photo, "id"), "titre", s(photo, "title"), "dateCreation", s(photo, "date"), "codeEntite", epj,
                    "publie", true, "media", obj("chemin", base.get() + "photos/" + s(photo, "id") + ".jpg")));
        }
        return arr(out);
    }

    /** SendPictureRequest -> PhotoOrcInscription. */
    private JsonObject picture(String epj, JsonObject req, String user) {
        JsonObject pro = requirePro(epj);
        requireConnected(user);
        if (s(req, "file") == null || s(req, "file").isEmpty()) throw new HttpError(400, "message=no file)]");
        String id = "P-" + epj + "-" + (pro.getAsJsonArray("photos").size() + 1);
        // the file is the image's Base64 (the app's SendPictureViewModel); its bytes are served as photos/ID.jpg
        photoBytes.put(id, Base64.getMimeDecoder().decode(s(req, "file")));
        pro.getAsJsonArray("photos").add(obj("id", id, "title", s(req, "title"), "date", LocalDate.now(ZoneOffset.UTC).toString()));
        return obj("id", id, "titre", s(req, "title"), "code_entite", epj, "publie", false);
    }

    /** PublicationResponseOrcInscription list. */
    private JsonArray publications(String epj) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : requirePro(epj).getAsJsonArray("publications")) {
            JsonObject p = e.getAsJsonObject();
            out.add(obj("publication_id", s(p, "id"), "publication_type", s(p, "type"), "title", s(p, "title"),
                    "description", s(p, "description"), "last_update_date", s(p, "date")));
        }
        return arr(out);
    }

    // ---------------------------------------------------------------- session and account

    /** TokenRequest -> TokenResponse; the password grant checks the login, a refresh token gives its user back. */
    private JsonObject token(JsonObject req) {
        String grant = s(req, "grant_type");
        String user;
        if ("password".equals(grant)) {
            user = dir.users.stream().filter(u -> s(u, "login").equals(s(req, "login")) && s(u, "password").equals(s(req, "password")))
                    .map(u -> s(u, "id")).findFirst().orElseThrow(() -> new HttpError(401, "bad credentials"));
        } else if ("refresh_token".equals(grant)) {
            user = refreshTokens.get(String.valueOf(s(req, "refresh_token")));
            if (user == null) throw new HttpError(401, "unknown refresh token");
        } else if ("authorization_code".equals(grant)) {
            String[] granted = codes.remove(String.valueOf(s(req, "code")));
            if (granted == null || !granted[1].equals(s(req, "redirect_uri"))) throw new HttpError(401, "unknown code");
            user = granted[0];
        } else if ("client_credentials".equals(grant)) {
            if (s(req, "credentials") == null || s(req, "uid") == null) throw new HttpError(401, "no credentials");
            user = "";
        } else {
            throw new HttpError(400, "message=grant " + grant + ")]");
        }
        String access = UUID.randomUUID().toString();
        tokens.put(access, user);
        JsonObject out = obj("access_token", access, "expires_in", 3600);
        if (!user.isEmpty()) {
            String refresh = UUID.randomUUID().toString();
            refreshTokens.put(refresh, user);
            out.addProperty("refresh_token", refresh);
        }
        return out;
    }

    /** A video (video/mp4) or its thumbnail (image/jpeg) of the resources' videos folder; 404 for another. */
    private static void video(HttpExchange ex, String name, String type) throws IOException {
        try (var in = JsonApi.class.getResourceAsStream("videos/" + name)) {
            if (in == null) {
                ex.sendResponseHeaders(404, -1);
            } else {
                byte[] bytes = in.readAllBytes();
                ex.getResponseHeaders().set("Content-Type", type.equals("mp4") ? "video/mp4" : "image/jpeg");
                ex.sendResponseHeaders(200, bytes.length);
                ex.getResponseBody().write(bytes);
            }
        }
        ex.close();
    }

    /** A photo: an uploaded one's bytes (image/jpeg), a placeholder (image/png) for one of the data file; 404 for another. */
    private void photo(HttpExchange ex, String id) throws IOException {
        byte[] bytes = photoBytes.get(id);
        String type = "image/jpeg";
        if (bytes == null && dir.pros.stream().anyMatch(pro -> allReviewsOrPhotos(pro, "photos").stream().anyMatch(p -> id.equals(s(p, "id"))))) {
            bytes = PLACEHOLDER_PNG;
            type = "image/png";
        }
        if (bytes == null) {
            ex.sendResponseHeaders(404, -1);
        } else {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, bytes.length);
            ex.getResponseBody().write(bytes);
        }
        ex.close();
    }

    /**
     * The sign-in page: GET shows the login form; POST checks login and password (form fields) and redirects
     * (302) to redirect_uri with a one-time code, or with error=access_denied.
     */
    private void authorize(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String redirect = q.get("redirect_uri");
        if (redirect == null || !"code".equals(q.get("response_type"))) {
            ex.sendResponseHeaders(400, -1);
            ex.close();
            return;
        }
        if (ex.getRequestMethod().equals("POST")) {
            Map<String, String> form = query(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String user = dir.users.stream().filter(u -> s(u, "login").equals(form.get("login")) && s(u, "password").equals(form.get("password")))
                    .map(u -> s(u, "id")).findFirst().orElse(null);
            String answer = "error=access_denied";
            if (user != null) {
                String code = UUID.randomUUID().toString();
                codes.put(code, new String[] {user, redirect});
                answer = "code=" + code;
            }
            ex.getResponseHeaders().set("Location", redirect + (redirect.contains("?") ? "&" : "?") + answer);
            ex.sendResponseHeaders(302, -1);
            ex.close();
            return;
        }
        byte[] page = ("<html><body><form method=\"post\"><input name=\"login\"/><input name=\"password\" type=\"password\"/>"
                + "<button type=\"submit\">Se connecter</button></form></body></html>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, page.length);
        ex.getResponseBody().write(page);
        ex.close();
    }

    private JsonObject logout(String user) {
        requireConnected(user);
        tokens.values().removeIf(user::equals);
        refreshTokens.values().removeIf(user::equals);
        return new JsonObject();
    }

    /** User of the token. */
    private JsonObject account(String user) {
        if (user == null || user.isEmpty()) throw new HttpError(401, "not connected");
        JsonObject u = dir.users.stream().filter(x -> s(x, "id").equals(user)).findFirst().orElseThrow();
        JsonObject account = obj("id", s(u, "id"), "email", s(u, "login"), "pseudo", s(u, "pseudo"), "nom", s(u, "lastname"), "prenom", s(u, "firstname"));
        for (String[] f : UPDATABLE) if (u.has(f[1])) account.add(f[0], u.get(f[1]));
        if (u.has("state")) account.add("etat_compte", u.get("state"));
        return account;
    }

    /** POST user/verify/email: the validation mail of an account waiting for its activation, sent again (counted). */
    private Object verificationMail(String user) {
        if (user == null || user.isEmpty()) throw new HttpError(401, "not connected");
        JsonObject u = dir.users.stream().filter(x -> s(x, "id").equals(user)).findFirst().orElseThrow();
        if (!"EN_ATTENTE_ACTIVATION".equals(s(u, "state"))) throw new HttpError(409, "account already active");
        synchronized (u) {
            u.addProperty("verification_mails", (u.has("verification_mails") ? u.get("verification_mails").getAsInt() : 0) + 1);
        }
        return null;
    }

    /** The user's fields that PATCH user changes: the account's JSON name, then the directory's. */
    private static final String[][] UPDATABLE = {{"pseudo", "pseudo"}, {"nom", "lastname"}, {"prenom", "firstname"},
            {"civilite", "civility"}, {"numero_mobile", "mobile"}, {"date_naissance", "birthdate"}, {"code_postal", "zip"}};

    /** PATCH user: stores the fields sent (a blank pseudo or last name is refused), GET user serves them back. */
    private Object updateAccount(String user, JsonObject req) {
        if (user == null || user.isEmpty()) throw new HttpError(401, "not connected");
        JsonObject u = dir.users.stream().filter(x -> s(x, "id").equals(user)).findFirst().orElseThrow();
        for (String key : new String[]{"pseudo", "nom"}) {
            if (req.has(key) && s(req, key).isBlank()) throw new HttpError(400, key + " is empty");
        }
        synchronized (u) {
            for (String[] f : UPDATABLE) if (req.has(f[0]) && !req.get(f[0]).isJsonNull()) u.add(f[1], req.get(f[0]));
        }
        return null;
    }

    /** GET: the user's favorites (Favorite) from offset; PUT one / POST several FavoriteRequest. */
    private Object favorites(String method, JsonElement body, Map<String, String> q, String user) {
        if (user == null || user.isEmpty()) throw new HttpError(401, "not connected");
        List<JsonObject> mine = favorites.computeIfAbsent(user, k -> new ArrayList<>());
        synchronized (mine) {
            if (method.equals("GET")) {
                boolean withDeleted = Boolean.parseBoolean(q.getOrDefault("with_deleted", "false"));
                String since = q.get("since_last_update_date");
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject f : mine) {
                    if ((withDeleted || !f.has("deletion_date")) && (since == null || s(f, "update_date").compareTo(since) >= 0)) out.add(f);
                }
                int offset = Integer.parseInt(q.getOrDefault("offset", "0"));
                int limit = Integer.parseInt(q.getOrDefault("limit", "100"));
                return arr(out.subList(Math.min(offset, out.size()), Math.min(out.size(), offset + limit)));
            }
            List<JsonObject> created = new ArrayList<>();
            List<JsonElement> requests = new ArrayList<>();
            if (body.isJsonArray()) body.getAsJsonArray().forEach(requests::add); else requests.add(body);
            for (JsonElement e : requests) {
                JsonObject r = e.getAsJsonObject();
                JsonObject pro = requirePro(s(r, "epj"));
                mine.removeIf(f -> s(f, "epj").equals(s(r, "epj")) && !f.has("deletion_date"));
                String now = ZonedDateTime.now(ZoneOffset.UTC).withNano(0).toString();
                JsonObject f = obj("id", UUID.randomUUID().toString(), "epj", s(r, "epj"), "pro_name", s(pro, "name"),
                        "activity_code", s(r, "activity_code"), "activity_label", s(pro.getAsJsonObject("activity"), "label"),
                        "location_id", s(r, "location_id"), "location_name", s(dir.locality(s(pro, "locality")), "name"),
                        "pro_designation", s(r, "pro_designation"), "creation_date", now, "update_date", now);
                mine.add(f);
                created.add(f);
            }
            return body.isJsonArray() ? arr(created) : created.get(0);
        }
    }

    private Object deleteFavorite(String id, String user) {
        if (user == null || user.isEmpty()) throw new HttpError(401, "not connected");
        List<JsonObject> mine = favorites.getOrDefault(user, List.of());
        JsonObject f = mine.stream().filter(x -> s(x, "id").equals(id) && !x.has("deletion_date")).findFirst()
                .orElseThrow(() -> new HttpError(404, "no favorite " + id));
        String now = ZonedDateTime.now(ZoneOffset.UTC).withNano(0).toString();
        f.addProperty("deletion_date", now);
        f.addProperty("update_date", now);
        return new JsonObject();
    }

    // ---------------------------------------------------------------- booking

    private Object booking(String method, Matcher m, Map<String, String> q, JsonElement body, String user) {
        JsonObject pro = requirePro(m.group(1));
        JsonObject booking = pro.getAsJsonObject("booking");
        if (booking == null) throw new HttpError(404, "no booking at " + m.group(1));
        String what = m.group(2), id = m.group(3);
        List<JsonObject> interventions = new ArrayList<>();
        for (JsonElement c : booking.getAsJsonArray("categories")) {
            for (JsonElement i : c.getAsJsonObject().getAsJsonArray("interventions")) {
                JsonObject in = i.getAsJsonObject().deepCopy();
                in.addProperty("parent_id", s(c.getAsJsonObject(), "id"));
                in.addProperty("formatted_price", formattedPrice(in.get("price").getAsInt()));
                interventions.add(in);
            }
        }
        switch (what) {
            case "properties":
                return obj("merchant_id", s(pro, "epj"), "partner_code", "LOCAL", "activated", true, "workflow_type", "DEFAULT");
            case "categories":
                JsonArray categories = booking.getAsJsonArray("categories").deepCopy();
                for (JsonElement c : categories) {
                    for (JsonElement i : c.getAsJsonObject().getAsJsonArray("interventions")) {
                        i.getAsJsonObject().addProperty("formatted_price", formattedPrice(i.getAsJsonObject().get("price").getAsInt()));
                    }
                }
                return categories;
            case "interventions":
                if (id != null) return interventions.stream().filter(i -> s(i, "id").equals(id)).findFirst()
                        .orElseThrow(() -> new HttpError(404, "no intervention " + id));
                return arr(interventions.stream().filter(i -> !q.containsKey("category_id") || s(i, "parent_id").equals(q.get("category_id"))).toList());
            case "calendars":
                JsonArray calendars = booking.getAsJsonArray("calendars");
                if (id == null) return calendars;
                for (JsonElement c : calendars) if (s(c.getAsJsonObject(), "id").equals(id)) return c;
                throw new HttpError(404, "no calendar " + id);
            case "customfields":
                return booking.has("customfields") ? booking.getAsJsonArray("customfields") : new JsonArray();
            case "availabilities":
                return availabilities(pro, booking, q);
            case "appointments":
                if (!method.equals("PUT")) break;
                return appointment(pro, booking, interventions, body.getAsJsonObject(), user);
            default:
        }
        throw new HttpError(404, "no such path");
    }

    /** Prices are in cents: 2500 -> "25,00 €". */
    private static String formattedPrice(int cents) {
        return String.format(java.util.Locale.FRANCE, "%d,%02d €", cents / 100, cents % 100);
    }

    private boolean taken(String epj, String calendar, String start) {
        synchronized (appointments) {
            return appointments.stream().anyMatch(a -> s(a, "merchant_id").equals(epj) && s(a, "start_date").equals(start)
                    && (calendar == null || calendar.equals(s(a.getAsJsonObject("calendar"), "id"))));
        }
    }

    /** ListDailyAvailabilities: days_size days from start_date, slots every step minutes from open to close, minus booked ones. */
    private JsonObject availabilities(JsonObject pro, JsonObject booking, Map<String, String> q) {
        LocalDate start = q.containsKey("start_date") ? LocalDate.parse(q.get("start_date").substring(0, 10)) : LocalDate.now(ZoneOffset.UTC);
        int days = Integer.parseInt(q.getOrDefault("days_size", "7"));
        LocalTime open = LocalTime.parse(s(booking, "open")), close = LocalTime.parse(s(booking, "close"));
        int step = booking.get("step").getAsInt();
        List<JsonObject> out = new ArrayList<>();
        String next = null;
        for (int d = 0; d < days; d++) {
            LocalDate day = start.plusDays(d);
            List<JsonObject> slots = new ArrayList<>();
            if (day.getDayOfWeek().getValue() < 7) {
                for (LocalTime t = open; t.isBefore(close); t = t.plusMinutes(step)) {
                    String slot = day + "T" + t;
                    if (!taken(s(pro, "epj"), q.get("calendar_id"), slot)) slots.add(obj("slot", slot));
                }
            }
            if (next == null && !slots.isEmpty()) next = s(slots.get(0), "slot");
            out.add(obj("day", day.toString(), "available", !slots.isEmpty(), "availabilities", arr(slots)));
        }
        return obj("next_availability", next, "daily_availabilities", arr(out));
    }

    /** PutAppointmentRequest -> Appointment; 409 when the slot is already booked. */
    private JsonObject appointment(JsonObject pro, JsonObject booking, List<JsonObject> interventions, JsonObject req, String user) {
        String start = s(req, "date");
        JsonObject intervention = interventions.stream().filter(i -> s(i, "id").equals(s(req, "intervention_id"))).findFirst()
                .orElseThrow(() -> new HttpError(404, "no intervention"));
        JsonObject calendar = null;
        for (JsonElement c : booking.getAsJsonArray("calendars")) {
            if (calendar == null || s(c.getAsJsonObject(), "id").equals(s(req, "calendar_id"))) calendar = c.getAsJsonObject();
        }
        synchronized (appointments) {
            if (start == null || taken(s(pro, "epj"), s(calendar, "id"), start)) throw new HttpError(409, "slot taken");
            for (JsonElement f : booking.has("customfields") ? booking.getAsJsonArray("customfields") : new JsonArray()) {
                JsonObject field = f.getAsJsonObject();
                JsonObject values = "person".equals(s(field, "model")) ? req.getAsJsonObject("person") : req.getAsJsonObject("other_fields");
                String value = values == null ? null : s(values, s(field, "name"));
                if (field.has("required") && field.get("required").getAsBoolean() && (value == null || value.isBlank())) {
                    throw new HttpError(400, "missing " + s(field, "name"));
                }
                // a phone or mail checked against the pattern the field gives (spaces left out, as the app checks it)
                if (field.has("regex") && value != null && !value.isBlank() && !value.replace(" ", "").matches(s(field, "regex"))) {
                    throw new HttpError(400, "invalid " + s(field, "name"));
                }
            }
            JsonObject a = obj("id", appointments.size() + 1, "intervention", intervention, "calendar", calendar, "person", req.get("person"),
                    "user_id", user == null || user.isEmpty() ? s(req, "user_id") : user, "start_date", start,
                    "end_date", LocalTime.parse(start.substring(11)).plusMinutes(intervention.get("length").getAsInt()).toString(),
                    "merchant_id", s(pro, "epj"), "merchant_name", s(pro, "name"), "session_id", s(req, "session_id"));
            appointments.add(a);
            return a;
        }
    }

    private JsonArray userAppointments(String user, Map<String, String> q) {
        if (user == null || user.isEmpty()) throw new HttpError(401, "not connected");
        String now = LocalDate.now(ZoneOffset.UTC) + "T" + LocalTime.now(ZoneOffset.UTC).withNano(0);
        boolean past = Boolean.parseBoolean(q.getOrDefault("past", "false"));
        synchronized (appointments) {
            // As AppointmentSummary: the intervention's label, the pro's activity.
            return arr(appointments.stream().filter(a -> user.equals(s(a, "user_id")) && (s(a, "start_date").compareTo(now) < 0) == past)
                    .map(a -> obj("id", a.get("id"), "intervention", s(a.getAsJsonObject("intervention"), "label"),
                            "intervention_id", s(a.getAsJsonObject("intervention"), "id"), "length", a.getAsJsonObject("intervention").get("length"),
                            "activity", s(dir.pro(s(a, "merchant_id")).getAsJsonObject("activity"), "label"),
                            "phone_number", s(dir.pro(s(a, "merchant_id")), "phone"),
                            "address", appointmentAddress(dir.pro(s(a, "merchant_id"))),
                            "merchant_name", s(a, "merchant_name"), "merchant_id", s(a, "merchant_id"), "epj_code", s(a, "merchant_id"),
                            // served with its seconds (yyyy-MM-ddTHH:mm:ss), as the account reads it; kept as the slots give it
                            "start_date", s(a, "start_date").length() == 16 ? s(a, "start_date") + ":00" : s(a, "start_date"),
                            "user_id", s(a, "user_id"))).toList());
        }
    }

    /** As AppointmentAddress: the pro's street, town and place. */
    private JsonObject appointmentAddress(JsonObject pro) {
        JsonObject town = dir.locality(s(pro, "locality"));
        return obj("street", s(pro, "street"), "city", s(town, "name"), "zip_code", s(town, "zip"),
                "latitude", pro.get("lat"), "longitude", pro.get("lng"));
    }

    // ---------------------------------------------------------------- chat

    /** CreateConversationBody -> CreateConversationResponse: one conversation per user and pro. */
    private JsonObject conversation(JsonObject req) {
        JsonObject pro = requirePro(s(req, "epj"));
        String key = s(req, "user_id") + "/" + s(req, "epj");
        JsonObject data = conversations.computeIfAbsent(key, k -> obj("user_id", s(req, "user_id"), "epj", s(req, "epj"),
                "conversation_id", UUID.randomUUID().toString(), "conversation_type", "PRO",
                "pos_title", s(pro, "name"), "pos_activity", s(pro.getAsJsonObject("activity"), "label")));
        return obj("data", data);
    }

    /** CredentialsConversationBody -> ConversationCredentialsResponse. */
    private JsonObject chatCredentials(JsonObject req) {
        String user = s(req, "user_id");
        if (user == null) throw new HttpError(400, "message=no user)]");
        return obj("data", obj("jwt_token", UUID.nameUUIDFromBytes((user + "/" + s(req, "device_id")).getBytes(StandardCharsets.UTF_8)).toString(),
                "user_id", user, "app_user_id", "app-" + user,
                "integrations", arr(List.of(obj("integration_type", "android", "integration_id", "android-local")))));
    }

    /** ProStatusResponse: the pros the user has a conversation with, ONLINE when they book online. */
    private JsonObject proStatus(String user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : conversations.values()) {
            if (s(c, "user_id").equals(user)) {
                out.add(obj("epj", s(c, "epj"), "im_status", dir.pro(s(c, "epj")).has("booking") ? "ONLINE" : "OFFLINE"));
            }
        }
        return obj("data", arr(out));
    }
}

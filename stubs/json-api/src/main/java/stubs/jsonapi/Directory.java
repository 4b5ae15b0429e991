/*
 * Stand-in for the app's JSON API (not the real service): the directory data (localities, professionals, private persons)
 * read from directory.json, and the searches over it. Answers use the field names of the app's DTOs
 * (com.priletro.stargate.models, @SerializedName).
 */
package stubs.jsonapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class Directory {
    /** Radius around a position, in km, when a search gives coordinates without a frame. */
    static final double RADIUS_KM = 5;

    final List<JsonObject> localities = new ArrayList<>();
    final List<JsonObject> pros = new ArrayList<>();
    /** Private persons (the white pages): found by name, listed as "Res" blocs. */
    final List<JsonObject> persons = new ArrayList<>();
    final List<JsonObject> users = new ArrayList<>();
    /** The app's configuration (ConfigurationResponse: nb_max_favoris ...). */
    JsonObject configuration = new JsonObject();
    /** The map mnemos the app sends as a search's term (LocalMapMnemo), as it spells them: the activity code each stands for. */
    JsonObject mnemos = new JsonObject();

    Directory() {
        try (var in = new InputStreamReader(Directory.class.getResourceAsStream("directory.json"), StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(in).getAsJsonObject();
            root.getAsJsonArray("localities").forEach(e -> localities.add(e.getAsJsonObject()));
            root.getAsJsonArray("pros").forEach(e -> pros.add(e.getAsJsonObject()));
            if (root.has("persons")) root.getAsJsonArray("persons").forEach(e -> persons.add(e.getAsJsonObject()));
            root.getAsJsonArray("users").forEach(e -> users.add(e.getAsJsonObject()));
            if (root.has("configuration")) configuration = root.getAsJsonObject("configuration");
            if (root.has("mnemos")) mnemos = root.getAsJsonObject("mnemos");
        } catch (Exception e) {
            throw new IllegalStateException("directory.json", e);
        }
    }

    /** Lower case, without accents or punctuation: "Crêperie Sainte-Anne" gives "creperie sainte anne". */
    static String norm(String s) {
        if (s == null) return "";
        String d = Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return d.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", " ").trim();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    JsonObject pro(String epj) {
        return pros.stream().filter(p -> str(p, "epj").equals(epj)).findFirst().orElse(null);
    }

    JsonObject locality(String id) {
        return localities.stream().filter(l -> str(l, "id").equals(id)).findFirst().orElse(null);
    }

    JsonObject nearestLocality(double lat, double lng) {
        return localities.stream().min(Comparator.comparingDouble(l -> km(lat, lng, l))).orElse(null);
    }

    static double km(double lat, double lng, JsonObject o) {
        double la = o.get("lat").getAsDouble(), ln = o.get("lng").getAsDouble();
        double x = Math.toRadians(ln - lng) * Math.cos(Math.toRadians((la + lat) / 2)), y = Math.toRadians(la - lat);
        return Math.sqrt(x * x + y * y) * 6371;
    }

    /**
     * The what of a search: a free term, a map mnemo (one of mnemos: "EpicierieCarto-MNEMO" stands for the
     * activity E600), or rubric labels. A mnemo matches the pros of its activity; otherwise a pro matches when
     * every word of the term starts a word of its name, activity or keywords. An empty what matches everything.
     */
    boolean matchesWhat(JsonObject pro, String term, List<String> rubrics) {
        List<String> wanted = new ArrayList<>();
        boolean mnemo = term != null && mnemos.has(term);
        if (mnemo && mnemos.get(term).getAsString().equals(str(pro.getAsJsonObject("activity"), "code"))) return true;
        if (!mnemo && term != null && !term.isBlank()) wanted.add(term);
        if (rubrics != null) wanted.addAll(rubrics);
        if (wanted.isEmpty()) return !mnemo;
        StringBuilder text = new StringBuilder(str(pro, "name")).append(' ')
                .append(str(pro.getAsJsonObject("activity"), "label")).append(' ')
                .append(str(pro.getAsJsonObject("activity"), "code"));
        pro.getAsJsonArray("keywords").forEach(k -> text.append(' ').append(k.getAsString()));
        String words = " " + norm(text.toString()) + " ";
        for (String w : wanted) {
            boolean all = true;
            for (String part : norm(w).split(" ")) {
                if (!part.isEmpty() && !words.contains(" " + part.replaceAll("s$", ""))) all = false;
            }
            if (all) return true;
        }
        return false;
    }

    /** A person a "qui" names: every word of the term starts a word of the person's last or first name. */
    static boolean matchesName(JsonObject person, String term) {
        if (term == null || term.isBlank()) return false;
        String words = " " + norm(str(person, "lastname") + " " + str(person, "firstname")) + " ";
        for (String part : norm(term).split(" ")) {
            if (!part.isEmpty() && !words.contains(" " + part)) return false;
        }
        return true;
    }

    /** The localities a where text names (by name or postcode, e.g. "rennes" or "75006"). */
    List<JsonObject> localitiesNamed(String where) {
        String w = norm(where);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : localities) {
            if (norm(str(l, "name")).startsWith(w) || norm(str(l, "name")).contains(" " + w) || str(l, "zip").startsWith(w)) {
                out.add(l);
            }
        }
        return out;
    }

    static boolean inFrame(JsonObject pro, JsonArray bottomLeft, JsonArray topRight) {
        double lat = pro.get("lat").getAsDouble(), lng = pro.get("lng").getAsDouble();
        return lng >= bottomLeft.get(0).getAsDouble() && lat >= bottomLeft.get(1).getAsDouble()
                && lng <= topRight.get(0).getAsDouble() && lat <= topRight.get(1).getAsDouble();
    }

    double average(JsonObject pro) {
        JsonArray reviews = pro.getAsJsonArray("reviews");
        if (reviews == null || reviews.isEmpty()) return 0;
        double sum = 0;
        for (JsonElement r : reviews) sum += Double.parseDouble(str(r.getAsJsonObject(), "ratg"));
        return Math.round(sum / reviews.size() * 10) / 10.0;
    }

    /** A pro as a result of a list (Bloc, with one Place). */
    JsonObject bloc(JsonObject pro, int index) {
        JsonObject locality = locality(str(pro, "locality"));
        String epj = str(pro, "epj");
        JsonObject address = new JsonObject();
        address.addProperty("st", str(pro, "street"));
        address.addProperty("city", str(locality, "name"));
        address.addProperty("city_id", str(locality, "id"));
        address.addProperty("zip", str(locality, "zip"));
        address.addProperty("full", str(pro, "street") + " " + str(locality, "zip") + " " + str(locality, "name"));
        address.addProperty("full_long", str(address, "full"));
        address.addProperty("lat", pro.get("lat").getAsString());
        address.addProperty("lng", pro.get("lng").getAsString());
        JsonObject phone = new JsonObject();
        phone.addProperty("num", str(pro, "phone"));
        phone.addProperty("type", "TEL");
        JsonArray phones = new JsonArray();
        phones.add(phone);
        String count = String.valueOf(pro.getAsJsonArray("reviews").size());
        String ratg = String.valueOf(average(pro));

        JsonObject place = new JsonObject();
        place.addProperty("id", epj);
        place.addProperty("code_etab", epj);
        place.addProperty("index", index);
        place.addProperty("name", str(pro, "name"));
        place.addProperty("ratg", ratg);
        place.addProperty("nb_review", count);
        place.addProperty("rev_allowed", true);
        place.addProperty("url_seo", "/pros/" + epj);
        place.add("address", address);
        place.add("phone", phones);
        JsonArray places = new JsonArray();
        places.add(place);

        JsonObject act = new JsonObject();
        act.addProperty("act_code", str(pro.getAsJsonObject("activity"), "code"));
        act.addProperty("label", str(pro.getAsJsonObject("activity"), "label"));
        JsonArray acts = new JsonArray();
        acts.add(act);
        JsonObject review = new JsonObject();
        review.addProperty("count", count);
        review.addProperty("ratg", ratg);
        review.addProperty("leave", true);

        JsonObject bloc = new JsonObject();
        bloc.addProperty("id", epj);
        bloc.addProperty("bloc_id", epj + "-" + index);
        bloc.addProperty("index", String.valueOf(index));
        bloc.addProperty("type", "Pro");
        bloc.addProperty("name", str(pro, "name"));
        bloc.addProperty("desc_fd", str(pro, "description"));
        bloc.addProperty("pj", true);
        if (pro.has("booking")) bloc.addProperty("transac", "RDV");
        bloc.add("act", acts);
        bloc.add("review", review);
        bloc.add("place", places);
        // a pro that answers messages: the card's message link (the conversation)
        if (pro.has("messaging") && pro.get("messaging").getAsBoolean()) {
            JsonObject link = new JsonObject();
            link.addProperty("type_contact_link", "INSTANT_MESSAGING");
            link.addProperty("type_ouverture", "INTERNE");
            JsonArray links = new JsonArray();
            links.add(link);
            bloc.add("contact_links", links);
        }
        // a gas station: its fuel prices
        if (pro.has("fuels")) {
            JsonObject fuels = new JsonObject();
            fuels.add("fuels", pro.get("fuels"));
            bloc.add("fuel_extract", fuels);
        }
        return bloc;
    }

    /** A private person as a result of a list (a "Res" bloc: its id is the bloc id, one Place with the address and phone). */
    JsonObject personBloc(JsonObject person, int index) {
        JsonObject locality = locality(str(person, "locality"));
        String id = str(person, "id");
        String name = str(person, "lastname") + " " + str(person, "firstname");
        JsonObject address = new JsonObject();
        address.addProperty("st", str(person, "street"));
        address.addProperty("city", str(locality, "name"));
        address.addProperty("city_id", str(locality, "id"));
        address.addProperty("zip", str(locality, "zip"));
        address.addProperty("full", str(person, "street") + " " + str(locality, "zip") + " " + str(locality, "name"));
        address.addProperty("lat", person.get("lat").getAsString());
        address.addProperty("lng", person.get("lng").getAsString());
        JsonObject phone = new JsonObject();
        phone.addProperty("num", str(person, "phone"));
        phone.addProperty("type", "TEL");
        JsonArray phones = new JsonArray();
        phones.add(phone);
        JsonObject place = new JsonObject();
        place.addProperty("id", id);
        place.addProperty("index", index);
        place.addProperty("name", name);
        place.add("address", address);
        place.add("phone", phones);
        JsonArray places = new JsonArray();
        places.add(place);

        JsonObject bloc = new JsonObject();
        bloc.addProperty("id", id);
        bloc.addProperty("bloc_id", id);
        bloc.addProperty("index", String.valueOf(index));
        bloc.addProperty("type", "Res");
        bloc.addProperty("name", name);
        bloc.add("place", places);
        return bloc;
    }
}

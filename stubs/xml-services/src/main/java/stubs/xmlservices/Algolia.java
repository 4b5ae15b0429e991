package stubs.xmlservices;

import stubs.xmlservices.Directory.Activity;
import stubs.xmlservices.Directory.Business;
import stubs.xmlservices.Directory.City;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the search API behind the legacy app's online suggestions (Algolia's
 * "1/indexes/{index}/query"), answered from the XML services' data. The index "ou" suggests
 * places: the towns whose name or postal code starts with the query. Any other index suggests
 * "what": with aroundLatLng, the businesses the words designate (activity or name) within
 * aroundRadius meters, nearest first; without it, the activities the words designate, then the
 * businesses whose name they designate. Each hit holds the fields the app's
 * PJAlgoliaResponseParser reads (objectID, libelle and its highlight, _type, codeEtab, rubrique,
 * adresse, _geoType, _rankingInfo).
 */
final class Algolia {

	static final String WHERE_INDEX = "ou";
	private static final String PRE = "<b>";
	private static final String POST = "</b>";
	private static final int DEFAULT_HITS = 10;

	private Algolia() {
	}

	/**
	 * The JSON answer to a query of the index; body is the request's JSON ({"params": "query=..."}).
	 */
	@SuppressWarnings("unchecked")
	static String answer(Directory directory, String index, String body) {
		Map<String, String> params = new LinkedHashMap<>();
		Object json = Json.parse(body);
		if (json instanceof Map && ((Map<String, Object>) json).get("params") != null) {
			for (String pair : String.valueOf(((Map<String, Object>) json).get("params")).split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
							URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
				}
			}
		}
		String query = params.getOrDefault("query", "");
		int max = parseInt(params.get("hitsPerPage"), DEFAULT_HITS);
		List<Map<String, Object>> hits = new ArrayList<>();
		if (WHERE_INDEX.equals(index)) {
			places(directory, query, hits);
		} else if (params.containsKey("aroundLatLng")) {
			around(directory, query, params.get("aroundLatLng"), parseInt(params.get("aroundRadius"), Integer.MAX_VALUE), hits);
		} else {
			what(directory, query, hits);
		}
		List<Map<String, Object>> shown = hits.subList(0, Math.min(max, hits.size()));
		Map<String, Object> answer = new LinkedHashMap<>();
		answer.put("hits", shown);
		answer.put("nbHits", hits.size());
		answer.put("query", query);
		answer.put("index", index);
		return write(answer);
	}

	private static void places(Directory directory, String query, List<Map<String, Object>> hits) {
		String typed = Directory.normalize(query);
		if (typed.isEmpty()) {
			return;
		}
		for (City city : directory.cities.values()) {
			String label = city.name() + " (" + city.zip().substring(0, 2) + ")";
			if (Directory.normalize(city.name()).startsWith(typed) || city.zip().startsWith(typed)) {
				Map<String, Object> hit = new LinkedHashMap<>();
				hit.put("objectID", city.placeCode());
				hit.put("libelle", label);
				hit.put("_geoType", "city");
				hit.put("_highlightResult", Map.of("libelle", highlight(label, typed)));
				hits.add(hit);
			}
		}
	}

	private static void what(Directory directory, String query, List<Map<String, Object>> hits) {
		List<String> typed = Directory.words(query);
		if (typed.isEmpty()) {
			return;
		}
		for (Activity activity : directory.activitiesFor(typed)) {
			Map<String, Object> hit = new LinkedHashMap<>();
			hit.put("objectID", activity.code());
			hit.put("libelle", activity.label());
			hit.put("_type", 1);
			hit.put("_highlightResult", Map.of("libelle", highlight(activity.label(), Directory.normalize(query))));
			hits.add(hit);
		}
		for (Business b : directory.businesses.values()) {
			if (typed.stream().allMatch(t -> Directory.nameMatches(b, t))) {
				hits.add(business(b, query, null));
			}
		}
	}

	private static void around(Directory directory, String query, String latLng, int radius, List<Map<String, Object>> hits) {
		List<String> typed = Directory.words(query);
		String[] point = latLng.split(",");
		double lat = Double.parseDouble(point[0].trim());
		double lng = Double.parseDouble(point[1].trim());
		if (typed.isEmpty()) {
			return;
		}
		List<Business> found = new ArrayList<>();
		for (Business b : directory.businesses.values()) {
			if (Directory.whatMatches(b, typed) && Directory.distance(lat, lng, b) <= radius) {
				found.add(b);
			}
		}
		found.sort(Comparator.comparingDouble(b -> Directory.distance(lat, lng, b)));
		for (Business b : found) {
			hits.add(business(b, query, (int) Math.round(Directory.distance(lat, lng, b))));
		}
	}

	private static Map<String, Object> business(Business b, String query, Integer distance) {
		Map<String, Object> hit = new LinkedHashMap<>();
		hit.put("objectID", b.code);
		hit.put("codeEtab", b.code);
		hit.put("dedupKey", b.code);
		hit.put("libelle", b.name);
		hit.put("_type", 2);
		hit.put("rubrique", Map.of("libelle", b.activity.label()));
		hit.put("adresse", Map.of("rgu", Map.of("libelle", b.stNb + " " + b.st + " " + b.zip + " " + b.city.name())));
		hit.put("_geoloc", Map.of("lat", b.lat, "lng", b.lng));
		hit.put("_highlightResult", Map.of("libelle", highlight(b.name, Directory.normalize(query))));
		if (distance != null) {
			hit.put("_rankingInfo", Map.of("matchedGeoLocation", Map.of("lat", b.lat, "lng", b.lng, "distance", distance)));
		}
		return hit;
	}

	/**
	 * The highlight of a label: the typed words wrapped in the tags where a word of the label starts
	 * with them; full when every word of the label is matched.
	 */
	private static Map<String, Object> highlight(String label, String typed) {
		List<String> words = new ArrayList<>();
		for (String w : typed.split(" ")) {
			if (!w.isEmpty()) {
				words.add(w);
			}
		}
		StringBuilder value = new StringBuilder();
		int matched = 0;
		int total = 0;
		for (String token : label.split("(?<=\\s)|(?=\\s)")) {
			String n = Directory.normalize(token);
			String word = words.stream().filter(w -> !n.isEmpty() && n.startsWith(w)).findFirst().orElse(null);
			if (!n.isEmpty()) {
				total++;
			}
			if (word == null || word.length() > token.length()) {
				value.append(token);
			} else {
				matched++;
				value.append(PRE).append(token, 0, word.length()).append(POST).append(token.substring(word.length()));
			}
		}
		return Map.of("value", value.toString(), "matchLevel", matched == 0 ? "none" : matched == total ? "full" : "partial");
	}

	private static int parseInt(String value, int def) {
		try {
			return Integer.parseInt(value.trim());
		} catch (RuntimeException e) {
			return def;
		}
	}

	/**
	 * Writes maps, lists, strings, numbers and booleans as JSON.
	 */
	static String write(Object value) {
		StringBuilder sb = new StringBuilder();
		write(value, sb);
		return sb.toString();
	}

	private static void write(Object value, StringBuilder sb) {
		if (value instanceof Map) {
			sb.append('{');
			boolean first = true;
			for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
				if (!first) {
					sb.append(',');
				}
				first = false;
				write(String.valueOf(e.getKey()), sb);
				sb.append(':');
				write(e.getValue(), sb);
			}
			sb.append('}');
		} else if (value instanceof List) {
			sb.append('[');
			for (int i = 0; i < ((List<?>) value).size(); i++) {
				if (i > 0) {
					sb.append(',');
				}
				write(((List<?>) value).get(i), sb);
			}
			sb.append(']');
		} else if (value instanceof Double) {
			sb.append(String.format(Locale.ROOT, "%.6f", (Double) value));
		} else if (value instanceof Number || value instanceof Boolean) {
			sb.append(value);
		} else if (value == null) {
			sb.append("null");
		} else {
			sb.append('"');
			for (char c : String.valueOf(value).toCharArray()) {
				switch (c) {
					case '"': sb.append("\\\""); break;
					case '\\': sb.append("\\\\"); break;
					case '\n': sb.append("\\n"); break;
					default:
						if (c < 0x20) {
							sb.append(String.format("\\u%04x", (int) c));
						} else {
							sb.append(c);
						}
				}
			}
			sb.append('"');
		}
	}
}

package stubs.xmlservices;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Stand-in for the legacy app's XML services: the businesses of the data file (directory.xml) and
 * the rules that match a "what" and a "where" against them.
 */
final class Directory {

	private static final Set<String> STOP_WORDS = new LinkedHashSet<>(Arrays.asList(
			"a", "au", "aux", "d", "de", "des", "du", "en", "et", "l", "la", "le", "les", "pour", "sur"));
	private static final List<String> DEFAULT_CRITERIA = Arrays.asList("Accueil", "Qualité", "Prix");

	record Activity(String code, String label, Set<String> keywords, List<String> criteria, boolean reviews) {
	}

	/** corrections: its results lists link to the pages adding a professional or reporting an error (cqlr). */
	record City(String id, String name, String zip, double lat, double lng, boolean corrections) {
		String placeCode() {
			return "L" + id;
		}
	}

	static final class Review {
		String id, pseudo, date, title, comment, pos, neg, owner;
		int rate;
		final Map<String, Integer> scores = new LinkedHashMap<>();
	}

	static final class Photo {
		String id, title, type, pseudo, date;
		byte[] content;
	}

	/** A good deal of a business: dates as "dd/MM/yyyy". */
	record Deal(String id, String type, String title, String label, String description, String conditions, String start, String end) {
	}

	static final class Business {
		/** firstname: a private person's (persons are kept apart, without activity). */
		String code, name, firstname, zip, stNb, st, phone, email, web, hours, description;
		double lat, lng;
		Activity activity;
		City city;
		final List<Review> reviews = Collections.synchronizedList(new ArrayList<>());
		final List<Photo> photos = Collections.synchronizedList(new ArrayList<>());
		final List<Deal> deals = new ArrayList<>();
		/** A restaurant's table slots ("HH:mm", each day), and the slots booked ("yyyy-MM-ddTHH:mm"). */
		final List<String> tableSlots = new ArrayList<>();
		final Set<String> tablesBooked = java.util.concurrent.ConcurrentHashMap.newKeySet();
		/** A health professional's online appointments, null without. */
		HealthBooking.Offer health;
		/** Whether its sheet links to the page reporting an error on it (cqfd). */
		boolean corrections;
		/** Whether its blocs carry their place (place="false": a listing served without one). */
		boolean place;

		/**
		 * Average of the reviews out of 5, 0 without review.
		 */
		double rating() {
			synchronized (reviews) {
				return reviews.stream().mapToInt(r -> r.rate).average().orElse(0);
			}
		}
	}

	final String version;
	final Map<String, Activity> activities = new LinkedHashMap<>();
	final Map<String, City> cities = new LinkedHashMap<>();
	final Map<String, Business> businesses = new LinkedHashMap<>();
	final Map<String, Business> persons = new LinkedHashMap<>();

	private Directory(String version) {
		this.version = version;
	}

	/**
	 * Reads directory.xml from the class path.
	 */
	static Directory load() {
		try (InputStream in = Directory.class.getResourceAsStream("directory.xml")) {
			Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
			Directory directory = new Directory(root.getAttribute("version"));
			for (Element e : children(root, "activity")) {
				String criteria = e.getAttribute("criteria");
				directory.activities.put(e.getAttribute("code"), new Activity(e.getAttribute("code"), e.getAttribute("label"),
						new LinkedHashSet<>(words(e.getAttribute("keywords") + " " + e.getAttribute("label"))),
						criteria.isEmpty() ? DEFAULT_CRITERIA : Arrays.asList(criteria.split(",")),
						!"false".equals(e.getAttribute("reviews"))));
			}
			for (Element e : children(root, "city")) {
				directory.cities.put(e.getAttribute("id"), new City(e.getAttribute("id"), e.getAttribute("name"),
						e.getAttribute("zip"), Double.parseDouble(e.getAttribute("lat")), Double.parseDouble(e.getAttribute("lng")),
						"true".equals(e.getAttribute("corrections"))));
			}
			for (Element e : children(root, "business")) {
				Business b = new Business();
				b.code = e.getAttribute("code");
				b.name = e.getAttribute("name");
				b.activity = directory.activities.get(e.getAttribute("act"));
				b.city = directory.cities.get(e.getAttribute("city"));
				b.zip = e.getAttribute("zip");
				b.stNb = e.getAttribute("stNb");
				b.st = e.getAttribute("st");
				b.lat = Double.parseDouble(e.getAttribute("lat"));
				b.lng = Double.parseDouble(e.getAttribute("lng"));
				b.phone = e.getAttribute("phone");
				b.email = e.getAttribute("email");
				b.web = e.getAttribute("web");
				b.hours = e.getAttribute("hours");
				List<Element> description = children(e, "description");
				b.description = description.isEmpty() ? "" : description.get(0).getTextContent().trim();
				int n = 0;
				for (Element p : children(e, "photo")) {
					Photo photo = new Photo();
					photo.id = b.code + "-" + (++n);
					photo.title = p.getAttribute("title");
					photo.type = "PVI";
					b.photos.add(photo);
				}
				n = 0;
				for (Element r : children(e, "review")) {
					Review review = new Review();
					review.id = b.code + "-" + (++n);
					review.pseudo = r.getAttribute("pseudo");
					review.date = r.getAttribute("date");
					review.rate = Integer.parseInt(r.getAttribute("rate"));
					review.title = r.getAttribute("title");
					review.comment = r.getAttribute("comment");
					review.pos = r.getAttribute("pos");
					review.neg = r.getAttribute("neg");
					b.reviews.add(review);
				}
				for (Element d : children(e, "deal")) {
					b.deals.add(new Deal(d.getAttribute("id"), d.getAttribute("type"), d.getAttribute("title"), d.getAttribute("label"),
							d.getAttribute("description"), d.getAttribute("conditions"), d.getAttribute("start"), d.getAttribute("end")));
				}
				b.health = HealthBooking.read(e);
				b.corrections = "true".equals(e.getAttribute("corrections"));
				b.place = !"false".equals(e.getAttribute("place"));
				if (!e.getAttribute("tables").isEmpty()) {
					b.tableSlots.addAll(Arrays.asList(e.getAttribute("tables").split(",")));
				}
				directory.businesses.put(b.code, b);
			}
			for (Element e : children(root, "person")) {
				Business person = new Business();
				person.code = e.getAttribute("code");
				person.name = e.getAttribute("name");
				person.firstname = e.getAttribute("firstname");
				person.city = directory.cities.get(e.getAttribute("city"));
				person.zip = e.getAttribute("zip");
				person.stNb = e.getAttribute("stNb");
				person.st = e.getAttribute("st");
				person.lat = Double.parseDouble(e.getAttribute("lat"));
				person.lng = Double.parseDouble(e.getAttribute("lng"));
				person.phone = e.getAttribute("phone");
				directory.persons.put(person.code, person);
			}
			return directory;
		} catch (Exception e) {
			throw new IllegalStateException("directory.xml unreadable", e);
		}
	}

	private static List<Element> children(Element parent, String name) {
		List<Element> res = new ArrayList<>();
		NodeList nodes = parent.getElementsByTagName(name);
		for (int i = 0; i < nodes.getLength(); i++) {
			res.add((Element) nodes.item(i));
		}
		return res;
	}

	/**
	 * Lower case, no accents, letters and digits only: "Hôtel d'Or" gives "hotel d or".
	 */
	static String normalize(String s) {
		if (s == null) {
			return "";
		}
		String n = Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
		return n.toLowerCase(Locale.FRENCH).replaceAll("[^a-z0-9]+", " ").trim();
	}

	/**
	 * The words of a text that count for a search: normalized, without the small words, plurals
	 * made singular ("pizzas" gives "pizza", "chateaux" gives "chateau").
	 */
	static List<String> words(String s) {
		List<String> res = new ArrayList<>();
		for (String w : normalize(s).split(" ")) {
			if (w.isEmpty() || STOP_WORDS.contains(w)) {
				continue;
			}
			if (w.length() > 3 && (w.endsWith("s") || w.endsWith("x"))) {
				w = w.substring(0, w.length() - 1);
			}
			res.add(w);
		}
		return res;
	}

	/**
	 * A typed word designates a word of the data when equal to it, or when it starts it and is at
	 * least 3 letters long.
	 */
	private static boolean designates(String typed, String word) {
		return word.equals(typed) || (typed.length() >= 3 && word.startsWith(typed));
	}

	static boolean activityMatches(Activity activity, String typed) {
		return activity.keywords().stream().anyMatch(k -> designates(typed, k));
	}

	static boolean nameMatches(Business b, String typed) {
		return words(b.name).stream().anyMatch(w -> designates(typed, w));
	}

	/**
	 * Every typed word must designate the business's activity or a word of its name.
	 */
	static boolean whatMatches(Business b, List<String> typed) {
		for (String t : typed) {
			if (!activityMatches(b.activity, t) && !nameMatches(b, t)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * The activities that all the typed words designate by their keywords.
	 */
	List<Activity> activitiesFor(List<String> typed) {
		List<Activity> res = new ArrayList<>();
		for (Activity a : activities.values()) {
			if (typed.stream().allMatch(t -> activityMatches(a, t))) {
				res.add(a);
			}
		}
		return res;
	}

	/**
	 * The place a search covers: its businesses, its label and centre, or the cities an ambiguous
	 * where could mean.
	 */
	static final class Where {
		Predicate<Business> filter = b -> true;
		String label = "France entière";
		Double lat, lng;
		boolean near;
		int radius;
		List<City> ambiguous = Collections.emptyList();
		boolean unknown;
		/** The city searched, null for other wheres. */
		City city;
	}

	/**
	 * Resolves the where of a search, in the order the app's connector gives it: everywhere,
	 * coordinates ("lng,lat"; the radius is acy meters, at least 3 km), a place code ("L" and the
	 * city's INSEE code, as place_code or as where), then a free text: a zip code (a city's own zip covers the city), a
	 * department number or a city name (the
	 * part before any "("). A name that starts several cities' names is ambiguous; a text that
	 * matches nothing is unknown. Without where the search covers everything.
	 */
	Where resolveWhere(boolean everywhere, String coordinates, String placeCode, String whereText, int acy) {
		Where where = new Where();
		if (everywhere) {
			return where;
		}
		if (!isEmpty(coordinates)) {
			String[] lngLat = coordinates.split(",");
			double lng = Double.parseDouble(lngLat[0].trim());
			double lat = Double.parseDouble(lngLat[1].trim());
			where.lat = lat;
			where.lng = lng;
			where.near = true;
			where.radius = Math.max(acy, 3000);
			where.filter = b -> distance(lat, lng, b) <= where.radius;
			where.label = "Autour de moi";
			return where;
		}
		String text = !isEmpty(placeCode) ? placeCode.trim() : whereText;
		if (isEmpty(text)) {
			return where;
		}
		if (text.matches("L\\d+") && cities.containsKey(text.substring(1))) {
			return cityWhere(cities.get(text.substring(1)));
		}
		if (text.contains("(")) {
			text = text.substring(0, text.indexOf('('));
		}
		String n = normalize(text);
		if (n.matches("\\d{5}")) {
			for (City city : cities.values()) {
				if (city.zip().equals(n)) {
					return cityWhere(city);
				}
			}
			where.filter = b -> b.zip.equals(n);
			where.label = n;
			return zipCentre(where);
		}
		if (n.matches("\\d{2}")) {
			where.filter = b -> b.zip.startsWith(n);
			where.label = "Département " + n;
			return zipCentre(where);
		}
		List<City> starting = new ArrayList<>();
		for (City city : cities.values()) {
			String name = normalize(city.name());
			if (name.equals(n)) {
				return cityWhere(city);
			}
			if (!n.isEmpty() && name.startsWith(n)) {
				starting.add(city);
			}
		}
		if (starting.size() == 1) {
			return cityWhere(starting.get(0));
		}
		where.ambiguous = starting;
		where.unknown = starting.isEmpty();
		where.label = text.trim();
		return where;
	}

	private Where cityWhere(City city) {
		Where where = new Where();
		where.city = city;
		where.filter = b -> b.city == city;
		where.label = city.name();
		where.lat = city.lat();
		where.lng = city.lng();
		return where;
	}

	/**
	 * Centre of a zip or department where: the first business there, when there is one.
	 */
	private Where zipCentre(Where where) {
		businesses.values().stream().filter(where.filter).findFirst().ifPresent(b -> {
			where.lat = b.lat;
			where.lng = b.lng;
		});
		return where;
	}

	/**
	 * Distance in meters (equirectangular approximation, enough within a city).
	 */
	static double distance(double lat, double lng, Business b) {
		double x = Math.toRadians(b.lng - lng) * Math.cos(Math.toRadians((lat + b.lat) / 2));
		double y = Math.toRadians(b.lat - lat);
		return Math.sqrt(x * x + y * y) * 6371000;
	}

	static boolean isEmpty(String s) {
		return s == null || s.trim().isEmpty();
	}
}

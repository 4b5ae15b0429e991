package stubs.xmlservices;

import stubs.xmlservices.Directory.Business;
import stubs.xmlservices.Directory.Photo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the legacy app's XML services: one search context (the "searchId" the app sends
 * back as ctx_id), its results, sort, filters and pages, and the blocs the app's PJBloc/PJPlace
 * parsers read.
 */
final class Search {

	static final int PAGE_SIZE = 5;
	static final String LIST_TYPE = "Principal";

	private final Directory directory;
	final String id;
	final String queryId;
	final String what;
	final Directory.Where where;
	private final List<Business> results;
	private final Set<String> byName;
	private String sort = "default";
	private List<String> filters = new ArrayList<>();

	/**
	 * @param results the businesses found, before sort and filters
	 * @param byName  codes of the businesses whose name the what designates (first in "Pertinence")
	 */
	Search(Directory directory, String id, String queryId, String what, Directory.Where where, List<Business> results,
			Set<String> byName) {
		this.directory = directory;
		this.id = id;
		this.queryId = queryId;
		this.what = what;
		this.where = where;
		this.results = results;
		this.byName = byName;
	}

	boolean isEmpty() {
		return results.isEmpty();
	}

	/**
	 * Sets the sort (an unknown or empty code keeps the current one) and, when given, the filters
	 * (codes separated by ";" or ",": "act_" and an activity code, "note_4").
	 */
	synchronized void select(String sortCode, String filterCodes) {
		if (sortCode != null && sortCodes().containsKey(sortCode)) {
			sort = sortCode;
		}
		if (filterCodes != null) {
			filters = new ArrayList<>();
			for (String code : filterCodes.split("[;,]")) {
				if (!code.trim().isEmpty()) {
					filters.add(code.trim());
				}
			}
		}
	}

	private Map<String, String> sortCodes() {
		Map<String, String> sorts = new LinkedHashMap<>();
		sorts.put("default", "Pertinence");
		if (where.near) {
			sorts.put("distance", "Les plus proches");
		}
		sorts.put("note", "Les mieux notés");
		sorts.put("alpha", "De A à Z");
		return sorts;
	}

	/**
	 * The results after filters, in the selected order. Activity filters add up; "note_4" keeps
	 * the businesses rated 4 or more.
	 */
	synchronized List<Business> current() {
		List<Business> list = new ArrayList<>();
		List<String> acts = new ArrayList<>();
		for (String f : filters) {
			if (f.startsWith("act_")) {
				acts.add(f.substring(4));
			}
		}
		for (Business b : results) {
			if ((acts.isEmpty() || acts.contains(b.activity.code())) && (!filters.contains("note_4") || b.rating() >= 4)) {
				list.add(b);
			}
		}
		Comparator<Business> byRating = Comparator.comparingDouble(Business::rating).reversed();
		Comparator<Business> order;
		switch (sort) {
			case "distance":
				order = Comparator.comparingDouble(this::distance);
				break;
			case "note":
				order = byRating.thenComparing(b -> -b.reviews.size());
				break;
			case "alpha":
				order = Comparator.comparing(b -> Directory.normalize(b.name));
				break;
			default:
				order = Comparator.<Business, Boolean>comparing(b -> !byName.contains(b.code))
						.thenComparing(where.near ? Comparator.comparingDouble(this::distance) : byRating);
		}
		list.sort(order.thenComparing(b -> b.code));
		return list;
	}

	private double distance(Business b) {
		return where.lat == null ? 0 : Directory.distance(where.lat, where.lng, b);
	}

	/**
	 * A page of results (1 for the first) under root: countG, pageCount and page on the root, the
	 * sorts in >search>sort, the blocs in >list[type=Principal]>bloc, the correction links (cqlr).
	 */
	Xml page(String root, int page, String base) {
		List<Business> list = current();
		int pageCount = (list.size() + PAGE_SIZE - 1) / PAGE_SIZE;
		Xml res = Services.answer(root, 81, "")
				.attr("searchId", id)
				.attr("queryId", queryId)
				.attr("countG", list.size())
				.attr("pageCount", pageCount)
				.attr("page", page)
				.attr("historisable", "true")
				.attr("topLabel", list.size() + (list.size() > 1 ? " résultats" : " résultat") + " pour " + what + " - " + where.label);
		Xml search = res.add("search").attr("btFilters", String.valueOf(results.size() > 1)).attr("searchAT", Directory.normalize(what));
		for (Map.Entry<String, String> s : sortCodes().entrySet()) {
			search.add("sort").attr("code", s.getKey()).attr("lib", s.getValue()).attr("active", "true")
					.attr("select", String.valueOf(s.getKey().equals(sort)));
		}
		int from = Math.min(list.size(), (Math.max(page, 1) - 1) * PAGE_SIZE);
		List<Business> blocs = list.subList(from, Math.min(list.size(), from + PAGE_SIZE));
		Xml xmlList = res.add("list").attr("type", LIST_TYPE).attr("label", "").attr("count", blocs.size())
				.attr("lat", where.lat == null ? null : coordinate(where.lat))
				.attr("lng", where.lng == null ? null : coordinate(where.lng));
		for (Business b : blocs) {
			xmlList.add(bloc(b, false, base, where.lat == null ? null : distance(b)));
		}
		Corrections.list(res, this, base);
		return res;
	}

	/**
	 * The filters and sorts (>search>filters, >search>sorts>sort) with countG, the number of
	 * results under the selected filters.
	 */
	Xml filters(String root) {
		Xml res = Services.answer(root, 81, "").attr("searchId", id).attr("countG", current().size());
		Xml search = res.add("search");
		Map<String, int[]> acts = new LinkedHashMap<>();
		int good = 0;
		for (Business b : results) {
			acts.computeIfAbsent(b.activity.code(), k -> new int[1])[0]++;
			if (b.rating() >= 4) {
				good++;
			}
		}
		Xml group = search.add("filters").attr("label", "Activités").attr("type", "ACT");
		for (Map.Entry<String, int[]> act : acts.entrySet()) {
			group.add("filter").attr("code", "act_" + act.getKey())
					.attr("label", directory.activities.get(act.getKey()).label()).attr("count", act.getValue()[0]);
		}
		search.add("filters").attr("label", "Avis").attr("type", "NOTE")
				.add("filter").attr("code", "note_4").attr("label", "4 étoiles et plus").attr("count", good);
		Xml sorts = search.add("sorts");
		for (Map.Entry<String, String> s : sortCodes().entrySet()) {
			sorts.add("sort").attr("code", s.getKey()).attr("lib", s.getValue()).attr("active", "true")
					.attr("select", String.valueOf(s.getKey().equals(sort)));
		}
		return res;
	}

	/**
	 * The bloc of a business as PJBloc and PJPlace read it; full adds the business sheet's parts
	 * (mail, website, hours, photos, good deals, correction link, description).
	 */
	static Xml bloc(Business b, boolean full, String base, Double distance) {
		String rge = distance == null ? null : String.valueOf(Math.round(distance));
		Xml bloc = new Xml("bloc").attr("id", b.code).attr("name", b.name).attr("blockId", b.code).attr("pj", "true").attr("rge", rge)
				.attr("type", "Pro");
		bloc.add("act").attr("actCode", b.activity.code()).attr("label", b.activity.label());
		// A business served without its place gets a detached one, which the bloc doesn't hold.
		Xml place = (b.place ? bloc.add("place") : new Xml("place")).attr("codEtab", b.code).attr("name", b.name).attr("rge", rge)
				.attr("nbReview", b.reviews.size()).attr("ratg", rating(b)).attr("map", "true").attr("goTo", "true")
				.attr("pic", String.valueOf(!b.photos.isEmpty()))
				.attr("url_seo", base + "pros/" + b.code);
		place.add("address").attr("stNb", b.stNb).attr("st", b.st).attr("zip", b.zip).attr("cityId", b.city.id())
				.attr("city", b.city.name()).attr("lat", coordinate(b.lat)).attr("lng", coordinate(b.lng)).attr("acc", 1);
		// An activity that takes reviews is contributive.
		place.add("act").attr("actCode", b.activity.code()).attr("label", b.activity.label()).attr("isCtr", b.activity.reviews());
		place.add("phone").attr("type", "tel").attr("num", b.phone).attr("lbl", "Tél");
		if (full) {
			if (!b.email.isEmpty()) {
				place.add("email").attr("address", b.email);
			}
			if (!b.web.isEmpty()) {
				place.add("url").attr("url", b.web).attr("label", b.web.replaceFirst("^https?://", "")).attr("type", "GR");
			}
			if (!b.hours.isEmpty()) {
				Xml info = place.add("schedule").add("info");
				for (String days : b.hours.split(";")) {
					String[] parts = days.trim().split(" ", 2);
					Xml item = info.add("item").attr("label", parts[0]);
					List<String> slots = Arrays.asList(parts[1].split(","));
					for (int i = 0; i < slots.size(); i++) {
						item.add("creneau").attr("label", slots.get(i).replace("-", " - ")).attr("sep", i < slots.size() - 1 ? " et " : "");
					}
				}
			}
			Xml photos = place.add("photos");
			synchronized (b.photos) {
				int pos = 0;
				for (Photo p : b.photos) {
					String url = base + "photos/" + p.id;
					photos.add("photo").attr("type", p.type).attr("title", p.title).attr("photoURL", url).attr("thumbURL", url)
							.attr("pos", pos++).attr("photoId", p.id).attr("pseudo", p.pseudo).attr("date", p.date)
							.attr("city", "UGC".equals(p.type) ? b.city.name() : null);
				}
			}
			if (!b.deals.isEmpty()) {
				GoodDeals.promos(place, b);
			}
			Corrections.sheet(place, b, base);
			Xml ad = bloc.add("ad");
			ad.add("module").add("item").attr("label", b.description);
			if (b.health != null) {
				HealthBooking.sheet(ad, b, base);
			}
		}
		bloc.add("review").attr("act", "true").attr("ratg", rating(b)).attr("count", b.reviews.size()).attr("disp", "true")
				.attr("leave", "true").attr("pLeave", "true").attr("nbPhotos", b.photos.size());
		return bloc;
	}

	private static String rating(Business b) {
		return String.format(Locale.ROOT, "%.1f", b.rating());
	}

	private static String coordinate(double value) {
		return String.format(Locale.ROOT, "%.6f", value);
	}
}

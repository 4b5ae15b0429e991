package stubs.xmlservices;

import stubs.xmlservices.Directory.Activity;
import stubs.xmlservices.Directory.Business;
import stubs.xmlservices.Directory.City;
import stubs.xmlservices.Directory.Photo;
import stubs.xmlservices.Directory.Review;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the legacy app's XML services ("CI"): one method per service the app's
 * CIConnector calls, each answer computed from the request and the server's state (data file,
 * sessions, accounts, reviews, photos, favorites and drafts, all in memory).
 * <p>Every answer carries codeCI, msg and title on its root, as the app's tasks read them.
 */
final class Services {

	/** Answer to a "what" left empty: outside the codes CIConnector accepts, so the app gets its CIException. */
	static final int EMPTY_WHAT = 21;
	static final int MALFORMED = 22;
	static final int TOKEN_REFUSED = 10;
	static final int OK = 81;
	static final int WHERE_AMBIGUITY = 70;
	static final int WHAT_AMBIGUITY = 76;
	static final int NOTHING_FOUND = 92;

	private static final int REVIEWS_PAGE_SIZE = 5;
	private static final int NJ_MAX = 3;

	/** A device's session: the token the app sends with every call, and who is connected on it. */
	static final class Session {
		String token, sessionId;
		/** The business of the last sheet asked (getFD), the one getDispos books at without id. */
		String sheet;
		/** The health appointments booked on this session: "etab code|yyyy-MM-dd HH:mm|intervention". */
		final List<String> appointments = new ArrayList<>();
		Account account;
		int njSent, smsRequested;
	}

	static final class Account {
		String id, uid, password, pseudo, email, firstname, lastname, birthdate, civility, zip, mobile, type = "PJ";
		boolean complete;
		/** The mobile number waiting for its SMS code (requestSmsCode), that code, and whether mobile is confirmed. */
		String pendingMobile, smsCode;
		boolean mobileConfirmed;
		final Map<String, Map<String, Object>> favorites = new LinkedHashMap<>();
		final Map<String, Map<String, Object>> drafts = new LinkedHashMap<>();
	}

	private final Directory directory = Directory.load();
	private final Map<String, Session> sessions = new ConcurrentHashMap<>();
	private final List<Account> accounts = new ArrayList<>();
	private final Map<String, Search> searches = new ConcurrentHashMap<>();
	private final AtomicInteger counter = new AtomicInteger();
	/** The SMS sent, by mobile number: the last text each number received. */
	final Map<String, String> smsSent = new ConcurrentHashMap<>();

	/**
	 * Root element of an answer, with its status.
	 */
	static Xml answer(String root, int codeCI, String msg) {
		return new Xml(root).attr("codeCI", codeCI).attr("msg", msg).attr("title", "");
	}

	/**
	 * Answers one call; null for a service this stand-in doesn't know.
	 *
	 * @param base the server's own url ("http://127.0.0.1:8089/"), for the photo and CGU links
	 */
	Xml handle(String service, Map<String, String> p, String body, String base) {
		// The root is named after the service, "get" left out: resLR, resFD, resSynConnect...
		String name = service.startsWith("get") && service.length() > 3 ? service.substring(3) : service;
		String root = "res" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
		switch (service) {
			case "getSession": return getSession(root);
			case "getID": return answer(root, 0, "").attr("visitorId", "V" + UUID.randomUUID().toString().replace("-", "")).attr("date", now("yyyyMMddHHmmss"));
			case "getDate": return answer(root, 0, "").attr("date", now("yyyyMMddHHmmss"));
			default:
		}
		Session s = sessions.get(String.valueOf(p.get("token")));
		if (s == null) {
			return answer(root, TOKEN_REFUSED, "Votre session a expiré.");
		}
		synchronized (this) {
			switch (service) {
				case "getRef": return getRef(root);
				case "getLR": return getLR(p, base);
				case "getMAE2": return getMAE2(p, base);
				case "getSug": return getSug(p, base);
				case "getCtx": return getCtx(p, base);
				case "getFiltres": return getFilters(p);
				case "getFD": s.sheet = p.get("id"); return getFD(root, p.get("id"), base);
				case "getFDCodes": return getFD(root, p.get("codeEtab"), base);
				case "getBP": return GoodDeals.getBP(directory, p);
				case "getDispos": return TableBooking.getDispos(directory, p, s.sheet, base);
				case "getDispoSante": return HealthBooking.getDispoSante(directory, p, s.appointments);
				case "rendezvous": return HealthBooking.rendezvous(directory, s.appointments);
				case "getReviews2": return getReviews(root, s, p);
				case "checkReview": return checkReview(root, s, p);
				case "createReview2": return createReview(root, s, p);
				case "getListItemReview": return getListItemReview(root, p);
				case "reportUserItem": return reportUserItem(root, p);
				case "sendPicture": return sendPicture(root, s, p);
				case "sendNJ": return sendNJ(root, s, p);
				case "synConnect": return synConnect(root, s, p, base);
				case "createAccount": return createAccount(root, s, p, base);
				case "updateAccount": return updateAccount(root, s, p, base);
				case "preValidateAccount": return preValidateAccount(root, s, p);
				case "connectUser2": return connectUser2(root, s, p);
				case "createUserAccount2": return createUserAccount2(root, p);
				case "disconnectUser": s.account = null; return answer(root, 0, "Vous êtes déconnecté.");
				case "passwordRecovery": return passwordRecovery(root, p);
				case "getDataUserAccount": return getDataUserAccount(root, s);
				case "getAccountStatus": return answer(root, s.account == null ? 112 : 104, "");
				case "requestSmsCode": return AccountChecks.requestSmsCode(root, s, p, smsSent);
				case "confirmSmsCode": return AccountChecks.confirmSmsCode(root, s, p);
				case "verifyAccount": return AccountChecks.verifyAccount(root, s, accountXml(s.account, base));
				case "setAccountCGU": return AccountChecks.setAccountCGU(root, s);
				case "connectUserFB": return AccountChecks.connectUserFB(root, s, p, accounts, counter);
				case "synchronizeFavorites": return synchronizeFavorites(root, s, body);
				case "synchronizeDraftReview": return synchronizeDrafts(root, s, body);
				default: return null;
			}
		}
	}

	private Xml getSession(String root) {
		Session s = new Session();
		s.token = UUID.randomUUID().toString();
		s.sessionId = "S" + counter.incrementAndGet();
		sessions.put(s.token, s);
		return answer(root, 104, "").attr("token", s.token).attr("sessionId", s.sessionId).attr("lastDateRef", directory.version);
	}

	/**
	 * getRef: the data's version, as MAJREF's lastUpdate (the data holds no reference list).
	 */
	private Xml getRef(String root) {
		Xml res = answer(root, OK, "").attr("lastDateRef", directory.version);
		res.add("MAJREF").attr("lastUpdate", directory.version);
		return res;
	}

	// ----------------------------------------------------------------------------------- search

	/**
	 * getLR: what (or mnemo, an activity code, with what its readable text), where, place_code or
	 * coordinates, everywhere, acy, sort, filter. Type "R" searches the private persons (Persons).
	 */
	private Xml getLR(Map<String, String> p, String base) {
		String mnemo = p.get("mnemo");
		String what = p.containsKey("mnemo") && !Directory.isEmpty(p.get("what")) ? p.get("what") : Directory.isEmpty(mnemo) ? p.get("what") : mnemo;
		if ("R".equals(p.get("type"))) {
			return Persons.search(directory, p, base, "C" + counter.incrementAndGet(), "Q" + counter.incrementAndGet());
		}
		Directory.Where where = directory.resolveWhere("true".equals(p.get("everywhere")), p.get("coordinates"), p.get("place_code"),
				p.get("where"), parseInt(p.get("acy"), 0));
		return search("resLR", directory.activities.get(mnemo), what, where, p.get("sort"), p.get("filter"), base);
	}

	/**
	 * The search rules shared by getLR and getSug: an empty what is refused (EMPTY_WHAT), a where
	 * naming several cities gives their list (70), a what whose words designate several activities
	 * present there and no business name gives those activities (76), no result gives 92 with the
	 * other cities that have some, else the first page of a new search context.
	 */
	private Xml search(String root, Activity activity, String what, Directory.Where where, String sort, String filter, String base) {
		List<String> typed = Directory.words(what);
		if (activity == null && typed.isEmpty()) {
			return answer(root, EMPTY_WHAT, "Veuillez indiquer ce que vous recherchez : une activité ou un nom.");
		}
		if (!where.ambiguous.isEmpty()) {
			Xml res = answer(root, WHERE_AMBIGUITY, "Précisez la localité.");
			Xml list = res.add("list").attr("label", "Localités");
			for (City city : where.ambiguous) {
				list.add("item").attr("label", city.name() + " (" + city.zip() + ")").attr("placeCode", city.placeCode());
			}
			return res;
		}
		if (where.unknown) {
			return answer(root, NOTHING_FOUND, "Nous ne trouvons pas la localité « " + where.label + " ».");
		}
		List<Business> inWhere = new ArrayList<>();
		for (Business b : directory.businesses.values()) {
			if (where.filter.test(b)) {
				inWhere.add(b);
			}
		}
		List<Business> results = new ArrayList<>();
		Set<String> byName = new LinkedHashSet<>();
		for (Business b : inWhere) {
			if (activity != null ? b.activity == activity : Directory.whatMatches(b, typed)) {
				results.add(b);
				if (activity == null && typed.stream().anyMatch(t -> Directory.nameMatches(b, t))) {
					byName.add(b.code);
				}
			}
		}
		if (activity == null && byName.isEmpty()) {
			Xml res = answer(root, WHAT_AMBIGUITY, "Précisez votre recherche.");
			Xml list = new Xml("list").attr("label", "Activités");
			int n = 0;
			for (Activity a : directory.activitiesFor(typed)) {
				long count = inWhere.stream().filter(b -> b.activity == a).count();
				if (count > 0) {
					list.add("item").attr("label", a.label()).attr("actCode", a.code()).attr("count", count);
					n++;
				}
			}
			if (n > 1) {
				res.add(list);
				return res;
			}
		}
		String label = activity != null ? activity.label() : what.trim();
		if (results.isEmpty()) {
			Xml res = answer(root, NOTHING_FOUND, "Aucun résultat pour « " + label + " » - " + where.label + ".").attr("historisable", "false");
			Xml lstSug = new Xml("lstSug").attr("label", "Dans d'autres villes").attr("type", "where");
			for (City city : directory.cities.values()) {
				long count = directory.businesses.values().stream()
						.filter(b -> b.city == city && (activity != null ? b.activity == activity : Directory.whatMatches(b, typed))).count();
				if (count > 0) {
					lstSug.add("sug").attr("id", city.placeCode() + "|" + (activity != null ? activity.code() : what.trim()))
							.attr("label", label + " - " + city.name()).attr("count", count);
				}
			}
			res.add("search").add(lstSug);
			return res;
		}
		Search search = new Search(directory, "C" + counter.incrementAndGet(), "Q" + counter.incrementAndGet(), label, where, results, byName);
		searches.put(search.id, search);
		search.select(sort, filter);
		return search.page(root, 1, base);
	}

	/**
	 * getSug: a suggestion of a 92 answer, sug_id being "placeCode|what or activity code".
	 */
	private Xml getSug(Map<String, String> p, String base) {
		String id = String.valueOf(p.get("sug_id"));
		int bar = id.indexOf('|');
		if (bar < 0) {
			return answer("resSug", MALFORMED, "Suggestion inconnue.");
		}
		String what = id.substring(bar + 1);
		Directory.Where where = directory.resolveWhere(false, null, id.substring(0, bar), null, 0);
		return search("resSug", directory.activities.get(what), what, where, null, null, base);
	}

	/**
	 * getMAE2: the businesses of the activities in mnemos (codes separated by ","), where given as
	 * text or coordinates; 92 when there are none.
	 */
	private Xml getMAE2(Map<String, String> p, String base) {
		List<Activity> acts = new ArrayList<>();
		for (String code : String.valueOf(p.get("mnemos")).split(",")) {
			if (directory.activities.containsKey(code.trim())) {
				acts.add(directory.activities.get(code.trim()));
			}
		}
		Directory.Where where = directory.resolveWhere(false, p.get("coordinates"), null, p.get("where"), 0);
		List<Business> results = new ArrayList<>();
		if (where.ambiguous.isEmpty() && !where.unknown) {
			for (Business b : directory.businesses.values()) {
				if (acts.contains(b.activity) && where.filter.test(b)) {
					results.add(b);
				}
			}
		}
		if (results.isEmpty()) {
			return answer("resMAE2", NOTHING_FOUND, "Aucun résultat.");
		}
		String label = acts.size() == 1 ? acts.get(0).label() : "Sélection";
		Search search = new Search(directory, "C" + counter.incrementAndGet(), "Q" + counter.incrementAndGet(), label, where, results, Set.of());
		searches.put(search.id, search);
		return search.page("resMAE2", 1, base);
	}

	/**
	 * getCtx: page pageNb of the search ctx_id, under the sort and filter given.
	 */
	private Xml getCtx(Map<String, String> p, String base) {
		Search search = searches.get(String.valueOf(p.get("ctx_id")));
		if (search == null) {
			return answer("resCtx", NOTHING_FOUND, "Votre recherche a expiré.");
		}
		search.select(p.get("sort"), p.get("filter"));
		if (search.current().isEmpty()) {
			return answer("resCtx", NOTHING_FOUND, "Aucun résultat avec ces filtres.").attr("searchId", search.id);
		}
		return search.page("resCtx", parseInt(p.get("pageNb"), 1), base);
	}

	/**
	 * getFiltres: the filters and sorts of the search ctx_id, counted under the filter given.
	 */
	private Xml getFilters(Map<String, String> p) {
		Search search = searches.get(String.valueOf(p.get("ctx_id")));
		if (search == null) {
			return answer("resFiltres", NOTHING_FOUND, "Votre recherche a expiré.");
		}
		search.select(p.get("sort"), p.get("filter"));
		return search.filters("resFiltres");
	}

	/**
	 * getFD (id) and getFDCodes (codeEtab): the full bloc of a business, first child of the root.
	 */
	private Xml getFD(String root, String code, String base) {
		Business b = directory.businesses.get(String.valueOf(code));
		if (b == null) {
			return answer(root, NOTHING_FOUND, "Ce professionnel n'est plus référencé.");
		}
		Xml res = answer(root, OK, "").attr("historisable", "true");
		Xml bloc = res.add(Search.bloc(b, true, base, null));
		if (!b.tableSlots.isEmpty()) {
			TableBooking.sheet(res, bloc, b, base);
		}
		return res;
	}

	// ---------------------------------------------------------------------------------- reviews

	/**
	 * getReviews2: page page_num of a business's reviews (5 a page), sorted by sort ("date",
	 * "best", "worst"); 181 with reviews, 183 when the page holds none.
	 */
	private Xml getReviews(String root, Session s, Map<String, String> p) {
		Business b = directory.businesses.get(String.valueOf(p.get("etab_code")));
		if (b == null) {
			return answer(root, NOTHING_FOUND, "Ce professionnel n'est plus référencé.");
		}
		String sort = "best".equals(p.get("sort")) || "worst".equals(p.get("sort")) ? p.get("sort") : "date";
		List<Review> reviews;
		synchronized (b.reviews) {
			reviews = new ArrayList<>(b.reviews);
		}
		Comparator<Review> byDate = Comparator.comparing((Review r) -> r.date).reversed();
		reviews.sort("date".equals(sort) ? byDate
				: "best".equals(sort) ? Comparator.comparingInt((Review r) -> -r.rate).thenComparing(byDate)
				: Comparator.comparingInt((Review r) -> r.rate).thenComparing(byDate));
		int page = Math.max(1, parseInt(p.get("page_num"), 1));
		int pageCount = (reviews.size() + REVIEWS_PAGE_SIZE - 1) / REVIEWS_PAGE_SIZE;
		List<Review> shown = reviews.subList(Math.min(reviews.size(), (page - 1) * REVIEWS_PAGE_SIZE),
				Math.min(reviews.size(), page * REVIEWS_PAGE_SIZE));
		Xml res = answer(root, shown.isEmpty() ? 183 : 181, shown.isEmpty() ? "Aucun avis pour le moment." : "")
				.attr("nbReview", reviews.size()).attr("page", page).attr("pageCount", pageCount)
				.attr("info", reviews.size() + " avis, note moyenne " + String.format(Locale.ROOT, "%.1f", b.rating()) + "/5");
		Xml search = res.add("search");
		String[][] sorts = {{"date", "Les plus récents"}, {"best", "Les mieux notés"}, {"worst", "Les moins bien notés"}};
		for (String[] so : sorts) {
			search.add("sort").attr("code", so[0]).attr("lib", so[1]).attr("select", String.valueOf(so[0].equals(sort)));
		}
		for (Review r : shown) {
			Xml review = res.add("review").attr("date", r.date).attr("title", r.title).attr("pseudo", r.pseudo)
					.attr("ratg", r.rate * 100).attr("comment", r.comment).attr("pos", r.pos).attr("neg", r.neg)
					.attr("act_code", b.activity.code()).attr("isMine", String.valueOf(s.account != null && s.account.id.equals(r.owner)));
			for (Map.Entry<String, Integer> score : r.scores.entrySet()) {
				review.add("ratg").attr("item", score.getKey()).attr("score", score.getValue() * 100);
			}
		}
		return res;
	}

	/**
	 * checkReview: 121 when the connected user already reviewed etab_code, else 123.
	 */
	private Xml checkReview(String root, Session s, Map<String, String> p) {
		Business b = directory.businesses.get(String.valueOf(p.get("etab_code")));
		return answer(root, b != null && ownReview(b, s.account) != null ? 121 : 123, "");
	}

	private static Review ownReview(Business b, Account account) {
		if (account == null) {
			return null;
		}
		synchronized (b.reviews) {
			return b.reviews.stream().filter(r -> account.id.equals(r.owner)).findFirst().orElse(null);
		}
	}

	/**
	 * createReview2: needs a connected user (174), one review a business (168), a rate of 1 to 5
	 * and a comment (22); "notation" is "criterion,score;..."; pi64Ct adds a photo. 104 when saved.
	 */
	private Xml createReview(String root, Session s, Map<String, String> p) {
		Business b = directory.businesses.get(String.valueOf(p.get("etab_code")));
		if (s.account == null) {
			return answer(root, 174, "Connectez-vous pour déposer un avis.");
		}
		if (b == null) {
			return answer(root, NOTHING_FOUND, "Ce professionnel n'est plus référencé.");
		}
		if (ownReview(b, s.account) != null) {
			return answer(root, 168, "Vous avez déjà déposé un avis sur ce professionnel.");
		}
		int rate = parseInt(p.get("rate"), 0);
		if (rate < 1 || rate > 5 || Directory.isEmpty(p.get("comment"))) {
			return answer(root, MALFORMED, "Merci de noter le professionnel et de rédiger votre avis.");
		}
		Review review = new Review();
		review.id = b.code + "-u" + counter.incrementAndGet();
		review.owner = s.account.id;
		review.pseudo = s.account.pseudo;
		review.date = now("yyyy-MM-dd'T'HH:mm:ss");
		review.rate = rate;
		review.title = String.valueOf(p.getOrDefault("title", ""));
		review.comment = p.get("comment");
		review.pos = p.get("pos");
		review.neg = p.get("neg");
		for (String pair : String.valueOf(p.getOrDefault("notation", "")).split(";")) {
			String[] kv = pair.split(",");
			if (kv.length == 2 && parseInt(kv[1].trim(), 0) > 0) {
				review.scores.put(kv[0].trim(), parseInt(kv[1].trim(), 0));
			}
		}
		b.reviews.add(review);
		if (!Directory.isEmpty(p.get("pi64Ct"))) {
			addPhoto(b, s, p.get("pi64Ct"), review.title);
		}
		return answer(root, 104, "Merci, votre avis a bien été enregistré.");
	}

	/**
	 * getListItemReview: the criteria rated in the reviews of act_code's activity (104, which the
	 * review form waits for).
	 */
	private Xml getListItemReview(String root, Map<String, String> p) {
		Activity a = directory.activities.get(String.valueOf(p.get("act_code")));
		if (a == null) {
			return answer(root, NOTHING_FOUND, "Activité inconnue.");
		}
		Xml res = answer(root, 104, "").attr("actCode", a.code());
		int n = 0;
		for (String criterion : a.criteria()) {
			res.add("category").attr("code", a.code() + "-" + (++n)).attr("label", criterion);
		}
		return res;
	}

	private Xml reportUserItem(String root, Map<String, String> p) {
		String photoId = String.valueOf(p.get("photoId"));
		for (Business b : directory.businesses.values()) {
			synchronized (b.photos) {
				if (b.photos.stream().anyMatch(ph -> ph.id.equals(photoId))) {
					return answer(root, 104, "Merci, votre signalement a bien été pris en compte.");
				}
			}
		}
		return answer(root, NOTHING_FOUND, "Cette photo n'existe plus.");
	}

	/**
	 * sendPicture: a JPEG in base 64 (pi64Ct) for the business etab_code; 104 when kept, 22 when
	 * the picture is not readable.
	 */
	private Xml sendPicture(String root, Session s, Map<String, String> p) {
		Business b = directory.businesses.get(String.valueOf(p.get("etab_code")));
		if (b == null) {
			return answer(root, NOTHING_FOUND, "Ce professionnel n'est plus référencé.");
		}
		Photo photo = addPhoto(b, s, p.get("pi64Ct"), p.get("title"));
		if (photo == null) {
			return answer(root, MALFORMED, "Votre photo n'a pas pu être lue.");
		}
		return answer(root, 104, "Merci, votre photo a bien été envoyée.").attr("photoId", photo.id);
	}

	private Photo addPhoto(Business b, Session s, String base64, String title) {
		byte[] content;
		try {
			content = Base64.getMimeDecoder().decode(String.valueOf(base64));
		} catch (IllegalArgumentException e) {
			return null;
		}
		if (content.length < 3 || (content[0] & 0xff) != 0xff || (content[1] & 0xff) != 0xd8) {
			return null;
		}
		Photo photo = new Photo();
		photo.id = b.code + "-u" + counter.incrementAndGet();
		photo.type = "UGC";
		photo.title = title;
		photo.pseudo = s.account != null ? s.account.pseudo : "Anonyme";
		photo.date = now("yyyy-MM-dd'T'HH:mm:ss");
		photo.content = content;
		b.photos.add(photo);
		return photo;
	}

	/**
	 * sendNJ: a message to a business (smrKey); 3 per session (934), 981 when sent.
	 */
	private Xml sendNJ(String root, Session s, Map<String, String> p) {
		if (Directory.isEmpty(p.get("smrKey")) || Directory.isEmpty(p.get("message"))) {
			return answer(root, MALFORMED, "Votre message est vide.");
		}
		if (s.njSent >= NJ_MAX) {
			return answer(root, 934, "Vous avez atteint le nombre maximum de messages.");
		}
		s.njSent++;
		return answer(root, 981, "Votre message a bien été envoyé.");
	}

	// --------------------------------------------------------------------------------- accounts

	/**
	 * synConnect: cnx "1" connects the account of uid (uidS and sts required; a new uid gets an
	 * account to complete: 125), cnx "0" disconnects (112), no cnx gives the status (104, 125 or
	 * 112).
	 */
	private Xml synConnect(String root, Session s, Map<String, String> p, String base) {
		String cnx = p.get("cnx");
		if ("0".equals(cnx)) {
			s.account = null;
			return signedOut(root, "Vous êtes déconnecté.", base);
		}
		if ("1".equals(cnx)) {
			if (Directory.isEmpty(p.get("uid")) || Directory.isEmpty(p.get("uidS")) || Directory.isEmpty(p.get("sts"))) {
				return answer(root, MALFORMED, "Identification incomplète.");
			}
			Account account = accounts.stream().filter(a -> p.get("uid").equals(a.uid) || p.get("uid").equals(signInUid(a.email)))
					.findFirst().orElse(null);
			if (account == null) {
				account = new Account();
				account.id = "U" + counter.incrementAndGet();
				account.uid = p.get("uid");
				account.type = p.getOrDefault("type", "PJ");
				accounts.add(account);
			}
			s.account = account;
		}
		if (s.account == null) {
			return signedOut(root, "Vous n'êtes pas connecté.", base);
		}
		if (s.account.complete && AccountChecks.isMobile(s.account.mobile) && !s.account.mobileConfirmed) {
			Xml res = answer(root, 128, "Confirmez votre numéro de mobile.");
			res.add(accountXml(s.account, base));
			return res;
		}
		Xml res = answer(root, s.account.complete ? 104 : 125, s.account.complete ? "" : "Complétez votre compte.");
		res.add(accountXml(s.account, base));
		return res;
	}

	/**
	 * The uid a sign-in sends for an account created with this e-mail: the sign-in service's "G" and the
	 * e-mail in lower case, encrypted as the app's EncodeUtils does (AES/ECB, the placeholder key it
	 * shares with this stand-in), in base 64. Null without an e-mail.
	 */
	static String signInUid(String email) {
		if (email == null) {
			return null;
		}
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("0123456789abcdef".getBytes(StandardCharsets.UTF_8), "AES"));
			return Base64.getEncoder().encodeToString(cipher.doFinal(("G" + email.toLowerCase(Locale.ROOT)).getBytes(StandardCharsets.UTF_8)));
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * createAccount: completes the account being connected, or creates one; needs a valid email
	 * not used by another account (5032, 5083), a pseudo and the CGU. 5081 when done.
	 */
	private Xml createAccount(String root, Session s, Map<String, String> p, String base) {
		String error = checkAccount(p, s.account, true);
		if (error != null) {
			return answer(root, error.startsWith("!") ? 5083 : 5032, error.replace("!", ""));
		}
		Account account = s.account;
		if (account == null) {
			account = new Account();
			account.id = "U" + counter.incrementAndGet();
			account.uid = p.get("email");
			accounts.add(account);
		}
		account.password = p.get("password");
		fill(account, p);
		account.complete = true;
		s.account = account;
		Xml res = answer(root, 5081, "Votre compte a bien été créé.");
		res.add(accountXml(account, base));
		return res;
	}

	private Xml updateAccount(String root, Session s, Map<String, String> p, String base) {
		if (s.account == null) {
			return answer(root, 5010, "Votre session a expiré, reconnectez-vous.");
		}
		String error = checkAccount(p, s.account, false);
		if (error != null) {
			return answer(root, error.startsWith("!") ? 5083 : 5032, error.replace("!", ""));
		}
		fill(s.account, p);
		// Completing the account being connected: its pseudo and the CGU accepted.
		if (!Directory.isEmpty(s.account.pseudo) && "true".equals(p.get("cgu"))) {
			s.account.complete = true;
		}
		Xml res = answer(root, 5081, "Votre compte a bien été mis à jour.");
		res.add(accountXml(s.account, base));
		return res;
	}

	private Xml preValidateAccount(String root, Session s, Map<String, String> p) {
		String error = checkEmail(p.get("email"), s.account);
		return error == null ? answer(root, 5081, "") : answer(root, error.startsWith("!") ? 5083 : 5032, error.replace("!", ""));
	}

	/**
	 * Null when the account parameters are acceptable, else the message ("!" first when the email
	 * is taken).
	 */
	private String checkAccount(Map<String, String> p, Account self, boolean creation) {
		if (creation || p.containsKey("email")) {
			String error = checkEmail(p.get("email"), self);
			if (error != null) {
				return error;
			}
		}
		if (creation && Directory.isEmpty(p.get("pseudo"))) {
			return "Merci de choisir un pseudo.";
		}
		if (creation && !"true".equals(p.get("cgu"))) {
			return "Merci d'accepter les conditions générales d'utilisation.";
		}
		return null;
	}

	private String checkEmail(String email, Account self) {
		if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
			return "Adresse e-mail invalide.";
		}
		for (Account a : accounts) {
			if (a != self && email.equalsIgnoreCase(a.email)) {
				return "!Cette adresse e-mail est déjà utilisée.";
			}
		}
		return null;
	}

	private static void fill(Account a, Map<String, String> p) {
		a.pseudo = p.getOrDefault("pseudo", a.pseudo);
		a.email = p.getOrDefault("email", a.email);
		a.firstname = p.getOrDefault("firstname", a.firstname);
		a.lastname = p.getOrDefault("lastname", a.lastname);
		a.birthdate = p.getOrDefault("birthdate", a.birthdate);
		a.civility = p.getOrDefault("civility", a.civility);
		a.zip = p.getOrDefault("zip", a.zip);
		String mobile = p.getOrDefault("numeroMobile", a.mobile);
		if (mobile != null && !mobile.equals(a.mobile)) {
			a.mobileConfirmed = false;
		}
		a.mobile = mobile;
		a.type = p.getOrDefault("type", a.type);
	}

	/**
	 * The account as the app's AccountParser and UserAccount read it.
	 */
	private Xml accountXml(Account a, String base) {
		if (a == null) {
			return null;
		}
		Xml account = new Xml("account").attr("valid", String.valueOf(a.complete));
		String[][] fields = {{"idUtilisateur", a.id}, {"email", a.email}, {"pseudo", a.pseudo}, {"firstname", a.firstname},
				{"lastname", a.lastname}, {"birthdate", a.birthdate}, {"civility", a.civility}, {"zip", a.zip},
				{"numeroMobile", a.mobile}, {"type", a.type}, {"nbReview", String.valueOf(reviewCount(a))}};
		for (String[] field : fields) {
			if (field[1] != null) {
				account.add(field[0]).text(field[1]);
			}
		}
		cgus(account, a.complete, base);
		account.add("urls").attr("name", "gerer_compte_pj").text(base + "compte");
		return account;
	}

	/**
	 * 112, no account connected: the CGU links on the root, where the app reads them without an account.
	 */
	private static Xml signedOut(String root, String msg, String base) {
		Xml res = answer(root, 112, msg);
		cgus(res, false, base);
		return res;
	}

	private static void cgus(Xml parent, boolean valid, String base) {
		Xml cgus = parent.add("cgus").attr("valid", String.valueOf(valid));
		cgus.add("cgu").attr("name", "evromex").attr("valid", String.valueOf(valid)).text(base + "cgu/evromex");
		cgus.add("cgu").attr("name", "globales").attr("valid", String.valueOf(valid)).text(base + "cgu/globales");
	}

	private int reviewCount(Account a) {
		int n = 0;
		for (Business b : directory.businesses.values()) {
			if (ownReview(b, a) != null) {
				n++;
			}
		}
		return n;
	}

	/**
	 * connectUser2 (the older account service): 104 when userId and password match, 115 for an
	 * unknown userId, 191 for a wrong password.
	 */
	private Xml connectUser2(String root, Session s, Map<String, String> p) {
		Account account = accounts.stream().filter(a -> String.valueOf(p.get("userId")).equalsIgnoreCase(a.uid)).findFirst().orElse(null);
		if (account == null) {
			return answer(root, 115, "Identifiant inconnu.");
		}
		if (!String.valueOf(p.get("password")).equals(account.password)) {
			return answer(root, 191, "Mot de passe incorrect.");
		}
		s.account = account;
		return answer(root, 104, "Vous êtes connecté.").attr("idUtilisateur", account.id).attr("pseudo", account.pseudo);
	}

	/**
	 * createUserAccount2: a new userId (an email gives 105, a phone number 106) with its password.
	 */
	private Xml createUserAccount2(String root, Map<String, String> p) {
		String userId = p.get("userId");
		if (Directory.isEmpty(userId) || Directory.isEmpty(p.get("password"))) {
			return answer(root, MALFORMED, "Identifiant et mot de passe obligatoires.");
		}
		if (accounts.stream().anyMatch(a -> userId.equalsIgnoreCase(a.uid))) {
			return answer(root, 110, "Cet identifiant est déjà utilisé.");
		}
		Account account = new Account();
		account.id = "U" + counter.incrementAndGet();
		account.uid = userId;
		account.password = p.get("password");
		account.firstname = p.get("firstname");
		account.lastname = p.get("lastname");
		account.birthdate = p.get("birthdate");
		account.pseudo = p.get("firstname");
		account.complete = true;
		boolean mail = userId.contains("@");
		if (mail) {
			account.email = userId;
		} else {
			account.mobile = userId;
		}
		accounts.add(account);
		return answer(root, mail ? 105 : 106, "Votre compte a bien été créé.").attr("idUtilisateur", account.id).attr("pseudo", account.pseudo);
	}

	private Xml passwordRecovery(String root, Map<String, String> p) {
		Account account = accounts.stream().filter(a -> String.valueOf(p.get("userId")).equalsIgnoreCase(a.uid)).findFirst().orElse(null);
		if (account == null) {
			return answer(root, 115, "Identifiant inconnu.");
		}
		return account.uid.contains("@") ? answer(root, 107, "Votre mot de passe vous a été envoyé par e-mail.")
				: answer(root, 108, "Votre mot de passe vous a été envoyé par SMS.");
	}

	private Xml getDataUserAccount(String root, Session s) {
		Account a = s.account;
		if (a == null) {
			return answer(root, 112, "Vous n'êtes pas connecté.");
		}
		return answer(root, 104, "").attr("idUtilisateur", a.id).attr("pseudo", a.pseudo).attr("mail", a.email)
				.attr("numero", a.mobile).attr("firstname", a.firstname).attr("lastname", a.lastname)
				.attr("birthdate", a.birthdate).attr("nbReview", reviewCount(a));
	}

	// ------------------------------------------------------------------------------------ syncs

	/**
	 * synchronizeFavorites: the JSON body {token, ajout: [...], suppression: [...]}, favorites keyed
	 * by epj; needs a connected user (5010). 9081 with the account's favorites.
	 */
	@SuppressWarnings("unchecked")
	private Xml synchronizeFavorites(String root, Session s, String body) {
		Map<String, Object> request = syncBody(s, body);
		if (request == null) {
			return answer(root, MALFORMED, "Requête invalide.");
		}
		if (s.account == null) {
			return answer(root, 5010, "Connectez-vous pour synchroniser vos favoris.");
		}
		for (Object o : list(request.get("ajout"))) {
			Map<String, Object> favorite = (Map<String, Object>) o;
			s.account.favorites.put(String.valueOf(favorite.get("epj")), favorite);
		}
		for (Object o : list(request.get("suppression"))) {
			s.account.favorites.remove(String.valueOf(((Map<String, Object>) o).get("epj")));
		}
		Xml res = answer(root, 9081, "").attr("code", 0).attr("count", s.account.favorites.size());
		for (Map<String, Object> favorite : s.account.favorites.values()) {
			Xml xml = res.add("favorite");
			for (String key : new String[] {"epj", "code_activite", "location_id", "source", "date_ajout"}) {
				xml.attr(key, favorite.get(key));
			}
		}
		return res;
	}

	/**
	 * synchronizeDraftReview: the JSON body {token, drafts: [{epj, code_activite, location_id,
	 * origine_sollicitation, status}]}, one draft a business; needs a connected user (5010).
	 */
	@SuppressWarnings("unchecked")
	private Xml synchronizeDrafts(String root, Session s, String body) {
		Map<String, Object> request = syncBody(s, body);
		if (request == null) {
			return answer(root, MALFORMED, "Requête invalide.");
		}
		if (s.account == null) {
			return answer(root, 5010, "Connectez-vous pour synchroniser vos avis.");
		}
		for (Object o : list(request.get("drafts"))) {
			Map<String, Object> draft = (Map<String, Object>) o;
			s.account.drafts.put(String.valueOf(draft.get("epj")), draft);
		}
		return answer(root, 9081, "").attr("code", 0).attr("count", s.account.drafts.size());
	}

	/**
	 * The JSON body of a sync call, null when unreadable or when its token is not the session's.
	 */
	@SuppressWarnings("unchecked")
	private static Map<String, Object> syncBody(Session s, String body) {
		try {
			Object json = Json.parse(body);
			if (!(json instanceof Map)) {
				return null;
			}
			Map<String, Object> map = (Map<String, Object>) json;
			Object token = map.get("token");
			return token == null || s.token.equals(token) ? map : null;
		} catch (RuntimeException e) {
			return null;
		}
	}

	private static List<?> list(Object o) {
		return o instanceof List ? (List<?>) o : List.of();
	}

	// ---------------------------------------------------------------------------------- helpers

	/**
	 * The feature flipping configuration the app downloads, in the form its
	 * ConfigurationResponseParser reads: the data's features at version 1, Databerries off.
	 */
	/**
	 * The online suggestions' search API (Algolia) on the data.
	 */
	synchronized String algolia(String index, String body) {
		return Algolia.answer(directory, index, body);
	}

	/**
	 * A correction link's page (Corrections.page), null for an unknown link.
	 */
	synchronized String correction(String path) {
		return Corrections.page(directory, searches, path);
	}

	/**
	 * A table slot's booking page (TableBooking.reserve).
	 */
	synchronized String reservation(Map<String, String> p) {
		return TableBooking.reserve(directory, p);
	}

	String configuration() {
		return "{\"ff_version\": 1, \"ff_databerries\": 0}";
	}

	/**
	 * A photo's content by id: its JPEG when sent by a user, else null (the data's own photos have
	 * none).
	 */
	byte[] photo(String id) {
		for (Business b : directory.businesses.values()) {
			synchronized (b.photos) {
				for (Photo photo : b.photos) {
					if (photo.id.equals(id)) {
						return photo.content != null ? photo.content : new byte[0];
					}
				}
			}
		}
		return null;
	}

	private static int parseInt(String value, int def) {
		try {
			return Integer.parseInt(value.trim());
		} catch (RuntimeException e) {
			return def;
		}
	}

	private static String now(String format) {
		return new SimpleDateFormat(format, Locale.FRANCE).format(new Date());
	}
}

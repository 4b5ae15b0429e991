package stubs.xmlservices;

import stubs.xmlservices.Directory.Business;

import java.util.Map;

/**
 * Stand-in for the legacy app's XML services: the correction links and their pages. A business
 * taking corrections gets on its sheet's place a cqfd element (url: the page reporting an error on
 * its sheet), as PJPlace.parseCQFD reads it; a results list of a city taking corrections gets a
 * cqlr element (urlProA: the page adding a professional missing from the list, urlProR: the page
 * reporting an error in it), as CITask.parseCQLR reads it. The pages show what they are about.
 */
final class Corrections {

	private Corrections() {
	}

	/**
	 * The place's cqfd, for a business taking corrections.
	 */
	static void sheet(Xml place, Business b, String base) {
		if (b.corrections) {
			place.add("cqfd").attr("url", base + "corrections/" + b.code);
		}
	}

	/**
	 * The list answer's cqlr, for a search in a city taking corrections.
	 */
	static void list(Xml res, Search search, String base) {
		if (search.where.city != null && search.where.city.corrections()) {
			res.add("cqlr").attr("urlProA", base + "corrections/ajout/" + search.id).attr("urlProR", base + "corrections/liste/" + search.id);
		}
	}

	/**
	 * The page of a correction link ("corrections/" + a business code, "corrections/ajout/" or
	 * "corrections/liste/" + a search id), null for an unknown one.
	 */
	static String page(Directory directory, Map<String, Search> searches, String path) {
		String[] parts = path.split("/");
		if (parts.length == 2) {
			Business b = directory.businesses.get(parts[1]);
			if (b == null || !b.corrections) {
				return null;
			}
			return html("Signaler une erreur sur la fiche", "<p>" + escape(b.name) + "</p><p>" + escape(b.stNb + " " + b.st + " " + b.zip + " "
					+ b.city.name()) + "</p><p>Tél " + escape(b.phone) + "</p>" + form());
		}
		Search search = parts.length == 3 ? searches.get(parts[2]) : null;
		if (search == null || search.where.city == null || !search.where.city.corrections()) {
			return null;
		}
		String about = "<p>" + escape(search.what + " - " + search.where.label) + "</p>";
		switch (parts[1]) {
			case "ajout":
				return html("Ajouter un professionnel", about + form());
			case "liste":
				StringBuilder results = new StringBuilder("<ul>");
				for (Business b : search.current()) {
					results.append("<li>").append(escape(b.name)).append("</li>");
				}
				return html("Signaler une erreur dans les résultats", about + results.append("</ul>") + form());
			default:
				return null;
		}
	}

	private static String form() {
		return "<form method=\"post\"><textarea name=\"message\"></textarea><button type=\"submit\">Envoyer</button></form>";
	}

	private static String html(String title, String body) {
		return "<html><head><meta charset=\"UTF-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}

package stubs.xmlservices;

import stubs.xmlservices.Directory.Business;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the legacy app's XML services: getLR of type "R", the private persons
 * ("Particuliers") of the data file. A what made of a phone number is a reverse lookup, all
 * France: the persons and the listed businesses of that number. Otherwise every word of the what
 * must designate the person's name or first name, in the where given (place code, coordinates or
 * text, as for the businesses). One page holds all the answers.
 */
final class Persons {

	private Persons() {
	}

	/**
	 * The answer (resLR) to a persons' search; ids names the search ("searchId", "queryId").
	 */
	static Xml search(Directory directory, Map<String, String> p, String base, String searchId, String queryId) {
		String what = p.get("what");
		String number = phoneDigits(what);
		List<Business> found = new ArrayList<>();
		String label;
		if (number != null) {
			label = what.trim();
			for (Business person : directory.persons.values()) {
				if (number.equals(phoneDigits(person.phone))) {
					found.add(person);
				}
			}
			for (Business b : directory.businesses.values()) {
				if (number.equals(phoneDigits(b.phone))) {
					found.add(b);
				}
			}
		} else {
			List<String> typed = Directory.words(what);
			if (typed.isEmpty()) {
				return Services.answer("resLR", Services.EMPTY_WHAT, "Veuillez indiquer le nom de la personne recherchée.");
			}
			Directory.Where where = directory.resolveWhere("true".equals(p.get("everywhere")), p.get("coordinates"),
					p.get("place_code"), p.get("where"), 0);
			if (!where.ambiguous.isEmpty() || where.unknown) {
				return Services.answer("resLR", Services.NOTHING_FOUND, "Nous ne trouvons pas la localité « " + where.label + " ».");
			}
			label = what.trim() + " - " + where.label;
			for (Business person : directory.persons.values()) {
				List<String> names = Directory.words(person.name + " " + person.firstname);
				if (where.filter.test(person) && typed.stream().allMatch(t -> names.stream().anyMatch(n -> n.equals(t)
						|| (t.length() >= 3 && n.startsWith(t))))) {
					found.add(person);
				}
			}
		}
		if (found.isEmpty()) {
			return Services.answer("resLR", Services.NOTHING_FOUND, "Aucun particulier ne correspond à votre recherche.");
		}
		Xml res = Services.answer("resLR", Services.OK, "").attr("searchId", searchId).attr("queryId", queryId)
				.attr("countG", found.size()).attr("pageCount", 1).attr("page", 1).attr("historisable", "true")
				.attr("topLabel", found.size() + (found.size() > 1 ? " résultats" : " résultat") + " pour " + label);
		res.add("search").attr("btFilters", "false").attr("searchAT", Directory.normalize(what));
		Xml list = res.add("list").attr("type", Search.LIST_TYPE).attr("label", "").attr("count", found.size());
		for (Business b : found) {
			list.add(b.activity != null ? Search.bloc(b, false, base, null) : bloc(b));
		}
		return res;
	}

	/**
	 * A person's bloc as PJBloc and PJPlace read it: name and first name, address, phone.
	 */
	private static Xml bloc(Business person) {
		Xml bloc = new Xml("bloc").attr("id", person.code).attr("name", person.name).attr("fName", person.firstname)
				.attr("blockId", person.code).attr("pj", "false");
		Xml place = bloc.add("place").attr("codEtab", person.code).attr("name", person.firstname + " " + person.name)
				.attr("map", "true").attr("goTo", "true");
		place.add("address").attr("stNb", person.stNb).attr("st", person.st).attr("zip", person.zip)
				.attr("cityId", person.city.id()).attr("city", person.city.name())
				.attr("lat", String.format(Locale.ROOT, "%.6f", person.lat)).attr("lng", String.format(Locale.ROOT, "%.6f", person.lng))
				.attr("acc", 1);
		place.add("phone").attr("type", "tel").attr("num", person.phone).attr("lbl", "Tél");
		return bloc;
	}

	/**
	 * The national number of a phone (digits only, "+33" as "0"), or null when the text is no
	 * phone number.
	 */
	static String phoneDigits(String text) {
		if (text == null || !text.trim().matches("\\+?[0-9 .\\-]{10,}")) {
			return null;
		}
		String digits = text.replaceAll("[^0-9+]", "");
		if (digits.startsWith("+33")) {
			digits = "0" + digits.substring(3);
		}
		return digits.matches("0[0-9]{9}") ? digits : null;
	}
}

package stubs.xmlservices;

import stubs.xmlservices.Directory.Business;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Map;

/**
 * Stand-in for the legacy app's XML services: the table booking of a restaurant that takes
 * bookings (its data's table slots). Its sheet carries the search (formResto: a date at 20:00 the
 * next day, 2 persons) and that day's slots (dispoResto); getDispos gives the slots of another
 * date and number of persons; each free slot links to its booking page (reservation), which books
 * the table and refuses a slot already taken.
 */
final class TableBooking {

	private static final DateTimeFormatter DATETIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm");

	private TableBooking() {
	}

	/**
	 * A bookable restaurant's search and slots, as GetFDCITask and PJBloc read them: formResto on
	 * the answer, dispoResto in the bloc.
	 */
	static void sheet(Xml res, Xml bloc, Business b, String base) {
		LocalDateTime search = LocalDate.now().plusDays(1).atTime(20, 0);
		res.add("formResto").attr("datetime", search.format(DATETIME)).attr("nb", 2);
		bloc.add(slots(b, search, 2, base));
	}

	/**
	 * getDispos: the slots of the restaurant id (the session's last sheet when the id is left out)
	 * on the date of datetime, for nb persons; 81 with dispoResto and formResto, 22 for a date or
	 * number unreadable, 92 for a business that takes no booking.
	 */
	static Xml getDispos(Directory directory, Map<String, String> p, String lastSheet, String base) {
		String id = Directory.isEmpty(p.get("id")) ? lastSheet : p.get("id");
		Business b = directory.businesses.get(String.valueOf(id));
		if (b == null || b.tableSlots.isEmpty()) {
			return Services.answer("resDispos", Services.NOTHING_FOUND, "Ce restaurant ne prend pas de réservation.");
		}
		LocalDateTime search;
		int nb;
		try {
			search = LocalDateTime.parse(String.valueOf(p.get("datetime")), DATETIME);
			nb = Integer.parseInt(String.valueOf(p.get("nb")));
		} catch (DateTimeParseException | NumberFormatException e) {
			return Services.answer("resDispos", Services.MALFORMED, "Précisez la date et le nombre de personnes.");
		}
		Xml res = Services.answer("resDispos", Services.OK, "");
		res.add(slots(b, search, nb, base));
		res.add("formResto").attr("datetime", search.format(DATETIME)).attr("nb", nb);
		return res;
	}

	/**
	 * The booking page of a slot (reservation?id=&datetime=&nb=): books the table, or refuses a
	 * slot already taken or one the restaurant doesn't offer.
	 */
	static String reserve(Directory directory, Map<String, String> p) {
		Business b = directory.businesses.get(String.valueOf(p.get("id")));
		String datetime = String.valueOf(p.get("datetime"));
		if (b == null || datetime.length() != 16 || !b.tableSlots.contains(datetime.substring(11))) {
			return page("Ce créneau n'existe pas.");
		}
		if (!b.tablesBooked.add(datetime)) {
			return page("Ce créneau n'est plus disponible : une table y est déjà réservée.");
		}
		return page("Votre table chez " + b.name + " est réservée le " + datetime.substring(0, 10) + " à "
				+ datetime.substring(11) + " pour " + p.get("nb") + " personnes.");
	}

	private static Xml slots(Business b, LocalDateTime search, int nb, String base) {
		Xml dispoResto = new Xml("dispoResto").attr("id", b.code).attr("statut", 0);
		String day = search.toLocalDate().toString();
		for (String hour : b.tableSlots) {
			String datetime = day + "T" + hour;
			boolean taken = b.tablesBooked.contains(datetime);
			Xml cren = dispoResto.add("cren").attr("heure", hour).attr("statut", taken ? "O" : "D");
			if (!taken) {
				cren.add("rsv").attr("link", base + "reservation?id=" + b.code + "&datetime=" + datetime + "&nb=" + nb);
			}
		}
		return dispoResto;
	}

	private static String page(String text) {
		return "<html><body><p>" + text + "</p></body></html>";
	}
}

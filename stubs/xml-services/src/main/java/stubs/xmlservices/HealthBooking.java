package stubs.xmlservices;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import stubs.xmlservices.Directory.Business;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the legacy app's XML services: the appointments of a health professional who takes
 * them online (its data's health offer). getDispoSante answers the step asked (goto) from the
 * choices made so far: the categories, a category's interventions, the calendars, a calendar's
 * free hours over a week from the start date, and at RESUME books the hour chosen (dtime), refusing
 * one already taken. Each answer's params carry the choices and the step that comes next.
 * rendezvous lists the appointments booked.
 */
final class HealthBooking {

	static final int DISPOS = 8081;
	static final int REFUSED = 8084;
	static final int LISTING = 8085;
	private static final int DAYS = 14;
	private static final DateTimeFormatter CODE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
	private static final DateTimeFormatter START = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
	private static final DateTimeFormatter DAY_TEXT = DateTimeFormatter.ofPattern("EEEE dd MMMM yyyy", Locale.FRANCE);
	private static final String[] STEPS = {"CATEGORY", "INTERVENTION", "CALENDAR", "AVAILABILITY", "RESUME"};

	record Choice(String id, String label, List<Choice> options, List<String> hours) {
	}

	/** A professional's offer: categories (each with its interventions) and calendars (each with its hours, every day). */
	record Offer(List<Choice> categories, List<Choice> calendars, Set<String> booked) {
	}

	private HealthBooking() {
	}

	/**
	 * The health offer of a business element of the data, null without one.
	 */
	static Offer read(Element business) {
		NodeList nodes = business.getElementsByTagName("health");
		if (nodes.getLength() == 0) {
			return null;
		}
		Element health = (Element) nodes.item(0);
		List<Choice> categories = new ArrayList<>();
		for (Element c : children(health, "category")) {
			List<Choice> interventions = new ArrayList<>();
			for (Element i : children(c, "intervention")) {
				interventions.add(new Choice(i.getAttribute("id"), i.getAttribute("label"), List.of(), List.of()));
			}
			categories.add(new Choice(c.getAttribute("id"), c.getAttribute("label"), interventions, List.of()));
		}
		List<Choice> calendars = new ArrayList<>();
		for (Element c : children(health, "calendar")) {
			calendars.add(new Choice(c.getAttribute("id"), c.getAttribute("label"), List.of(), List.of(c.getAttribute("hours").split(","))));
		}
		return new Offer(categories, calendars, ConcurrentHashMap.newKeySet());
	}

	/**
	 * The web url of a professional's sheet that marks its online appointments (transac 1, as
	 * PJBloc reads it).
	 */
	static void sheet(Xml ad, Business b, String base) {
		ad.add("webUrl").attr("url", base + "rendezvous-en-ligne/" + b.code).attr("type", "LR").attr("transac", 1)
				.attr("label", "Prendre rendez-vous");
	}

	/**
	 * getDispoSante: etab_code, categ_id, interv_id, calend_id, goto (the step asked; none to
	 * begin), sdtime (the week's start), dtime (the hour to book).
	 */
	static Xml getDispoSante(Directory directory, Map<String, String> p, List<String> appointments) {
		Business b = directory.businesses.get(String.valueOf(p.get("etab_code")));
		if (b == null || b.health == null) {
			return Services.answer("resDispoSante", REFUSED, "Ce professionnel ne prend pas de rendez-vous en ligne.");
		}
		Offer offer = b.health;
		String step = Directory.isEmpty(p.get("goto")) ? "INIT" : p.get("goto");
		Choice category = find(offer.categories(), p.get("categ_id"));
		Choice intervention = category == null ? null : find(category.options(), p.get("interv_id"));
		Choice calendar = find(offer.calendars(), p.get("calend_id"));
		boolean chosen = switch (step) {
			case "INIT", "CATEGORY" -> true;
			case "INTERVENTION" -> category != null;
			case "CALENDAR" -> intervention != null;
			case "AVAILABILITY", "RESUME" -> intervention != null && calendar != null;
			default -> false;
		};
		if (!chosen) {
			return Services.answer("resDispoSante", Services.MALFORMED, "Choisissez d'abord le motif, le type de rendez-vous et le praticien.");
		}
		Xml res = Services.answer("resDispoSante", DISPOS, "").attr("nb_step", STEPS.length);
		String next;
		switch (step) {
			case "CATEGORY" -> {
				list(res.add("categories").attr("stitle", "Motif de consultation"), "category", offer.categories());
				next = "INTERVENTION";
			}
			case "INTERVENTION" -> {
				list(res.add("interventions").attr("stitle", "Type de rendez-vous"), "intervention", category.options());
				next = "CALENDAR";
			}
			case "CALENDAR" -> {
				list(res.add("calendars").attr("stitle", "Praticien"), "calendar", offer.calendars());
				next = "AVAILABILITY";
			}
			case "AVAILABILITY" -> {
				LocalDate start = LocalDate.now().plusDays(1);
				if (!Directory.isEmpty(p.get("sdtime"))) {
					try {
						start = LocalDate.parse(p.get("sdtime").substring(0, 10));
					} catch (DateTimeParseException | IndexOutOfBoundsException e) {
						return Services.answer("resDispoSante", Services.MALFORMED, "Date de début illisible.");
					}
				}
				Xml days = res.add("days").attr("stitle", "Choisissez un créneau");
				for (int d = 0; d < DAYS; d++) {
					LocalDate day = start.plusDays(d);
					Xml dayXml = days.add("day").attr("dtext", day.format(DAY_TEXT)).attr("dcode", day.atStartOfDay().format(CODE));
					for (String hour : calendar.hours()) {
						String code = day + " " + hour;
						if (!offer.booked().contains(calendar.id() + "|" + code)) {
							dayXml.add("hour").attr("htext", hour).attr("hcode", code);
						}
					}
				}
				res.attr("step", step);
				params(res, p, "RESUME").attr("sdtime", start.atStartOfDay().format(START));
				return res;
			}
			case "RESUME" -> {
				String dtime = String.valueOf(p.get("dtime"));
				LocalDateTime when;
				try {
					when = LocalDateTime.parse(dtime, CODE);
				} catch (DateTimeParseException e) {
					return Services.answer("resDispoSante", Services.MALFORMED, "Choisissez un créneau.");
				}
				if (!calendar.hours().contains(dtime.substring(11)) || when.isBefore(LocalDateTime.now())) {
					return Services.answer("resDispoSante", REFUSED, "Ce créneau n'est pas proposé.");
				}
				if (!offer.booked().add(calendar.id() + "|" + dtime)) {
					return Services.answer("resDispoSante", REFUSED, "Ce créneau n'est plus disponible : choisissez-en un autre.");
				}
				appointments.add(b.code + "|" + dtime + "|" + intervention.label());
				Xml resumes = res.add("resumes").attr("stitle", "Rendez-vous confirmé");
				resumes.add("resume").attr("lib", "Praticien").attr("pos", 1).attr("valeur", calendar.label());
				resumes.add("resume").attr("lib", "Motif").attr("pos", 2).attr("valeur", category.label() + " - " + intervention.label());
				resumes.add("resume").attr("lib", "Date").attr("pos", 3).attr("valeur", when.format(DAY_TEXT) + " à " + dtime.substring(11));
				next = null;
			}
			default -> next = "CATEGORY";
		}
		res.attr("step", "INIT".equals(step) ? null : step);
		params(res, p, next);
		return res;
	}

	/**
	 * rendezvous: the appointments booked on the session, 8085 with one rdv each.
	 */
	static Xml rendezvous(Directory directory, List<String> appointments) {
		Xml res = Services.answer("resRendezvous", LISTING, "");
		int id = 0;
		for (String appointment : appointments) {
			String[] parts = appointment.split("\\|", 3);
			Business b = directory.businesses.get(parts[0]);
			res.add("rdv").attr("rdv_id", ++id).attr("groupe_id", 1).attr("denomination", b.name).attr("date_debut", parts[1])
					.attr("activite", b.activity.label()).attr("est_annulable", "true").attr("numero_telephone", b.phone)
					.attr("bloc_id", b.code).attr("rue", b.stNb + " " + b.st).attr("ville", b.city.name()).attr("cp", b.zip)
					.attr("intervention", parts[2]);
		}
		return res;
	}

	private static Xml params(Xml res, Map<String, String> p, String next) {
		Xml params = res.add("params");
		for (String key : new String[]{"etab_code", "categ_id", "interv_id", "calend_id", "dtime"}) {
			params.attr(key, p.get(key));
		}
		return params.attr("goto", next);
	}

	private static void list(Xml list, String name, List<Choice> choices) {
		for (Choice c : choices) {
			list.add(name).attr("id", c.id()).attr("label", c.label());
		}
	}

	private static Choice find(List<Choice> choices, String id) {
		return choices.stream().filter(c -> c.id().equals(id)).findFirst().orElse(null);
	}

	private static List<Element> children(Element parent, String name) {
		List<Element> res = new ArrayList<>();
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element e && e.getTagName().equals(name)) {
				res.add(e);
			}
		}
		return res;
	}
}

package stubs.xmlservices;

import stubs.xmlservices.Directory.Business;
import stubs.xmlservices.Directory.Deal;

import java.util.Map;

/**
 * Stand-in for the legacy app's XML services: the good deals of a business. Its sheet lists them
 * (lstPromo: the first as teaser, then each promo without its conditions); getBP gives one deal
 * whole (conditions and validity period), as PJGoodDeal.complete reads it.
 */
final class GoodDeals {

	private GoodDeals() {
	}

	/**
	 * The place's lstPromo, as PJPlace.parseGoodDeals reads it.
	 */
	static void promos(Xml place, Business b) {
		Xml lstPromo = place.add("lstPromo");
		Deal first = b.deals.get(0);
		lstPromo.add("teaser").attr("id", first.id()).attr("desc_type", first.title()).attr("label", first.label()).attr("source", "PJ");
		Xml promos = lstPromo.add("promos").attr("source", "PJ").attr("nbr", b.deals.size());
		for (Deal deal : b.deals) {
			promos.add("promo").attr("id_bp", deal.id()).attr("desc_type", deal.title()).attr("accroche", deal.label())
					.attr("type", deal.type()).attr("description", deal.description())
					.attr("date_debut", deal.start()).attr("date_fin", deal.end());
		}
	}

	/**
	 * getBP: the deal id_bp of the business id_epj; 92 when either is unknown.
	 */
	static Xml getBP(Directory directory, Map<String, String> p) {
		Business b = directory.businesses.get(String.valueOf(p.get("id_epj")));
		Deal deal = b == null ? null : b.deals.stream().filter(d -> d.id().equals(p.get("id_bp"))).findFirst().orElse(null);
		if (deal == null) {
			return Services.answer("resBP", Services.NOTHING_FOUND, "Ce bon plan n'est plus disponible.");
		}
		Xml res = Services.answer("resBP", Services.OK, "");
		res.add("bp").attr("id_bp", deal.id()).attr("type", deal.type()).attr("desc_type", deal.title())
				.attr("accroche", deal.label()).attr("description", deal.description()).attr("conditions", deal.conditions())
				.attr("periode_validite", "Du " + deal.start() + " au " + deal.end())
				.attr("date_debut", deal.start()).attr("date_fin", deal.end());
		return res;
	}
}

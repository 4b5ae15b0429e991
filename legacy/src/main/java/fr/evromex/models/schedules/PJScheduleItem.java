package fr.evromex.models.schedules;

import fr.evromex.models.ParseKeys;
import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Une ligne d'horaires (un jour ou une periode) et ses creneaux.
 */
public class PJScheduleItem implements Serializable {
	private static final long serialVersionUID = 1L;

	public String label;
	public boolean isBold;
	public ArrayList<PJScheduleCreneau> creneauList = new ArrayList<PJScheduleCreneau>();

	public PJScheduleItem(XML_Element element) {
		label = element.attr(ParseKeys.LABEL);
		isBold = ParseKeys.TRUE.equals(element.attr(ParseKeys.SCHEDULE_BOLD));
		for (XML_Element creneau : element.find(ParseKeys.DIRECT_CRENEAU)) {
			creneauList.add(new PJScheduleCreneau(creneau));
		}
	}
}

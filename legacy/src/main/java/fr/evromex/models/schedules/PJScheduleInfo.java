package fr.evromex.models.schedules;

import fr.evromex.models.ParseKeys;
import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Une section d'horaires, avec son titre eventuel.
 */
public class PJScheduleInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	public String label;
	public boolean isBold;
	public ArrayList<PJScheduleItem> scheduleItemsList = new ArrayList<PJScheduleItem>();

	public PJScheduleInfo(XML_Element element) {
		label = element.attr(ParseKeys.LABEL);
		isBold = ParseKeys.TRUE.equals(element.attr(ParseKeys.SCHEDULE_BOLD));
		for (XML_Element item : element.find(ParseKeys.DIRECT_ITEM)) {
			scheduleItemsList.add(new PJScheduleItem(item));
		}
	}
}

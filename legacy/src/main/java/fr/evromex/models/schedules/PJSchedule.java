package fr.evromex.models.schedules;

import fr.evromex.models.ParseKeys;
import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Horaires d'un lieu : une suite de sections (PJScheduleInfo), chacune faite de lignes
 * (PJScheduleItem) portant des creneaux.
 */
public class PJSchedule implements Serializable {
	private static final long serialVersionUID = 1L;

	public long id;
	public ArrayList<PJScheduleInfo> scheduleInfosList = new ArrayList<PJScheduleInfo>();

	public PJSchedule() {
	}

	/**
	 * The id is not copied. Sections are shared, as they are never changed after the parse.
	 */
	public PJSchedule(PJSchedule schedule) {
		scheduleInfosList = new ArrayList<PJScheduleInfo>(schedule.scheduleInfosList);
	}

	public PJSchedule(XML_Element element) {
		for (XML_Element info : element.find(ParseKeys.DIRECT_INFO)) {
			scheduleInfosList.add(new PJScheduleInfo(info));
		}
	}

	/**
	 * True when no section holds a line.
	 */
	public boolean isEmpty() {
		for (PJScheduleInfo info : scheduleInfosList) {
			if (!info.scheduleItemsList.isEmpty()) {
				return false;
			}
		}
		return true;
	}
}

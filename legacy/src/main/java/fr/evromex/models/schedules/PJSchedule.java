package fr.evromex.models.schedules;

import fr.evromex.models.PJInfoJour;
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
	/** Ouverture du jour (null si les services n'en donnent pas). */
	public PJInfoJour infoJour;

	public PJSchedule() {
	}

	/**
	 * The id is not copied. Sections are shared, as they are never changed after the parse.
	 */
	public PJSchedule(PJSchedule schedule) {
		scheduleInfosList = new ArrayList<PJScheduleInfo>(schedule.scheduleInfosList);
		infoJour = schedule.infoJour;
	}

	public PJSchedule(XML_Element element) {
		for (XML_Element info : element.find(ParseKeys.DIRECT_INFO)) {
			scheduleInfosList.add(new PJScheduleInfo(info));
		}
		for (XML_Element jour : element.find(ParseKeys.DIRECT_INFO_JOUR)) {
			infoJour = new PJInfoJour(jour);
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

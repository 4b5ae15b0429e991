package fr.evromex.models.schedules;

import fr.evromex.models.ParseKeys;
import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;

/**
 * Un creneau horaire, par exemple "9h-12h", suivi eventuellement d'un separateur ("et").
 */
public class PJScheduleCreneau implements Serializable {
	private static final long serialVersionUID = 1L;

	public String label;
	public String separator;
	public boolean isBold;

	public PJScheduleCreneau(XML_Element element) {
		label = element.attr(ParseKeys.LABEL);
		separator = element.attr(ParseKeys.SCHEDULE_SEPARATOR);
		isBold = ParseKeys.TRUE.equals(element.attr(ParseKeys.SCHEDULE_BOLD));
	}

	@Override
	public String toString() {
		return label;
	}
}

package fr.evromex.models;

import fr.evromex.cimob.task.Utils;
import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Creneaux de reservation d'un restaurant (element dispoResto) ; le statut 1 signale une erreur.
 */
public class PJBookingSlotList extends ArrayList<PJBookingSlot> implements Serializable {
	private static final long serialVersionUID = 1L;

	private String mId;
	private int mStatus;

	public PJBookingSlotList() {
	}

	public PJBookingSlotList(XML_Element xmlDispoResto) {
		mId = xmlDispoResto.attr(ParseKeys.ID);
		mStatus = Utils.parseInt(xmlDispoResto.attr(ParseKeys.BOOKING_STATUS), 0);
		for (XML_Element xmlSlot : xmlDispoResto.find(ParseKeys.DIRECT + ParseKeys.BOOKING_SLOT)) {
			add(new PJBookingSlot(xmlSlot));
		}
	}

	public String getId() {
		return mId;
	}

	public int getStatus() {
		return mStatus;
	}
}

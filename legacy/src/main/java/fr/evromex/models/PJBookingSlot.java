/*
 * Holds one reservation slot parsed from XML. The time comes from the heure attribute in HH:mm
 * form, the status from statut through PJBookingSlotStatus.parse, and one PJBookingSlotLink from
 * each rsv element. setHour keeps the display label in step with the Date. isPromotionAvailable
 * reads the links that parse or setSlotLinkList supplied.
 */
package fr.evromex.models;

import android.text.TextUtils;

import fr.evromex.utils.DateUtils;
import fr.evromex.xmlparser.XML_Element;
import fr.evromex.xmlparser.XML_Elements;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

/**
 * Un créneau : 
 * Defini par son heure et son status
 * 
 *
 */
public class PJBookingSlot implements Serializable, Cloneable {

	private static final long serialVersionUID = 8530254475996452281L;

	private Date mHour;
	private String mHourLabel;
	private PJBookingSlotStatus mPJBookingSlotStatus;
	private ArrayList<PJBookingSlotLink> mSlotLinkList;

	public PJBookingSlot() {
	}

	public PJBookingSlot(XML_Element xmlSlotInfo) {
		parse(xmlSlotInfo);
	}

	public Date getHour() {
		return mHour;
	}

	public String getHourLabel() {
		return mHourLabel;
	}

	public void setHour(Date pHour) {
		this.mHour = pHour;
		// The label uses the pattern HH'H'mm, so 12:30 becomes "12H30". A null hour also sets the
		// label to null.
		mHourLabel = (mHour != null) ? DateUtils.getFormatedDate(DateUtils.initGregorianCalendar(this.mHour),
				"HH'H'mm") : null;
	}

	public PJBookingSlotStatus getPJBookingSlotStatus() {
		return mPJBookingSlotStatus;
	}

	public void setPJBookingSlotStatus(PJBookingSlotStatus mPJBookingSlotStatus) {
		this.mPJBookingSlotStatus = mPJBookingSlotStatus;
	}

	public ArrayList<PJBookingSlotLink> getSlotLinkList() {
		return mSlotLinkList;
	}

	public void setSlotLinkList(ArrayList<PJBookingSlotLink> mSlotLinkList) {
		this.mSlotLinkList = mSlotLinkList;
	}

	// =========================================================================
	// PARSING
	// =========================================================================
	public void parse(XML_Element elemSlot) {
		String timeFormat = "HH:mm";
		String strHour = elemSlot.attr("heure");

		// If the time fails to parse, the hour and its label keep their previous values (null on a
		// fresh object), and the status and links are still read.
		try {
			setHour(DateUtils.getDateFromString(strHour, timeFormat));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// A status code that matches neither enum value falls back to OCCUPIED.
		mPJBookingSlotStatus = PJBookingSlotStatus.parse(elemSlot.attr("statut"));

		// A new list is created on each parse, so parsing again replaces the links instead of
		// adding to them.
		mSlotLinkList = new ArrayList<PJBookingSlotLink>();
		XML_Elements xmlSlotLinks = elemSlot.find("rsv");
		if (!xmlSlotLinks.isEmpty()) {
			for (XML_Element xmlSlotLink : xmlSlotLinks) {
				PJBookingSlotLink pjBookingSlotLink = new PJBookingSlotLink(xmlSlotLink);
				mSlotLinkList.add(pjBookingSlotLink);
			}
		}
	}

	/**
	 * A promotion is associated if the id PJBookingSlotLink is filled up
	 * 
	 * @return true if a slot has at least one promotion enabled
	 */
	public boolean isPromotionAvailable() {
		boolean promotionAvailable = false;
		// This needs a non-null link list. An object made with the no-argument constructor has
		// none until parse or setSlotLinkList runs.
		for (PJBookingSlotLink pjBookingSlotLink : getSlotLinkList()) {
			if (!TextUtils.isEmpty(pjBookingSlotLink.getId())) {
				promotionAvailable = true;
				break;
			}
		}
		return promotionAvailable;
	}

	/**
	 * Cloning
	 */
	@Override
	public PJBookingSlot clone() throws CloneNotSupportedException {
		// The clone is shallow, so it shares mSlotLinkList and the Date with the original.
		return (PJBookingSlot) super.clone();
	}

	@Override
	public String toString() {
		return this.getClass().getSimpleName() + " : mHourLabel=" + mHourLabel + " - status=" + mPJBookingSlotStatus;
	}

}

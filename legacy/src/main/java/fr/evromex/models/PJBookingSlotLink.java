/*
 * A promotional link attached to a booking slot. It holds four strings read from the idPromo,
 * lblPromo, link and teaserPromo attributes. PJBookingSlot counts a link as a promotion when its
 * id is non-empty.
 */
package fr.evromex.models;

import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;

/**
 * Element lié à un créneau
 * 
 * Actuellement : elément promotionnel : exemple "5euros de bon d'achat"
 * 
 **/
public class PJBookingSlotLink implements Serializable, Cloneable {

	private static final long serialVersionUID = 8853211079477156118L;
	
	private String mId;
	private String mLabel;
	private String mUrl;
	private String mTeaser;
	
	public PJBookingSlotLink(){}
	
	public PJBookingSlotLink(XML_Element elemSlotLink){
		parse(elemSlotLink);
	}
	
	public String getId() {
		return mId;
	}


	public void setId(String mId) {
		this.mId = mId;
	}


	public String getLabel() {
		return mLabel;
	}


	public void setLabel(String mLabel) {
		this.mLabel = mLabel;
	}

	public String getUrl() {
		return mUrl;
	}


	public void setUrl(String mUrl) {
		this.mUrl = mUrl;
	}


	public String getTeaser() {
		return mTeaser;
	}


	public void setTeaser(String mTeaser) {
		this.mTeaser = mTeaser;
	}
	
	
	/**
	 * Each call overwrites all four fields with whatever the attributes hold, without any checks
	 * or unescaping.
	 */
	public void parse(XML_Element elemSlotLink) {
		mId = elemSlotLink.attr("idPromo");
		mLabel = elemSlotLink.attr("lblPromo");
		mUrl = elemSlotLink.attr("link");
		mTeaser = elemSlotLink.attr("teaserPromo");
	}

	/**
	 * Cloning
	 */
	@Override
	public PJBookingSlotLink clone() throws CloneNotSupportedException {
		// Every field is an immutable String, so the shallow copy shares nothing that can be
		// changed.
		return (PJBookingSlotLink) super.clone();
	}
	
	

}

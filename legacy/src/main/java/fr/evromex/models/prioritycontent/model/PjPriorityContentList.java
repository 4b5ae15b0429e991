/*
 * Parses a "cps" XML element into a typed list of content entries, keyed by content type. create
 * reads the list's type and label, then passes each "cp" child to PjPriorityContentItem.create and
 * keeps only the non-null results. getElements finds the "cps" elements for the caller to feed
 * into create. The database id is assigned later through setDbId. Lookups go by
 * PjPriorityContentType through getPriorityContentItem.
 */
package fr.evromex.models.prioritycontent.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import fr.evromex.models.prioritycontent.constants.PjPriorityContentListType;
import fr.evromex.models.prioritycontent.constants.PjPriorityContentType;
import fr.evromex.xmlparser.XML_Element;
import fr.evromex.xmlparser.XML_Elements;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;

public class PjPriorityContentList implements Serializable {
	@VisibleForTesting
	static final String CPS = "cps";

	private static final long serialVersionUID = 1791168015020288245L;

	private static final String TYPE = "type";
	private static final String LABEL = "label";

	@VisibleForTesting
	HashMap<PjPriorityContentType, PjPriorityContentItem> mPjPriorityContentItems;

	private PjPriorityContentListType mType;
	private String mLabel;
	private long mDbId;

	private PjPriorityContentList() {
	    mPjPriorityContentItems = new HashMap<>();
	}

	/**
	 * Shares the source's map rather than copying it, so adding an entry through either object
	 * changes both. mDbId is left at 0.
	 */
	public PjPriorityContentList(@NonNull PjPriorityContentList pjPriorityContentList) {
		this.mType = pjPriorityContentList.mType;
		this.mLabel = pjPriorityContentList.mLabel;
		this.mPjPriorityContentItems = pjPriorityContentList.mPjPriorityContentItems;
	}

	/**
	 * Returns null when the list type is UNKNOWN, without reading any children.
	 */
	@Nullable
	public static PjPriorityContentList create(@NonNull XML_Element element) {
		PjPriorityContentList pjPriorityContentList = null;
		PjPriorityContentListType type = PjPriorityContentListType.fromString(element.attr(TYPE));

		// a "cps" with an unknown type is ignored; only the cps with a known type is used
		if (!PjPriorityContentListType.UNKNOWN.equals(type)) {
			pjPriorityContentList = new PjPriorityContentList();
			pjPriorityContentList.mType = type;
			pjPriorityContentList.mLabel = element.attr(LABEL);
			XML_Elements cpElements = PjPriorityContentItem.getElements(element);
			// For example, with children DESCRIPTION, an unknown type, then DESCRIPTION again, the
			// unknown one is skipped and the map ends with one entry: the second DESCRIPTION.
			for (XML_Element cpElement : cpElements) {
				PjPriorityContentItem pjPriorityContentItem = PjPriorityContentItem.create(cpElement);
				if (pjPriorityContentItem != null) {
					pjPriorityContentList.put(pjPriorityContentItem.getType(), pjPriorityContentItem);
				}

			}
		}

		return pjPriorityContentList;
	}

	private void put(PjPriorityContentType pjPriorityContentType, @NonNull PjPriorityContentItem item) {
		mPjPriorityContentItems.put(pjPriorityContentType, item);
	}

	public PjPriorityContentItem getPriorityContentItem(PjPriorityContentType contentType) {
		// Returns null when no entry of that type was parsed or added.
		return this.mPjPriorityContentItems.get(contentType);
	}

	@Nullable
	public Collection<PjPriorityContentItem> getAllPjPriorityContentItems() {
		// Returns the map's live values view, so later puts show through it; it is null only when
		// the map itself is null.
		return (mPjPriorityContentItems != null ? mPjPriorityContentItems.values() : null);
	}

	public void addPjPriorityContentItem(@NonNull PjPriorityContentItem pjPriorityContentItem) {
		// Creates the map on first use if it is absent, then replaces any entry with the same
		// type.
		if (mPjPriorityContentItems == null) {
			mPjPriorityContentItems = new HashMap<>();
		}
		mPjPriorityContentItems.put(pjPriorityContentItem.getType(), pjPriorityContentItem);
	}

	public PjPriorityContentListType getType() {
		return mType;
	}

	public String getLabel() {
		return mLabel;
	}

	public long getDbId() {
		return mDbId;
	}

	public void setDbId(long dbId) {
		this.mDbId = dbId;
	}

	public static XML_Elements getElements(XML_Element resultListElement) {
		// Finds the "cps" elements under a result-list element; each one is meant to be passed to
		// create.
		return resultListElement.find(CPS);
	}
}

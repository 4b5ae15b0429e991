/*
 * Builds one typed content entry from a "cp" XML element: a type, a label and the text of its
 * "item" children. create rejects unknown types by returning null. getElements gives the list
 * parser the "cp" elements to pass to create. The database id is set separately after
 * construction.
 */
package fr.evromex.models.prioritycontent.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import fr.evromex.models.prioritycontent.constants.PjPriorityContentType;
import fr.evromex.xmlparser.XML_Element;
import fr.evromex.xmlparser.XML_Elements;

import java.io.Serializable;
import java.util.ArrayList;

public class PjPriorityContentItem implements Serializable {
	@VisibleForTesting
	static final String CP = "cp";

	private static final long serialVersionUID = 5638894624628213209L;

	private static final String ITEM = "item";
	private static final String TYPE = "type";
	private static final String LABEL = "label";

	private PjPriorityContentType mType;
	private String mLabel;
	private ArrayList<String> mItems;
	/**
	 * Stays 0 until setDbId is called; neither constructor sets it.
	 */
	private long mDbId;

	private PjPriorityContentItem() {
		// empty
	}

	/**
	 * Assigns the source's items list by reference, so both objects share one list. mDbId is not
	 * carried over and starts at 0.
	 */
	public PjPriorityContentItem(@NonNull PjPriorityContentItem item) {
		this.mType = item.mType;
		this.mLabel = item.mLabel;
		this.mItems = item.mItems;
	}

	/**
	 * Returns null for an unknown type, so callers must check before use. A known type with no
	 * label keeps whatever attr returns for the missing attribute.
	 */
	@Nullable
	public static PjPriorityContentItem create(@NonNull XML_Element element) {
		PjPriorityContentItem item = null;
		PjPriorityContentType type = PjPriorityContentType.fromString(element.attr(TYPE));

		// a "cp" with an unknown type is ignored; only the cp with a known type is used
		if (!PjPriorityContentType.UNKNOWN.equals(type)) {
			item = new PjPriorityContentItem();
			item.mType = type;
			item.mLabel = element.attr(LABEL);
			item.mItems = extractItems(element);
		}

		return item;
	}

	/* test visibility */ @VisibleForTesting
	static ArrayList<String> extractItems(XML_Element element) {
		ArrayList<String> items = new ArrayList<>();
		XML_Elements itemElements = element.find(ITEM);
		for (XML_Element itemElement : itemElements) {
			items.add(itemElement.val());
		}

		return items;
	}

	public PjPriorityContentType getType() {
		return mType;
	}

	public String getLabel() {
		return mLabel;
	}

	public ArrayList<String> getItems() {
		return mItems;
	}

	public long getDbId() {
		return mDbId;
	}

	public void setDbId(long dbId) {
		this.mDbId = dbId;
	}

	/**
	 * Gives the "cp" elements under a "cps" element, which PjPriorityContentList.create passes to
	 * create one by one.
	 */
	public static XML_Elements getElements(XML_Element itemsElement) {
		return itemsElement.find(CP);
	}
}

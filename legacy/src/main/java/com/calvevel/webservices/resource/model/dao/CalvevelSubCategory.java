/*
 * Extends the shared category item with the rubric identifiers and icon id of a protobuf
 * subcategory; the identifier, label and image URL go to the superclass.
 */
package com.calvevel.webservices.resource.model.dao;

import com.calvevel.resource.proto.SubCategoryProtos;

/**
 * SubCategory part of the POI protobuf resource.
 */
public class CalvevelSubCategory extends CalvevelCategoryBaseItem {
	private String[] mRubricIds;
	private String mIconId;

	public CalvevelSubCategory(SubCategoryProtos.SubCategory proto) {
		super(proto.getIdentifier(),
			  proto.getLabel(),
			  proto.getImageURL());

		// The repeated rubric ids are copied into an array sized to the list, in list order.
		mRubricIds = proto.getRubricIdsList().toArray(new String[proto.getRubricIdsList().size()]);
		mIconId = proto.getIconId();
	}

	public String[] getRubricIds() {
		return mRubricIds;
	}

	public String getIconId() {
		return mIconId;
	}
}

package fr.evromex.core.autocompletion.entities;

import android.database.Cursor;

/**
 * Class used to encapsulate information about the item on which the user clicked on the autocompletion.
 */
public class AutoCompleteHistoryWhereItem extends AutoCompleteHistoryItem {

	private String geoType;
	private String placeCode;

	public AutoCompleteHistoryWhereItem() {
		super();
	}

	/**
	 * The label comes from the "real_value" column. The place code and geo type are read only when
	 * their column is found (index 0 or above).
	 */
	public AutoCompleteHistoryWhereItem(Cursor cursor) {
		super(cursor, "real_value");
		final int placeCodeIndex = cursor.getColumnIndex("placeCode");
		if (placeCodeIndex >= 0) {
			placeCode = cursor.getString(placeCodeIndex);
		}

		final int geoTypeIndex = cursor.getColumnIndex("geoType");
		if (geoTypeIndex >= 0) {
			geoType = cursor.getString(geoTypeIndex);
		}
	}

	public String getGeoType() {
		return geoType;
	}

	public void setGeoType(String geoType) {
		this.geoType = geoType;
	}

	public String getPlaceCode() {
		return placeCode;
	}

	public void setPlaceCode(String placeCode) {
		this.placeCode = placeCode;
	}
}

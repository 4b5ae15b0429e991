/*
 * Holds one clicked "what" entry from the autocompletion history, built either empty or from a
 * database cursor row. The cursor constructor lets AutoCompleteHistoryItem read the shared columns
 * with "corrected_value" as the label, then reads its own extra columns into fields exposed
 * through getters and setters. algoliaItemType has a getter but no setter, so only the cursor
 * constructor fills it.
 */
package fr.evromex.core.autocompletion.entities;

import android.database.Cursor;

/**
 * Class used to encapsulate information about the item on which the user clicked on the autocompletion.
 */
public class AutoCompleteHistoryWhatItem extends AutoCompleteHistoryItem {

	private String searchType;
	private String activity;
	private String codeEtab;
	private String address;
	private String algoliaItemType;
	private String photoUrl;

	public AutoCompleteHistoryWhatItem() {
		super();
	}

	/**
	 * The label comes from the "corrected_value" column. Each optional column is read only when
	 * its index is 0 or above, leaving the field null otherwise.
	 */
	public AutoCompleteHistoryWhatItem(Cursor cursor) {
		// The super call reads label, type, lastModificationDate and identifier first, parsing the
		// date column with Long.parseLong, so a non-numeric value there throws before any column
		// below is read.
		super(cursor, "corrected_value");

		final int searchTypeIndex = cursor.getColumnIndex("search_type");
		if (searchTypeIndex >= 0) {
			this.searchType = cursor.getString(searchTypeIndex);
		}

		final int activityIndex = cursor.getColumnIndex("activity");
		if (activityIndex >= 0) {
			this.activity = cursor.getString(activityIndex);
		}

		final int codeEtabIndex = cursor.getColumnIndex("code_etab");
		if (codeEtabIndex >= 0) {
			this.codeEtab = cursor.getString(codeEtabIndex);
		}

		final int addressIndex = cursor.getColumnIndex("address");
		if (addressIndex >= 0) {
			this.address = cursor.getString(addressIndex);
		}

		// This reads "algolia_type", a different column from the "type" column the base class
		// stores for getType, so the two values are independent.
		final int typeIndex = cursor.getColumnIndex("algolia_type");
		if (typeIndex >= 0) {
			this.algoliaItemType = cursor.getString(typeIndex);
		}

		final int photoUrlIndex = cursor.getColumnIndex("visuel_url");
		if (photoUrlIndex >= 0) {
			this.photoUrl = cursor.getString(photoUrlIndex);
		}
	}

	public String getPhotoUrl() {
		return photoUrl;
	}

	public void setPhotoUrl(String photoUrl) {
		this.photoUrl = photoUrl;
	}

	public String getCodeEtab() {
		return codeEtab;
	}

	public void setCodeEtab(String codeEtab) {
		this.codeEtab = codeEtab;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getSearchType() {
		return searchType;
	}

	public void setSearchType(String searchType) {
		this.searchType = searchType;
	}

	public String getActivity() {
		return activity;
	}

	public void setActivity(String activity) {
		this.activity = activity;
	}

	public String getAlgoliaItemType() {
		return algoliaItemType;
	}
}

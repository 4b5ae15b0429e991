package fr.evromex.core.autocompletion.entities;

import android.database.Cursor;

import java.util.Date;

/**
 * Class used to encapsulate information about the search made in the autocompletion history
 */
public abstract class AutoCompleteHistoryItem {

    /** The date of the search corresponding to this item*/
    private Date lastModificationDate;
    /**
     * The label defaults to an empty string, so it stays non-null when the label column is not
     * found. The other fields stay null in that case.
     */
    private String label = "";
    private String type;

    private String identifier;

    public AutoCompleteHistoryItem() {
    }

    /**
     * Reads the common history fields from the cursor's current row. labelKey names the column
     * that holds the label, which differs per subclass.
     */
    public AutoCompleteHistoryItem(Cursor cursor, String labelKey) {

        final int labelIndex = cursor.getColumnIndex(labelKey);
        // The field is set only when getColumnIndex returns a non-negative value, so a missing column
        // (-1) leaves the default in place.
        if (labelIndex >= 0) {
            label = cursor.getString(labelIndex);
        }

        final int typeIndex = cursor.getColumnIndex("type");
        if (typeIndex >= 0) {
            type = cursor.getString(typeIndex);
        }

        final int dateIndex = cursor.getColumnIndex("lastModificationDate");
        if (dateIndex >= 0) {
            // The date column holds epoch milliseconds as text. A non-numeric value throws
            // NumberFormatException out of the constructor.
            lastModificationDate = new Date(Long.parseLong(cursor.getString(dateIndex)));
        }

        final int identifierIndex = cursor.getColumnIndex("identifier");
        if (identifierIndex >= 0) {
            identifier = cursor.getString(identifierIndex);
        }

    }

    public Date getLastModificationDate() {
        return lastModificationDate;
    }

    public void setLastModificationDate(Date lastModificationDate) {
        this.lastModificationDate = lastModificationDate;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

}

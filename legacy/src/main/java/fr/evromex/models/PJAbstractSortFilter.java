/*
 * Base for sort and filter options that hold a code, a label and two public flags changed in
 * place.
 */
package fr.evromex.models;

public abstract class PJAbstractSortFilter {

    public String mCode;
    public String mLabel;
    public boolean mIsActive = true;
    public boolean mIsSelected = false;

    /**
     * Leaves code and label null, with the entry active and unselected.
     */
    public PJAbstractSortFilter() {
    }

    public PJAbstractSortFilter(String code, String label, boolean active, boolean selected) {
        this.mCode = code;
        this.mLabel = label;
        this.mIsActive = active;
        this.mIsSelected = selected;
    }
}

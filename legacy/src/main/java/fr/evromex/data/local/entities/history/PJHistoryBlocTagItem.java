/*
 * Join row that links one bloc tag to the history record it was saved with, so that record can
 * hold any number of tags in its lazily loaded collection.
 */
package fr.evromex.data.local.entities.history;

import com.j256.ormlite.field.DatabaseField;

import fr.evromex.models.PJBlocTag;

public class PJHistoryBlocTagItem {

    @DatabaseField(generatedId = true)
    public int id;

    /**
     * foreignAutoCreate inserts the tag when this row is created and the tag has no id yet;
     * foreignAutoRefresh fills the tag's fields when this row is queried.
     */
    @DatabaseField(foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true)
    public PJBlocTag pjBlocTag;

    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    public PJHistoryFDItem pjHistoryFDItem;

    public PJHistoryBlocTagItem() {
    }

    public PJHistoryBlocTagItem(PJBlocTag pjBlocTag, PJHistoryFDItem pjHistoryFDItem) {
        this.pjBlocTag = pjBlocTag;
        this.pjHistoryFDItem = pjHistoryFDItem;
    }
}

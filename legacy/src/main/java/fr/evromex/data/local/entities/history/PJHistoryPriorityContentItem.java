/*
 * Join row linking one PjPriorityContentItem to the PJHistoryPriorityContentListItem that owns it;
 * ORMLite stores the content item when this row is created and reloads it when the row is read.
 */
package fr.evromex.data.local.entities.history;

import android.support.annotation.NonNull;

import com.j256.ormlite.field.DatabaseField;

import fr.evromex.models.prioritycontent.model.PjPriorityContentItem;

public class PJHistoryPriorityContentItem {

    /**
     * Generated key; PJHistoryPriorityContentListItem sets it back to 0 before handing the content
     * item out again.
     */
    @DatabaseField(columnName = "id", generatedId = true)
    private int mId;

    @DatabaseField(columnName = "pjPriorityContentItem", foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true)
    private PjPriorityContentItem mPjPriorityContentItem;

    /**
     * Foreign key to the owning list row; it is refreshed on load but not auto-created, so only
     * the owner's id is written with this row.
     */
    @DatabaseField(columnName = "pjHistoryPriorityContentListItem", foreign = true, foreignAutoRefresh = true)
    private PJHistoryPriorityContentListItem mPJHistoryPriorityContentListItem;

    public PJHistoryPriorityContentItem() {
    }

    public PJHistoryPriorityContentItem(final PjPriorityContentItem pjPriorityContentItem, final PJHistoryPriorityContentListItem pjHistoryPriorityContentListItem) {
        mPjPriorityContentItem = pjPriorityContentItem;
        mPJHistoryPriorityContentListItem = pjHistoryPriorityContentListItem;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public PjPriorityContentItem getPjPriorityContentItem() {
        return mPjPriorityContentItem;
    }

    public void setPJHistoryPriorityContentListItem(@NonNull final PJHistoryPriorityContentListItem priorityContentListItem) {
        this.mPJHistoryPriorityContentListItem = priorityContentListItem;
    }
}

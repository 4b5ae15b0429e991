/*
 * Stores a PjPriorityContentList for a PJHistoryFDItem and keeps each of its items as a separate
 * PJHistoryPriorityContentItem child row. The constructor builds those children from the list's
 * items. getPjPriorityContentList later refills the list from the children when its own item
 * collection is null or empty, resetting ids on the way.
 */
package fr.evromex.data.local.entities.history;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;

import fr.evromex.models.prioritycontent.model.PjPriorityContentItem;
import fr.evromex.models.prioritycontent.model.PjPriorityContentList;

import java.util.ArrayList;
import java.util.Collection;

public class PJHistoryPriorityContentListItem {

    @DatabaseField(columnName = "id", generatedId = true)
    private int mId;

    @DatabaseField(columnName = "pjPriorityContentList", foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true)
    private PjPriorityContentList mPjPriorityContentList;

    @DatabaseField(columnName = "pjHistoryFDItem", foreign = true, foreignAutoRefresh = true)
    private PJHistoryFDItem mPjHistoryFDItem;

    /**
     * Lazy ORMLite foreign collection of child rows whose foreign key points to this item.
     */
    @ForeignCollectionField(eager = false)
    private Collection<PJHistoryPriorityContentItem> mPJHistoryPriorityContentItems = new ArrayList<>();


    public PJHistoryPriorityContentListItem() {
    }

    /**
     * Both arguments must be non-null, since the list is read at once; a null item collection
     * leaves no children.
     */
    public PJHistoryPriorityContentListItem(@NonNull final PjPriorityContentList pjPriorityContentList, @NonNull final PJHistoryFDItem pjHistoryFDItem) {
        mPjPriorityContentList = pjPriorityContentList;
        mPjHistoryFDItem = pjHistoryFDItem;
        Collection<PjPriorityContentItem> priorityContentItems = mPjPriorityContentList.getAllPjPriorityContentItems();
        if (priorityContentItems != null) {
            for (PjPriorityContentItem item : priorityContentItems) {
                mPJHistoryPriorityContentItems.add(new PJHistoryPriorityContentItem(item, this));
            }
        }
    }

    /**
     * Adds each child's content item back into the held list, first setting the child's id and the
     * item's db id to 0 so a later ORMLite create gives them new ids. The same list object is
     * mutated and returned.
     */
    private PjPriorityContentList toContentList() {
        for (PJHistoryPriorityContentItem item : mPJHistoryPriorityContentItems) {
            item.setId(0);
            item.getPjPriorityContentItem().setDbId(0);
            mPjPriorityContentList.addPjPriorityContentItem(item.getPjPriorityContentItem());
        }

        return mPjPriorityContentList;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    @Nullable
    public PjPriorityContentList getPjPriorityContentList() {
        // Refill runs only when the list exists but has no items: 0 items plus 3 child rows yields
        // a list of 3. A list that already has items is returned untouched, and a null list stays
        // null.
        if (mPjPriorityContentList != null && (mPjPriorityContentList.getAllPjPriorityContentItems() == null || mPjPriorityContentList.getAllPjPriorityContentItems().isEmpty())) {
            mPjPriorityContentList = toContentList();
        }
        return mPjPriorityContentList;
    }

    public void setPjPriorityContentList(@NonNull PjPriorityContentList pjPriorityContentList) {
        mPjPriorityContentList = pjPriorityContentList;
    }

    public Collection<PJHistoryPriorityContentItem> getPJHistoryPriorityContentItems() {
        return mPJHistoryPriorityContentItems;
    }

    public PJHistoryFDItem getPjHistoryFDItem() {
        return mPjHistoryFDItem;
    }
}

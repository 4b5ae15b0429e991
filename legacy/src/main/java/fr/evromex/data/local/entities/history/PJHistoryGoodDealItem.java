/*
 * Join row that links one good deal to the history place item it was saved with, so a place can
 * hold several good deals.
 */
package fr.evromex.data.local.entities.history;

import com.j256.ormlite.field.DatabaseField;

import fr.evromex.models.PJGoodDeal;

public class PJHistoryGoodDealItem {

    @DatabaseField(generatedId = true)
    public int id;

    /**
     * foreignAutoCreate inserts the deal when this row is created and the deal has no id yet;
     * foreignAutoRefresh loads the deal back on query.
     */
    @DatabaseField(foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true)
    public PJGoodDeal pjGoodDeal;

    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    public PJHistoryPlaceItem pjHistoryPlaceItem;

    public PJHistoryGoodDealItem() {
    }

    public PJHistoryGoodDealItem(PJGoodDeal pjGoodDealItem, PJHistoryPlaceItem parentPlaceItem) {
        this.pjGoodDeal = pjGoodDealItem;
        this.pjHistoryPlaceItem = parentPlaceItem;
    }
}

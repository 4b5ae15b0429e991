/*
 * Join row linking one PJPhone to the PJHistoryPlaceItem that owns it, so a place's phone list can
 * be stored as ORMLite rows and rebuilt by PJHistoryPlaceItem.toPJPlace.
 */
package fr.evromex.data.local.entities.history;

import com.j256.ormlite.field.DatabaseField;

import fr.evromex.models.PJPhone;

public class PJHistoryPhoneItem {
    @DatabaseField(generatedId = true)
    public int id;
    @DatabaseField(foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true)
    public PJPhone pjPhone;
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    public PJHistoryPlaceItem pjHistoryPlaceItem;

    public PJHistoryPhoneItem() {
    }

    public PJHistoryPhoneItem(PJPhone phone, PJHistoryPlaceItem pjHistoryPlaceItem) {
        this.pjPhone = phone;
        this.pjHistoryPlaceItem = pjHistoryPlaceItem;
    }
}

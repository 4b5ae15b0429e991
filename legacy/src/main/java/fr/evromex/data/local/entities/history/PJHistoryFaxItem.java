/*
 * Phone row for a history place item, stored in its own table apart from the other phone kinds.
 */
package fr.evromex.data.local.entities.history;

import fr.evromex.models.PJPhone;

public class PJHistoryFaxItem extends PJHistoryPhoneItem {

    public PJHistoryFaxItem() {
    }

    public PJHistoryFaxItem(PJPhone pjPhone, PJHistoryPlaceItem pjHistoryPlaceItem) {
        super(pjPhone, pjHistoryPlaceItem);
    }
}

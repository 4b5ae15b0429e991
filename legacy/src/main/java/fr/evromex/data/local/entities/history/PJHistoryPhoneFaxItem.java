/*
 * Phone-and-fax row for a history place item, stored in its own table apart from the other phone
 * kinds.
 */
package fr.evromex.data.local.entities.history;

import fr.evromex.models.PJPhone;

public class PJHistoryPhoneFaxItem extends PJHistoryPhoneItem {

    public PJHistoryPhoneFaxItem() {
    }

    public PJHistoryPhoneFaxItem(PJPhone pjPhone, PJHistoryPlaceItem pjHistoryPlaceItem) {
        super(pjPhone, pjHistoryPlaceItem);
    }
}

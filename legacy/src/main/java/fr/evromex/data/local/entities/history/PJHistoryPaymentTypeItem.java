/*
 * Stores one payment-type string for a history place item, through the string-and-owner
 * constructor of its parent class.
 */
package fr.evromex.data.local.entities.history;

import fr.evromex.data.local.entities.ORMStringEntity;

public class PJHistoryPaymentTypeItem extends ORMStringEntity {

    public PJHistoryPaymentTypeItem(String str, PJHistoryPlaceItem pjHistoryPlaceItem) {
        super(str, pjHistoryPlaceItem);
    }

    public PJHistoryPaymentTypeItem() {
    }
}

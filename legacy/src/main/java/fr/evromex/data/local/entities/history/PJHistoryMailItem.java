/*
 * Stores one mail string for a history place item, through the string-and-owner constructor of its
 * parent class.
 */
package fr.evromex.data.local.entities.history;

import fr.evromex.data.local.entities.ORMStringEntity;

public class PJHistoryMailItem extends ORMStringEntity {

    public PJHistoryMailItem(String str, PJHistoryPlaceItem pjHistoryPlaceItem) {
        super(str, pjHistoryPlaceItem);
    }

    public PJHistoryMailItem() {
    }
}

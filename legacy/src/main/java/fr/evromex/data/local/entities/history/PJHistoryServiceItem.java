/*
 * ORMStringEntity row holding one service string of a PJHistoryPlaceItem, read back as a value by
 * toPJPlace.
 */
package fr.evromex.data.local.entities.history;

import fr.evromex.data.local.entities.ORMStringEntity;

public class PJHistoryServiceItem extends ORMStringEntity {

    public PJHistoryServiceItem(String service, PJHistoryPlaceItem placeItem) {
        super(service, placeItem);
    }

    public PJHistoryServiceItem() { //mandatory interface
    }
}

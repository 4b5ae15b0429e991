/*
 * ORMStringEntity row holding one snj string of a PJHistoryPlaceItem, read back by toPJPlace.
 */
package fr.evromex.data.local.entities.history;

import fr.evromex.data.local.entities.ORMStringEntity;

public class PJHistorySNJItem extends ORMStringEntity {

    public PJHistorySNJItem(String SNJ, PJHistoryPlaceItem placeItem) {
        super(SNJ, placeItem);
    }

    public PJHistorySNJItem() { //mandatory interface
    }
}

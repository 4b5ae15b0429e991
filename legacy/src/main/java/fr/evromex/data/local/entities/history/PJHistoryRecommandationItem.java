/*
 * ORMStringEntity row holding one recommendation string of a PJHistoryPlaceItem, built by its
 * constructor and read back as a value in toPJPlace.
 */
package fr.evromex.data.local.entities.history;

import fr.evromex.data.local.entities.ORMStringEntity;

public class PJHistoryRecommandationItem extends ORMStringEntity {

    public PJHistoryRecommandationItem(String recommandation, PJHistoryPlaceItem placeItem) {
        super(recommandation, placeItem);
    }

    public PJHistoryRecommandationItem() { //mandatory interface
    }
}

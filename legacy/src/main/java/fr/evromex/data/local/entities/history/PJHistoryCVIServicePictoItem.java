/*
 * Picto link kept in its own table, so a history record's service pictos stay apart from its
 * payment and recommendation pictos.
 */
package fr.evromex.data.local.entities.history;

import fr.evromex.models.PJCviPicto;

public class PJHistoryCVIServicePictoItem extends PJHistoryCVIPictoItem {

    protected PJHistoryCVIServicePictoItem() {
    }

    public PJHistoryCVIServicePictoItem(final PJHistoryFDItem pjHistoryFDItem, final PJCviPicto pjCviPicto) {
        super(pjHistoryFDItem, pjCviPicto);
    }
}

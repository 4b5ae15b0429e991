/*
 * Picto link kept in its own table, so a history record's payment pictos stay apart from its
 * service and recommendation pictos.
 */
package fr.evromex.data.local.entities.history;

import fr.evromex.models.PJCviPicto;

public class PJHistoryCVIPaymentPictoItem extends PJHistoryCVIPictoItem {

    protected PJHistoryCVIPaymentPictoItem() {
    }

    public PJHistoryCVIPaymentPictoItem(final PJHistoryFDItem pjHistoryFDItem, final PJCviPicto pjCviPicto) {
        super(pjHistoryFDItem, pjCviPicto);
    }
}

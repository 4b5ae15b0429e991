/*
 * Picto link kept in its own table, so a history record's recommendation pictos stay apart from
 * its payment and service pictos.
 */
package fr.evromex.data.local.entities.history;

import fr.evromex.models.PJCviPicto;

public class PJHistoryCVIRecommandationPictoItem extends PJHistoryCVIPictoItem {

    protected PJHistoryCVIRecommandationPictoItem() {
    }

    public PJHistoryCVIRecommandationPictoItem(final PJHistoryFDItem pjHistoryFDItem, final PJCviPicto pjCviPicto) {
        super(pjHistoryFDItem, pjCviPicto);
    }
}

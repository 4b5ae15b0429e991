/*
 * Base row that links one picto to its owning history record; the payment, recommendation and
 * service subclasses reuse these columns.
 */
package fr.evromex.data.local.entities.history;

import com.j256.ormlite.field.DatabaseField;

import fr.evromex.models.PJCviPicto;

public class PJHistoryCVIPictoItem {

    // Column name of the pjHistoryFDItem foreign field.
    public static final String PJHISTORYFDITEM_FIELD_NAME = "pjhistoryfditem_id";

    @DatabaseField(generatedId = true)
    public int id;

    @DatabaseField(foreign = true, columnName = PJHISTORYFDITEM_FIELD_NAME, foreignAutoRefresh = true)
    public PJHistoryFDItem pjHistoryFDItem;

    @DatabaseField(foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true)
    public PJCviPicto pjCviPicto;

    /**
     * The protected no-arg constructor lets ORMLite and the subclasses create an empty row before
     * its fields are filled from the database.
     */
    protected PJHistoryCVIPictoItem() {
    }

    public PJHistoryCVIPictoItem(final PJHistoryFDItem pjHistoryFDItem, final PJCviPicto pjCviPicto) {
        this.pjHistoryFDItem = pjHistoryFDItem;
        this.pjCviPicto = pjCviPicto;
    }
}

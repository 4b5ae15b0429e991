/*
 * Join row linking one PJWebSite to a PJHistoryFDItem; ORMLite creates the website together with
 * this row and reloads it on query, while the owner is only referenced by id.
 */
package fr.evromex.data.local.entities.history;

import com.j256.ormlite.field.DatabaseField;

import fr.evromex.models.PJWebSite;

public class PJHistoryWebSiteItem {
    @DatabaseField(generatedId = true)
    public int id;

    @DatabaseField(foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true)
    public PJWebSite pjWebSite;

    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    public PJHistoryFDItem pjHistoryFDItem;

    public PJHistoryWebSiteItem() {
    }

    public PJHistoryWebSiteItem(PJWebSite pjWebSite, PJHistoryFDItem pjHistoryFDItem) {
        this.pjWebSite = pjWebSite;
        this.pjHistoryFDItem = pjHistoryFDItem;
    }
}

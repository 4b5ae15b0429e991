/*
 * History row for one result list: it is tied to the search that produced it and owns its light
 * bloc rows. The collection is loaded lazily and sorted by lastUpdateTime descending, so the most
 * recently updated bloc comes first.
 */
package fr.evromex.data.local.entities.history;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;

import fr.evromex.models.PJHistorySearch;

import java.util.ArrayList;
import java.util.Collection;

public class PJHistoryLRItem {

    @DatabaseField(generatedId = true)
    public long id;

    @ForeignCollectionField(eager = false, orderAscending = false, orderColumnName = "lastUpdateTime")
    public Collection<PJHistoryFDLightItem> pjHistoryFDLightItems = new ArrayList<>();

    /**
     * foreignAutoRefresh is off, so a query fills only the search's id.
     */
    @DatabaseField(foreign = true, foreignAutoCreate = true, foreignAutoRefresh = false)
    public PJHistorySearch pjHistorySearch;

    @DatabaseField
    public long lastUpdateTime;

    @DatabaseField
    public boolean isCoords;

    @DatabaseField
    public boolean isNear;

    @DatabaseField
    public String readableWhat;

    @DatabaseField
    public String readableWhere;

    /**
     * Stamps the creation time; ORMLite replaces it with the stored value when a row is loaded.
     */
    public PJHistoryLRItem() {
        this.lastUpdateTime = System.currentTimeMillis();
    }
}

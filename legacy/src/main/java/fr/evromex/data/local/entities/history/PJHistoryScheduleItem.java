/*
 * Join row linking one PJSchedule to its PJHistoryPlaceItem; ORMLite inserts the schedule when
 * this row is created and reloads it on query.
 */
package fr.evromex.data.local.entities.history;

import com.j256.ormlite.field.DatabaseField;

import fr.evromex.models.schedules.PJSchedule;

public class PJHistoryScheduleItem {

    @DatabaseField(generatedId = true)
    public int id;

    @DatabaseField(foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true)
    public PJSchedule pjSchedule;

    /**
     * Back-reference to the owner, stored by id only; the owner is not auto-created from here.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    public PJHistoryPlaceItem pjHistoryPlaceItem;

    /**
     * Required for ORMLite
     */
    @SuppressWarnings("unused")
    protected PJHistoryScheduleItem() {

    }

    public PJHistoryScheduleItem(PJSchedule pjSchedule, PJHistoryPlaceItem pjHistoryPlaceItem) {
        this.pjSchedule = pjSchedule;
        this.pjHistoryPlaceItem = pjHistoryPlaceItem;
    }
}

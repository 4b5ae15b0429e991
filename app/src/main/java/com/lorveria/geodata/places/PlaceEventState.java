/*
 * Tracks the last place event's date, starting at the epoch rather than null, plus a count.
 */
package com.lorveria.geodata.places;

import java.util.Date;

import javax.annotation.Nullable;

public class PlaceEventState {
    @Nullable Date lastEventDate;
    int eventCount;

    public PlaceEventState() {
        this.lastEventDate = new Date(0);
        this.eventCount = 0;
    }
}

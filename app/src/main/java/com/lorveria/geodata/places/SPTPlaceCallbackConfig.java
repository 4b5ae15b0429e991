/*
 * Describes one place callback: a place type, an ENTER or EXIT transition, coordinates, a trigger
 * distance, an id, an hour window and a minimum gap in hours between events. PlaceCallbackManager
 * and PlaceCallbackUtils read these through package-private fields. Instances come from the public
 * constructors, getDefaultConfig or the Builder, and none of them sets the type, so setType has to
 * be called before addPlaceCallback can route the config. The nested enums drive how stored
 * configurations are merged and what the broadcasts carry.
 */
package com.lorveria.geodata.places;

public class SPTPlaceCallbackConfig
{

    /**
     * Extra keys on the local broadcast sent by PlaceCallbackManager: the PlaceType, the id
     * (CUSTOM places only) and the PlaceTransition.
     */
    public final static String SPT_BROADCAST_TYPE_KEY = "spt_type";
    public final static String SPT_BROADCAST_ID_KEY = "spt_id";
    public final static String SPT_BROADCAST_TRANSITION_KEY = "spt_transition";

    SPTPlaceCallbackConfig.PlaceType type;
    PlaceTransition transition;
    double latitude;
    double longitude;
    int minHoursBetweenEvents;
    int afterHourOfTheDay;
    int beforeHourOfTheDay;
    /**
     * Default trigger distance, kept unless a constructor or the Builder supplies another.
     */
    int distance = 70;
    /**
     * PlaceCallbackManager compares this id with the current place id so that ENTER is not sent
     * again for the same place.
     */
    int id = 0;

    public static SPTPlaceCallbackConfig getDefaultConfig()
    {
        // Gives the full 0 to 24 hour window, no minimum gap and distance 70, with no type or
        // transition.
        return new SPTPlaceCallbackConfig();
    }

    public int getId(){
        return id;
    }

    /**
     * Type and transition stay null, the coordinates 0.0, the id 0 and the distance 70.
     */
    public SPTPlaceCallbackConfig(final int afterHourOfTheDay, final int beforeHourOfTheDay, final int minHoursBetweenEvents)
    {
        this.afterHourOfTheDay = afterHourOfTheDay;
        this.beforeHourOfTheDay = beforeHourOfTheDay;
        this.minHoursBetweenEvents = minHoursBetweenEvents;
    }

    public SPTPlaceCallbackConfig(final int afterHourOfTheDay, final int beforeHourOfTheDay, final int minHoursBetweenEvents, final int distance)
    {
        this.afterHourOfTheDay = afterHourOfTheDay;
        this.beforeHourOfTheDay = beforeHourOfTheDay;
        this.minHoursBetweenEvents = minHoursBetweenEvents;
        this.distance = distance;
    }

    private SPTPlaceCallbackConfig()
    {
        this.afterHourOfTheDay = 0;
        this.beforeHourOfTheDay = 24;
        this.minHoursBetweenEvents = 0;
    }

    /**
     * PlaceCallbackManager drops a new config on IGNORE, replaces the matching stored one on
     * UPDATE, and appends it otherwise.
     */
    protected enum ConfAction
    {
        IGNORE,
        ADD,
        UPDATE
    }

    public enum PlaceType
    {
        HOME,
        WORK,
        /**
         * NONE means no current place: PlaceCallbackManager starts there and returns to it after
         * an exit with no new entry.
         */
        NONE,
        CUSTOM
    }

    public enum PlaceTransition
    {
        ENTER,
        EXIT
    }

    public PlaceTransition getTransition()
    {
        return transition;
    }

    public PlaceType getType()
    {
        return type;
    }

    public void setTransition(final PlaceTransition transition)
    {
        this.transition = transition;
    }

    public void setType(final PlaceType placeType)
    {
        type = placeType;
    }

    public static class Builder
    {
        private int afterHourOfTheDay = 0;
        private int beforeHourOfTheDay = 24;
        private int minHoursBetweenEvents = 0;
        /**
         * Builder configs default to ENTER, the full 0 to 24 window and no minimum gap.
         */
        private PlaceTransition transition = PlaceTransition.ENTER;
        private int id = 0;
        private Integer distance;
        private Double latitude;
        private Double longitude;

        public SPTPlaceCallbackConfig build()
        {
            // Starts from the private constructor and overwrites its fields, so the type stays
            // null and the builder's distance replaces the default 70.
            SPTPlaceCallbackConfig sptPlaceCallBackConfig = new SPTPlaceCallbackConfig();

            sptPlaceCallBackConfig.afterHourOfTheDay = this.afterHourOfTheDay;
            sptPlaceCallBackConfig.beforeHourOfTheDay = this.beforeHourOfTheDay;
            sptPlaceCallBackConfig.minHoursBetweenEvents = this.minHoursBetweenEvents;
            sptPlaceCallBackConfig.transition = this.transition;
            sptPlaceCallBackConfig.id = this.id;
            sptPlaceCallBackConfig.distance = this.distance;
            sptPlaceCallBackConfig.latitude = this.latitude;
            sptPlaceCallBackConfig.longitude = this.longitude;

            return sptPlaceCallBackConfig;
        }

        public Builder setAfterHourOfTheDay(final int afterHourOfTheDay)
        {
            this.afterHourOfTheDay = afterHourOfTheDay;
            return this;
        }

        public Builder setBeforeHourOfTheDay(final int beforeHourOfTheDay)
        {
            this.beforeHourOfTheDay = beforeHourOfTheDay;
            return this;
        }

        public Builder setMinHoursBetweenEvents(final int minHoursBetweenEvents)
        {
            this.minHoursBetweenEvents = minHoursBetweenEvents;
            return this;
        }

        public Builder setPlaceTransition(final PlaceTransition transition)
        {
            this.transition = transition;
            return this;
        }

        public Builder setPlaceId(final int id)
        {
            this.id = id;
            return this;
        }

        public Builder setDistanceTrigger(final int distance)
        {
            this.distance = distance;
            return this;
        }

        public Builder setLatitude(final double latitude)
        {
            this.latitude = latitude;
            return this;
        }

        public Builder setLongitude(final double longitude)
        {
            this.longitude = longitude;
            return this;
        }
    }
}

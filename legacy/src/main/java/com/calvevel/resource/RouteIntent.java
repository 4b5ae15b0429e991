/*
 * Defines the action string, extra keys and transport modes that describe a route request. Each
 * TransportMode ties together a label, an alternate push-key spelling and a Vehicle proto value,
 * and getFromLabel maps either spelling back to its mode.
 */
package com.calvevel.resource;

import com.calvevel.resource.proto.VehicleProtos.Vehicle;

public class RouteIntent {

    public static final String ACTION = "com.calvevel.app.action.route";

    /**
     * Each key exposes its string through getLabel; for example, DEST_LAT maps to dest_lat.
     */
    public enum RouteIntentExtraKey {
        USER_ID_XTO("xto"),
        START_LAT("start_lat"),
        START_LNG("start_lng"),
        DEST_LAT("dest_lat"),
        DEST_LNG("dest_lng"),
        TRANSPORT("transport"),
        SUBMIT("submit");

        private final String label;

        private RouteIntentExtraKey(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }

    /**
     * The Vehicle value lets a mode be turned into the proto enum without a separate lookup table.
     */
    public static enum TransportMode {

        CAR("car", "auto", Vehicle.Car),
        BIKE("bike", "velo", Vehicle.PrivateBike),
        PUBLIC_TRANSPORT("public_transport", "tc", Vehicle.PublicTransport),
        PEDESTRIAN("pedestrian", "pieton", Vehicle.Pedestrian);

        private final String label;
        private final String pushkeyEquivalent;
        private final Vehicle mVehicle;

        private TransportMode(String label, String pushkeyEquivalent, Vehicle vehicle) {
            this.label = label;
            this.pushkeyEquivalent = pushkeyEquivalent;
            mVehicle = vehicle;
        }

        public String getLabel() {
            return label;
        }

        public String getPushkeyEquivalent() {
            return pushkeyEquivalent;
        }

        public Vehicle getVehicle() {
            return mVehicle;
        }

        /**
         * Checks both spellings case-insensitively in declaration order and returns the first
         * match, so "VELO" and "Bike" both give BIKE. An unknown label throws
         * IllegalArgumentException, and a null label fails at the equalsIgnoreCase call.
         */
        public static TransportMode getFromLabel(String label) {
            for (TransportMode transportMode : values()) {
                if (label.equalsIgnoreCase(transportMode.getLabel())
                        || label.equalsIgnoreCase(transportMode.getPushkeyEquivalent())) {
                    return transportMode;
                }
            }
            throw new IllegalArgumentException("No constant found with label '" + label + "'");
        }
    }
}

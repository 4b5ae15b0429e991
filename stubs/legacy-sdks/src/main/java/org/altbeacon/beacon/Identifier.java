/*
 * Stand-in for the AltBeacon library (org.altbeacon.beacon), which no registry serves:
 * one part of a beacon's or region's id, kept as text.
 */
package org.altbeacon.beacon;

import java.util.UUID;

public class Identifier {

    private final String value;

    private Identifier(String value) {
        this.value = value;
    }

    public static Identifier parse(String value) {
        if (value == null) {
            throw new IllegalArgumentException("null identifier");
        }
        return new Identifier(value.trim());
    }

    /** The id as a UUID; it must be one. */
    public UUID toUuid() {
        return UUID.fromString(value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Identifier && ((Identifier) o).value.equalsIgnoreCase(value);
    }

    @Override
    public int hashCode() {
        return value.toLowerCase().hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}

/*
 * Car and heavier vehicle profiles, each with a lookup key, a French display label and a boolean
 * flag. Only COMCAR, MIDCAR, SEDCAR and LUXCAR have the flag set. fromKey resolves a key to a
 * constant, falling back to MIDCAR, and containsKey says whether a key matches at all.
 */
package com.calvevel.webservices.resource.model;

public enum VehicleCarType implements RoutePreferences {
    COMCAR("comcar", "Petite voiture", true),
    MIDCAR("midcar", "Voiture de taille moyenne", true),
    SEDCAR("sedcar", "Routière", true),
    LUXCAR("luxcar", "Grande Routière", true),
    CARAVANCAR("van", "Camping-car", false),
    MOTO("mot", "Moto", false),
    COA2("coa2", "Bus 2 essieux", false),
    COA3("coa3", "Bus 3 essieux", false),
    /**
     * Keys may contain dots, as in "lt3.52". Matching is exact string equality, so "lt352" does
     * not match.
     */
    LT352("lt3.52", "Poids lourd, 2 essieux, PTAC < 3,5T", false),
    LT122("lt122", "Poids lourd, 2 essieux, PTAC < 12T", false),
    GT122("gt122", "Poids lourd, 2 essieux, PTAC > 12T", false),
    GT122a("gt122a", "Poids lourd, 2 essieux, PTAC > 12T, articulé", false),
    LT353("lt3.53", "Poids lourd, 3 essieux ou plus, PTAC < 3,5T", false),
    LT123("lt123", "Poids lourd, 3 essieux ou plus, PTAC < 12T", false),
    GT123("gt123", "Poids lourd, 3 essieux ou plus, PTAC > 12T", false),
    GT123a("gt123a", "Poids lourd, 3 essieux ou plus, PTAC > 12T, articulé", false);

    private String id;
    private String label;
    private boolean isGPSSupportType;
    /**
     * Public and not final, so reassigning it changes the fallback that fromKey returns.
     */
    public static VehicleCarType DEFAULT_CAR = MIDCAR;

    VehicleCarType(String id, String label, boolean isGPSSupport) {
        this.id = id;
        this.label = label;
        this.isGPSSupportType = isGPSSupport;
    }

    @Override
    public String getKey() {
        return id;
    }

    @Override
    public String getLabel() {
        return label;
    }

    public boolean isGPSSupportType() {
        return isGPSSupportType;
    }

    /**
     * Scans values() in declaration order and stops at the first equal key. A null or unknown id
     * yields DEFAULT_CAR. For example, "van" gives CARAVANCAR, while "caravan" gives MIDCAR.
     */
    public static VehicleCarType fromKey(String id) {
        VehicleCarType result = DEFAULT_CAR;
        for (VehicleCarType carType : values()) {
            if (carType.getKey().equals(id)) {
                result = carType;
                break;
            }
        }
        return result;
    }

    /**
     * Runs the same scan as fromKey but returns false on a miss. This lets callers tell a real
     * MIDCAR match from the fallback.
     */
    public static boolean containsKey(String id) {
        boolean result = false;
        for (VehicleCarType carType : values()) {
            if (carType.getKey().equals(id)) {
                result = true;
                break;
            }
        }
        return result;
    }
}

/*
 * Fuel choices for car routes, each carrying a lookup key, a French display label and the matching
 * CarOptions.Fuel value. fromKey and containsKey both scan values() comparing keys. They differ
 * only in whether a miss yields the default fuel or false. CarData parcels these by ordinal.
 */
package com.calvevel.webservices.resource.model;

import com.calvevel.resource.proto.CarOptionsProtos;

public enum FuelType implements RoutePreferences{
    GASOIL("gazole", "Diesel", CarOptionsProtos.CarOptions.Fuel.Gasoil),
    SP95("sp95", "Sans plomb 95", CarOptionsProtos.CarOptions.Fuel.SP95),
    SP98("sp98", "Sans plomb 98", CarOptionsProtos.CarOptions.Fuel.SP98),
    GPL("gplc", "Gpl", CarOptionsProtos.CarOptions.Fuel.LPG);

    private String key;
    private String label;
    /**
     * Public and not final, so reassigning it changes what fromKey returns for unknown keys.
     */
    public static FuelType DEFAULT_FUEL = SP98;

    private CarOptionsProtos.CarOptions.Fuel protoMappingValue;

    FuelType(String key, String label, CarOptionsProtos.CarOptions.Fuel value){
        this.key = key;
        this.label = label;
        this.protoMappingValue=value;
    }

    public CarOptionsProtos.CarOptions.Fuel getProtoValue(){
        return protoMappingValue;
    }


    @Override
    public String  getLabel() {
        return label;
    }

    @Override
    public String getKey() {
        return key;
    }

    /**
     * Returns DEFAULT_FUEL for a null or unknown key. For example, fromKey("gazole") gives GASOIL,
     * but fromKey("diesel") falls back to SP98, because "Diesel" is only the label.
     */
    public static FuelType fromKey(String key) {
        FuelType result = DEFAULT_FUEL;
        for (FuelType fuelType : values()) {
            if (fuelType.getKey().equals(key)) {
                result = fuelType;
                break;
            }
        }
        return result;
    }

    /**
     * Lets callers tell a real match apart from the fallback that fromKey would return.
     */
    public static boolean containsKey(String key) {
        boolean result = false;
        for (FuelType fuelType : values()) {
            if (fuelType.getKey().equals(key)) {
                result = true;
                break;
            }
        }
        return result;
    }
}

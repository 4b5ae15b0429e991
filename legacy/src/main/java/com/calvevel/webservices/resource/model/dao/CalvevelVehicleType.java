/*
 * Lists vehicle types; withMergeRules folds the detailed ones into broader categories.
 */
package com.calvevel.webservices.resource.model.dao;

public enum CalvevelVehicleType {
    Car, // 0
    Pedestrian, // 1
    PrivateBike, // 2
    PublicBike, // 3
    AlreadyOnPublicBike,
    PublicTransport,
    Subway,
    Bus,
    Boat,
    RER,
    Train,
    Tramway;

    /**
     * Boat, Bus, RER, Subway, Train and Tramway become PublicTransport; the three bike kinds
     * become PublicBike; Car, Pedestrian and PublicTransport come back unchanged.
     */
    public CalvevelVehicleType withMergeRules() {
        CalvevelVehicleType result = this;
        switch (this) {
        case Boat:
        case Bus:
        case RER:
        case Subway:
        case Train:
        case Tramway:
            result = CalvevelVehicleType.PublicTransport;
            break;
        case AlreadyOnPublicBike:
        case PrivateBike:
        case PublicBike:
            result = CalvevelVehicleType.PublicBike;
            break;
        default:
            break;
        }
        return result;
    }
}

/*
 * Public transport kinds, each tied to the matching VehicleProtos.Vehicle value.
 * PublicTransportData parcels these by ordinal, so the constant order matters.
 */
package com.calvevel.webservices.resource.model;

import com.calvevel.resource.proto.VehicleProtos;

import java.util.ArrayList;
import java.util.List;

public enum VehicleType {
    Subway(VehicleProtos.Vehicle.Subway),
    Bus(VehicleProtos.Vehicle.Bus),
    Boat(VehicleProtos.Vehicle.Boat),
    RER(VehicleProtos.Vehicle.RER),
    Train(VehicleProtos.Vehicle.Train),
    Tramway(VehicleProtos.Vehicle.Tramway);

    VehicleProtos.Vehicle protoMappingValue;

    VehicleType(VehicleProtos.Vehicle value) {
        protoMappingValue = value;
    }

    public VehicleProtos.Vehicle getProtoMappingValue(){
        return protoMappingValue;
    }

    /**
     * Builds a new list in the input's order, holding one mapped value per entry. For example,
     * [Bus, Tramway] gives the Bus and Tramway proto values, and an empty list gives an empty
     * list.
     */
    static public List<VehicleProtos.Vehicle> getListVehicleProtoMapping(List<VehicleType> listMapp){
        List<VehicleProtos.Vehicle> listProtoMapp = new ArrayList<>();

        for(VehicleType v: listMapp){
            listProtoMapp.add(v.getProtoMappingValue());
        }
        return listProtoMapp;
    }
}

/*
 * Route optimisation criteria for public transport, each tied to the matching Criteria value
 * nested in PublicTransportOptionsProtos and exposed through getProtoValue. PublicTransportData
 * parcels these by ordinal, so the constant order matters.
 */
package com.calvevel.webservices.resource.model;

import com.calvevel.resource.proto.PublicTransportOptionsProtos;

public enum CriteriaType{
    QUICKEST(PublicTransportOptionsProtos.PublicTransportOptions.Criteria.Quickest),
    FEWESTCHANGES(PublicTransportOptionsProtos.PublicTransportOptions.Criteria.FewestChanges),
    LEASTWALKING(PublicTransportOptionsProtos.PublicTransportOptions.Criteria.LeastWalking);

    private PublicTransportOptionsProtos.PublicTransportOptions.Criteria protoMappingValue;

    CriteriaType(PublicTransportOptionsProtos.PublicTransportOptions.Criteria value){
        protoMappingValue = value;
    }

    public PublicTransportOptionsProtos.PublicTransportOptions.Criteria getProtoValue(){
        return protoMappingValue;
    }
}

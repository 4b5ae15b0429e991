/*
 * Holds a parsed MultiPathTransports result together with the timing holder of the request that
 * produced it. The no-argument constructor creates a new holder marked as served from cache and
 * leaves the result null to be assigned later. The two-argument constructor takes both values from
 * a live request. The holder is excluded from Jackson serialization.
 */
package com.calvevel.webservices.resource.store;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.calvevel.webservices.resource.model.dao.multipath.MultiPathTransports;

@JsonIgnoreProperties(value = {"performanceHolder"})
public class MultiPathTransportsStore {

    public MultiPathTransports mMultiPathTransports;
    @JsonIgnore
    public final RequestPerformanceHolder mPerformanceHolder;

    public MultiPathTransportsStore() {
        mPerformanceHolder = new RequestPerformanceHolder();
        mPerformanceHolder.notifyIsFromCache();
    }

    public MultiPathTransportsStore(final @NonNull MultiPathTransports response, final @NonNull RequestPerformanceHolder performanceHolder) {
        mMultiPathTransports = response;
        mPerformanceHolder = performanceHolder;
    }
}

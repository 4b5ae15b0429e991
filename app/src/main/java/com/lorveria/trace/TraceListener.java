/*
 * Callbacks VisitManager uses to hand locations to trace handling: a whole short visit, a lone
 * location dropped from a visit, and each prior location.
 */
package com.lorveria.trace;

import android.content.Context;

import com.lorveria.geodata.model.GeoLocation;

import java.util.ArrayList;

public interface TraceListener {

    void onTraceComplete(Context context, ArrayList<GeoLocation> locations);

    void onLocationRemoved(Context context, GeoLocation location);

    void onLocationAdded(Context context, GeoLocation previousLocation);

}

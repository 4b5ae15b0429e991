/*
 * Persists the visit clusters and the home and work places as JSON in shared preferences through
 * SharedPrefHelper, each under a fixed key, and reads them back with the matching class.
 * VisitManager and FilterUtils use these pairs; isPlaceVisit decides which visits get clustered,
 * and loadLastSentVisit reads one SPTVisit under its own key.
 */
package com.lorveria.visit;

import android.content.Context;

import com.lorveria.geodata.model.GeoPoint;
import com.lorveria.geodata.model.SPTVisit;
import com.lorveria.geodata.model.VisitCluster;
import com.lorveria.helper.SharedPrefHelper;

import java.util.ArrayList;

public class VisitStorage {

    static void saveVisitGroups(Context context, ArrayList<VisitCluster> visitGroups) {
        SharedPrefHelper.putObjectAsJson(context, "SPT_VISIT_GROUP_LIST", visitGroups);
    }

    static ArrayList<VisitCluster> loadVisitGroups(Context context) {
        return SharedPrefHelper.getList("SPT_VISIT_GROUP_LIST", VisitCluster[].class, context);
    }

    public static void saveHomePlace(Context context, GeoPoint place) {
        SharedPrefHelper.putObjectAsJson(context, "SPTVisitManagerHome0Place", place);
    }

    static GeoPoint loadHomePlace(Context context) {
        return SharedPrefHelper.getObject(context, "SPTVisitManagerHome0Place", GeoPoint.class);
    }

    public static void saveWorkPlace(Context context, GeoPoint place) {
        SharedPrefHelper.putObjectAsJson(context, "SPTVisitManagerWork0Place", place);
    }

    static GeoPoint loadWorkPlace(Context context) {
        return SharedPrefHelper.getObject(context, "SPTVisitManagerWork0Place", GeoPoint.class);
    }

    /**
     * A visit counts when it matches Home or Work; Work is checked only if Home fails.
     */
    static boolean isPlaceVisit(Context context, SPTVisit visit) {
        return visit.matchesFilter(context, SPTVisit.SPTVisitFilter.Home) || visit.matchesFilter(context, SPTVisit.SPTVisitFilter.Work);
    }

    public static SPTVisit loadLastSentVisit(Context context) {
        return SharedPrefHelper.getObject(context, "SptLastSentVisit", SPTVisit.class);
    }

}

/*
 * Picks home and work places from visit clusters. filterGroups keeps the clusters whose filtered
 * visits pass count thresholds from remote config, and findBestGroup takes the most visited of
 * them. updateFilteredPlace compares that cluster with the stored place to move or replace it, and
 * reports whether geocoding is needed. assignVisitPlace labels a single visit as home, or else
 * work, when it lies near a qualifying cluster, and snaps the visit's coordinates to that cluster.
 */
package com.lorveria.visit;

import android.content.Context;

import com.lorveria.geodata.model.GeoPoint;
import com.lorveria.geodata.model.SPTVisit;
import com.lorveria.geodata.model.VisitCluster;
import com.lorveria.helper.LogManager;
import com.lorveria.metadata.config.RemoteConfig;
import com.lorveria.metadata.config.storage.FilterPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class FilterUtils {

    /**
     * Orders clusters by descending visit count.
     */
    static class GroupComparator implements Comparator<VisitCluster> {
        @Override
        public int compare(VisitCluster a, VisitCluster b) {
            // The arguments are swapped so larger counts sort first; Integer.compare avoids the
            // overflow a subtraction could hit.
            return Integer.compare(b.getVisitCount(), a.getVisitCount());
        }
    }

    /**
     * Returns true only when the chosen place has no address, which updatePlaces turns into an
     * onPlaceUpdated callback. It returns false early when no cluster qualifies, leaving the
     * stored place untouched.
     */
    static boolean updateFilteredPlace(Context context,
                                       SPTVisit.SPTVisitFilter filter,
                                       GeoPoint previousHomePlace,
                                       GeoPoint previousWorkPlace,
                                       ArrayList<VisitCluster> visitGroups) {
        LogManager.log(  "FilterUtils", "********** Load saved " + filterName(filter) + " place **************", LogManager.Level.DEBUG );

        GeoPoint currentPlace;
        boolean doGeocode = false ;

        VisitCluster bestGroup = FilterUtils.findBestGroup(context, filter, visitGroups);
        if (bestGroup == null) {
            LogManager.log( "FilterUtils", "- filtered group for filter is NULL -> return", LogManager.Level.DEBUG );
            return doGeocode;
        }

        // Only Work and Home have a stored place to compare with; any other filter behaves as if
        // nothing were stored.
        switch (filter) {
            case Work:
                currentPlace = previousWorkPlace;
                break;
            case Home:
                currentPlace = previousHomePlace;
                break;
            default:
                currentPlace = null;
                break;
        }
        GeoPoint bestPlace = new GeoPoint();
        bestPlace.setLatitude(bestGroup.getLatitude());
        bestPlace.setLongitude(bestGroup.getLongitude());
        int distanceFilter = RemoteConfig.Companion.getInstance(context).getFilterPreferences().getVisitGroupDistanceFilter();
        // This distance is only logged; the decision below computes it again.
        float distance = (currentPlace != null) ? bestPlace.distanceToPoint(currentPlace) : 0;
        LogManager.log(  "FilterUtils", "    - Old place != NULL : " + (currentPlace != null), LogManager.Level.DEBUG);
        LogManager.log(  "FilterUtils", "    - Distance          : " + distance + "m (" + distanceFilter + "m)", LogManager.Level.DEBUG);
        // Only an existing place whose coordinates were updated is stored here
        boolean savePlace = false;
        if (currentPlace == null) {
            LogManager.log(  "FilterUtils", "        - No former place, take new", LogManager.Level.DEBUG) ;
            currentPlace = bestPlace;
        }
        else {
            // The comparison is inclusive: with a 200 m filter, a best cluster exactly 200 m away
            // still counts as the same place.
            if (bestPlace.distanceToPoint(currentPlace) <= distanceFilter) {
                LogManager.log( "FilterUtils", "        - New place in range of previous, keep same and update coord", LogManager.Level.DEBUG );
                // The GeoPoint passed in is changed in place, so a caller holding that object,
                // such as VisitManager's homePlace or workPlace field, sees the new coordinates.
                // Its existing address is kept, so no new geocode is requested.
                currentPlace.setLatitude(bestPlace.getLatitude());
                currentPlace.setLongitude(bestPlace.getLongitude());
                savePlace = true;
            }
            else {
                LogManager.log( "FilterUtils", "        - New filtered place, replace old one", LogManager.Level.DEBUG );
                currentPlace = bestPlace;
            }
        }

        if (savePlace) {
            switch (filter) {
                case Work:
                    VisitStorage.saveWorkPlace(context, currentPlace);
                    break;
                case Home:
                    VisitStorage.saveHomePlace(context, currentPlace);
                    break;
                default:
                    break;
            }
        }

        LogManager.log(  "FilterUtils", "    - Place iris != NULL : " + (currentPlace.getAddress() != null), LogManager.Level.DEBUG ) ;
        if (null == currentPlace.getAddress()) {
            doGeocode = true ;
            LogManager.log( "FilterUtils", "        - Place has no iris, need geocode", LogManager.Level.DEBUG );
        }

        return doGeocode;
    }

    /**
     * Returns the filtered cluster with the most visits, or null when none passes filterGroups.
     * Collections.sort is stable, so among equal counts the cluster earliest in visitGroups wins.
     */
    static VisitCluster findBestGroup( Context context, SPTVisit.SPTVisitFilter sptVisitFilter, ArrayList<VisitCluster> visitGroups) {
        ArrayList<VisitCluster> filteredGroups = filterGroups(context, sptVisitFilter, visitGroups);
        Collections.sort(filteredGroups, new GroupComparator());

        VisitCluster bestGroup = null ;
        if (filteredGroups.size() > 0) {
            bestGroup = filteredGroups.get(0);
        }
        return bestGroup;
    }

    /**
     * Used both for log text and as the type string that assignPlace writes into a visit; filters
     * other than Work and Home map to an empty string.
     */
    static String filterName(SPTVisit.SPTVisitFilter filter) {
        String place ;
        switch (filter) {
            case Work:
                place = "work";
                break;
            case Home:
                place = "home";
                break;
            default:
                place = "";
                break;
        }
        return place;
    }

    /**
     * Two thresholds apply. First, the total visit count over all unfiltered clusters must reach
     * countThreshold before any cluster is looked at. Second, each cluster's result from
     * filterVisits needs strictly more than groupCountThreshold visits. For example, with
     * thresholds 10 and 3, nine visits overall yield an empty list, and a cluster qualifies only
     * with four or more matching visits. A null result from filterVisits is skipped.
     */
    static ArrayList<VisitCluster> filterGroups(Context context, SPTVisit.SPTVisitFilter filter, ArrayList<VisitCluster> visitGroups) {
        RemoteConfig remoteConfig = RemoteConfig.Companion.getInstance(context);
        FilterPreferences prefs = remoteConfig.getFilterPreferences();
        int countThreshold = prefs.getFilterStartTotalVisitsCountThreshold();
        int groupCountThreshold = prefs.getFilterGroupValidVisitsCountThreshold();

        ArrayList<VisitCluster> filteredGroups = new ArrayList<>();

        if (VisitUtils.totalCount(visitGroups) >= countThreshold) {
            for (VisitCluster group : visitGroups) {
                VisitCluster filteredGroup = group.filterVisits( context, filter );
                if (filteredGroup != null && filteredGroup.getVisitCount() > groupCountThreshold) {
                    filteredGroups.add(filteredGroup);
                }
            }
        }
        return filteredGroups;
    }

    /**
     * Home is tried first and Work only when no home cluster is close enough, so a visit near both
     * gets the home label.
     */
    static void assignVisitPlace(Context context, SPTVisit visit, ArrayList<VisitCluster> visitGroups) {
        if (assignPlace(context, visit, SPTVisit.SPTVisitFilter.Home, visitGroups)) {
            return;
        }
        assignPlace(context, visit, SPTVisit.SPTVisitFilter.Work, visitGroups);
    }

    /**
     * Walks the qualifying clusters from most to least visited and labels the visit with the first
     * one closer than the distance filter. The rank is that cluster's position in the sorted list,
     * counting the clusters that were too far: if the first match is the third cluster, the rank
     * is 2.
     */
    private static boolean assignPlace(Context context,
                                       SPTVisit visit,
                                       SPTVisit.SPTVisitFilter filter,
                                       ArrayList<VisitCluster> visitGroups) {
        ArrayList<VisitCluster> filteredGroups = FilterUtils.filterGroups(context, filter, visitGroups);
        Collections.sort(filteredGroups, new GroupComparator());

        int rank = 0;
        for (VisitCluster group : filteredGroups) {
            float distance = group.distanceTo(visit);
            RemoteConfig remoteConfig = RemoteConfig.Companion.getInstance(context);
            int distanceFilter = remoteConfig.getFilterPreferences().getVisitGroupDistanceFilter();
            // The comparison is strict here, unlike the inclusive check in updateFilteredPlace.
            if (distance < distanceFilter) {
                visit.setType( filterName( filter ) );
                visit.setTypeRank(rank);
                visit.setLatitude(group.getLatitude());
                visit.setLongitude(group.getLongitude());
                return true;
            }

            rank += 1;
        }
        // On false the visit keeps its type, rank and coordinates unchanged.
        return false;
    }
}

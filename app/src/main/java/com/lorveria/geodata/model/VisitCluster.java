/*
 * Groups SPTVisit objects and keeps a center that is the plain mean of their latitudes and
 * longitudes, recomputed by updateCenter after every add and after any removal that leaves visits
 * behind. distanceTo measures from that center using Android's Location. removeOldestVisit evicts
 * the visit picked by getOldestVisit. filterVisits copies matching visits into a new cluster whose
 * center is rebuilt the same way.
 */
package com.lorveria.geodata.model;

import android.content.Context;
import android.location.Location;

import java.util.ArrayList;

public class VisitCluster
{
    private ArrayList<SPTVisit> visits;

    private double latitude;
    private double longitude;

    // region Constructors
    public VisitCluster()
    {
        // The center stays at 0,0 until the first visit is added.
        this.visits = new ArrayList<>();
        this.latitude = 0;
        this.longitude = 0;
    }
    // endregion

    public void addVisit(final SPTVisit visit)
    {
        this.visits.add(visit);
        updateCenter();
    }

    public float distanceTo(final SPTVisit visit)
    {
        // An empty provider name is enough because only the coordinates feed Location.distanceTo,
        // which returns meters.
        final Location clusterLocation = new Location("");
        clusterLocation.setLatitude(latitude);
        clusterLocation.setLongitude(longitude);

        return clusterLocation.distanceTo(visit.toLocation());
    }

    public void removeOldestVisit()
    {
        final SPTVisit visit = getOldestVisit();
        if (visit != null)
        {
            this.visits.remove(visit);
            // This guard keeps updateCenter from dividing by zero once the last visit is gone, so
            // an emptied cluster keeps its previous center.
            if (!this.visits.isEmpty())
            {
                updateCenter();
            }
        }
    }

    public double getLatitude()
    {
        return latitude;
    }

    public double getLongitude()
    {
        return longitude;
    }

    public SPTVisit getOldestVisit()
    {
        try
        {
            SPTVisit oldest = null;
            long oldestTime = System.currentTimeMillis();

            for (int i = 0; i < this.visits.size(); i++)
            {
                SPTVisit visit = this.visits.get(i);
                long time = visit.getStartTime();
                // The first visit is always taken. After that, a visit replaces it only if its
                // start time is nonzero and earlier than the current oldest.
                if ((oldest == null) || ((time != 0) && (oldestTime > time)))
                {
                    oldest = visit;
                    oldestTime = time;
                }
            }
            return oldest;
        }
        catch (Exception e)
        {
            // Any exception during the scan yields null, and removeOldestVisit then removes
            // nothing.
            return null;
        }
    }

    /**
     * Update internal cluster center to be the average position of all its visits
     */
    private void updateCenter()
    {
        latitude = 0.0;
        longitude = 0.0;
        for (SPTVisit visit : visits)
        {
            // TODO: Check how lat & lon averages work for locations far away from each other (antimeridian)
            latitude += visit.getLatitude();
            longitude += visit.getLongitude();
        }

        latitude /= this.visits.size();
        longitude /= this.visits.size();
    }

    public int getVisitCount()
    {
        return this.visits.size();
    }

    public VisitCluster filterVisits(final Context context, final SPTVisit.SPTVisitFilter filter)
    {
        try
        {
            VisitCluster filtered = new VisitCluster();
            for (int i = 0; i < this.visits.size(); i++)
            {
                SPTVisit visit = this.visits.get(i);
                if (visit.matchesFilter(context, filter))
                {
                    filtered.addVisit(visit);
                }

            }
            return filtered;
        }
        catch (Exception e)
        {
            // An exception thrown by matchesFilter makes the result null, so callers must handle
            // null as well as an empty cluster.
            return null;
        }
    }
}

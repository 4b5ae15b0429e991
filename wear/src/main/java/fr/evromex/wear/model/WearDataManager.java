package fr.evromex.wear.model;

import android.location.Location;

import com.evromex.shared.wear.model.PJBlocWear;

import fr.evromex.wear.location.WearLocationListener;

import java.util.ArrayList;
import java.util.List;

/**
 * In memory cache for the result built for wear.
 */
public class WearDataManager implements WearLocationListener {

    private WearLocationListener mOnLocationReadyListener;
    private Location mLastLocation;

    /**
     * A single shared list; getLastResult hands out this same instance, so callers see later
     * clears and additions.
     */
    private final ArrayList<PJBlocWear> results = new ArrayList<>();

    /**
     * Holder pattern
     */
    private static class WearDataManagerHolder {
        private static final WearDataManager sDataManagerInstance = new WearDataManager();
    }

    private WearDataManager() {
    }

    public static WearDataManager getInstance() {
        return WearDataManagerHolder.sDataManagerInstance;
    }

    public Location getLastLocation() {
        return mLastLocation;
    }

    /**
     * Reset all last results
     */
    public void clearLastResult() {
        results.clear();
    }

    /**
     * Add a new PJBloc available from the mobile application
     *
     * @param pjBlocWear bloc to add
     */
    public void addPJBloc(PJBlocWear pjBlocWear) {
        results.add(pjBlocWear);
    }

    /**
     * Expose result list
     *
     * @return list of {@link PJBlocWear}
     */
    public final List<PJBlocWear> getLastResult() {
        return results;
    }

    public void setOnLocationReadyListener(WearLocationListener onLocationChangedListener) {
        mOnLocationReadyListener = onLocationChangedListener;
    }

    /**
     * Location has changed; the pending location ready listener is notified once, then cleared
     *
     * @param location new location
     */
    @Override
    public void onLocationChanged(Location location) {
        // The location is stored even when nobody is waiting, so getLastLocation can serve later
        // callers.
        mLastLocation = location;

        if (mOnLocationReadyListener != null) {
            mOnLocationReadyListener.onLocationChanged(location);
            // Cleared after notifying: a listener gets one update and must register again for the
            // next.
            mOnLocationReadyListener = null;
        }
    }

    /**
     * Error with user location
     */
    @Override
    public void onLocationError() {

    }
}

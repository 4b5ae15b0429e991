/*
 * Tracks which configured place the device is in and sends local broadcasts when it enters or
 * leaves one. onNewLocation loads persisted state once through initialize. updatePlaceState then
 * looks for an exit from the current place, confirmed by the debounce counter in isStillInPlace,
 * followed by an entry through detectEnteredPlace, whose search order depends on the current place
 * type. triggerCallbackIfDue applies the PlaceCallbackUtils interval and hour-window checks before
 * sendPlaceBroadcast runs. Every place change and event state goes through PlaceCallbackHelper, so
 * a new instance resumes the stored state.
 */
package com.lorveria.geodata.places;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorveria.geodata.model.GeoLocation;
import com.lorveria.helper.LogManager;
import com.lorveria.metadata.config.RemoteConfig;
import com.lorveria.metadata.config.storage.PlacePrefs;
import com.lorveria.visit.VisitManager;

import java.util.Date;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlaceCallbackManager
{
    /**
     * HOME and WORK configurations are matched with the VisitManager through findCallbackConfig.
     * Custom ones in customConfigs go through findNearbyConfig and findFarConfig instead.
     */
    private CopyOnWriteArrayList<SPTPlaceCallbackConfig> filteredConfigs = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<SPTPlaceCallbackConfig> customConfigs = new CopyOnWriteArrayList<>();

    private SPTPlaceCallbackConfig.PlaceType currentPlaceType = SPTPlaceCallbackConfig.PlaceType.NONE;
    /**
     * Id of the current place, reset to 0 whenever no place is current.
     */
    private int currentPlaceId = 0;
    /**
     * Also serves as the loaded marker: while it is null, initialize reloads everything from
     * preferences.
     */
    private GeoLocation lastLocation;
    /**
     * A float so that low-accuracy fixes can add fractional weight in isStillInPlace. It lives
     * only in memory, so it restarts at 0 with each new instance.
     */
    private float locationsOutsidePlaceCount = 0;

    public PlaceCallbackManager()
    {
    }

    private void addCustomConfig(final Context context, final SPTPlaceCallbackConfig config)
    {
        // The list is reloaded from preferences before being changed, so the rewritten list
        // includes whatever was stored last.
        this.customConfigs = PlaceCallbackHelper.getCustomConfigurations(context);
        SPTPlaceCallbackConfig.ConfAction confAction = PlaceCallbackUtils.findConfAction(this.customConfigs, config);
        if (confAction == SPTPlaceCallbackConfig.ConfAction.IGNORE)
        {
            return;
        }
        else if (confAction == SPTPlaceCallbackConfig.ConfAction.UPDATE)
        {
            // UPDATE swaps out the matching stored entry rather than keeping both, while ADD just
            // appends.
            SPTPlaceCallbackConfig matchingConfig = PlaceCallbackUtils.findMatchingConfig(this.customConfigs, config);
            this.customConfigs.remove(matchingConfig);
        }
        LogManager.debug("PlaceCallbackManager", "Setting new configuration for custom " + config.type.toString());
        this.customConfigs.add(config);
        PlaceCallbackHelper.setCustomConfigurations(context, this.customConfigs);
    }

    private void addFilteredConfig(final Context context, final SPTPlaceCallbackConfig config)
    {
        this.filteredConfigs = PlaceCallbackHelper.getFilteredConfigurations(context);
        SPTPlaceCallbackConfig.ConfAction confAction = PlaceCallbackUtils.findConfAction(this.filteredConfigs, config);
        if (confAction == SPTPlaceCallbackConfig.ConfAction.IGNORE)
        {
            return;
        }
        else if (confAction == SPTPlaceCallbackConfig.ConfAction.UPDATE)
        {
            SPTPlaceCallbackConfig matchingConfig = PlaceCallbackUtils.findMatchingConfig(this.filteredConfigs, config);
            this.filteredConfigs.remove(matchingConfig);
        }
        LogManager.debug("PlaceCallbackManager", "Setting new configuration for filter " + config.type.toString() + " with transition: " + config
                .transition.toString());
        this.filteredConfigs.add(config);
        PlaceCallbackHelper.setFilteredConfigurations(context, this.filteredConfigs);
    }

    private boolean detectEnteredPlace(final Context context, final GeoLocation location, final VisitManager visitManager)
    {
        SPTPlaceCallbackConfig config = findEntryConfig(context, location, visitManager);
        // Entry is rejected when nothing was found, or when isMismatchedType returns false for the
        // current type and the found type.
        if ((config == null) || !PlaceCallbackUtils.isMismatchedType(this.currentPlaceType, config.getType()))
        {
            LogManager.debug("PlaceCallbackManager", "We didn't enter a new place");
            return false;
        }
        else if (config != null)
        {
            // A callback is sent only for ENTER configs whose id differs from currentPlaceId. An
            // EXIT config returned by findNearbyConfig still becomes the current place, but
            // without a broadcast.
            if (config.transition == SPTPlaceCallbackConfig.PlaceTransition.ENTER && config.getId() != currentPlaceId)
            {
                triggerCallbackIfDue(context, config);
            }
            setCurrentPlace(context, config.getType(), config.getId());
        }
        return true;
    }

    /*****************
     Public Methods
     *****************/

    public void setShouldStart(final Context context, final boolean shouldStart)
    {
        PlaceCallbackHelper.setShouldStart(context, shouldStart);
    }

    public void onNewLocation(final Context context, final GeoLocation location, final VisitManager visitManager)
    {
        // When isPlacesAllowed is false, no state is loaded and nothing is processed.
        if(!PlaceCallbackUtils.isPlacesAllowed(context))
        {
            return;
        }
        LogManager.debug("PlaceCallbackManager", "Received a new location to process");
        initialize(context);
        // True when an entry was detected from NONE or an exit was confirmed. False when there is
        // no exit config while in a place, the debounce still counts the device as inside, or
        // nothing was entered from NONE.
        if (updatePlaceState(context, location, visitManager))
        {
            // We update the lastLocation only when really processed
            this.lastLocation = location;
            PlaceCallbackHelper.setLastLocation(context, this.lastLocation);
        }
    }

    public void addPlaceCallback(final Context context, final SPTPlaceCallbackConfig callbackConfig)
    {
        if (callbackConfig == null)
        {
            return;
        }

        // Registering any callback sets the start flag back to true.
        setShouldStart(context, true);

        // Any type other than HOME or WORK, NONE included, is stored in the custom list.
        if (callbackConfig.getType() == SPTPlaceCallbackConfig.PlaceType.HOME ||
                callbackConfig.getType() == SPTPlaceCallbackConfig.PlaceType.WORK)
        {
            // HOME & WORK configurations are stored as filtered configurations
            addFilteredConfig(context, callbackConfig);
        }
        else
        {
            addCustomConfig(context, callbackConfig);
        }
    }

    public boolean isInPlace(SPTPlaceCallbackConfig.PlaceType placeType)
    {
        // This compares with in-memory state only, so before the first onNewLocation it reports
        // the default NONE rather than the persisted type.
        return currentPlaceType == placeType;
    }

    private void initialize(final Context context)
    {
        // If no location was ever stored, this block reloads state on every call until a location
        // is processed.
        if (this.lastLocation == null)
        {
            LogManager.debug("PlaceCallbackManager", "Initializing PlaceCallbacks Manager");
            this.lastLocation = PlaceCallbackHelper.getLastLocation(context);
            this.currentPlaceId = PlaceCallbackHelper.getCustomPlaceId(context);
            this.currentPlaceType = PlaceCallbackHelper.getLastLocationFilter(context);
            this.filteredConfigs = PlaceCallbackHelper.getFilteredConfigurations(context);
            this.customConfigs = PlaceCallbackHelper.getCustomConfigurations(context);
        }
    }

    private SPTPlaceCallbackConfig findEntryConfig(final Context context, final GeoLocation location, final VisitManager visitManager)
    {
        SPTPlaceCallbackConfig result = null;
        // From NONE or CUSTOM the search tries a HOME entry, then a WORK entry, then a nearby
        // custom place. From HOME it tries only WORK and then custom, and from WORK only HOME and
        // then custom, so the current HOME or WORK place is never matched as a new entry.
        switch (this.currentPlaceType)
        {
            case NONE:
            case CUSTOM:
            {
                result = PlaceCallbackUtils.findCallbackConfig(context,
                                                               location,
                                                               visitManager,
                                                               SPTPlaceCallbackConfig.PlaceType.HOME,
                                                               SPTPlaceCallbackConfig.PlaceTransition.ENTER,
                                                               this.filteredConfigs);
                if (result == null)
                {
                    result = PlaceCallbackUtils.findCallbackConfig(context,
                                                                   location,
                                                                   visitManager,
                                                                   SPTPlaceCallbackConfig.PlaceType.WORK,
                                                                   SPTPlaceCallbackConfig.PlaceTransition.ENTER,
                                                                   this.filteredConfigs);
                }
                if (result == null)
                {
                    result = PlaceCallbackUtils.findNearbyConfig(context, location, this.customConfigs);
                }
                break;
            }
            case HOME:
            {
                result = PlaceCallbackUtils.findCallbackConfig(context,
                                                               location,
                                                               visitManager,
                                                               SPTPlaceCallbackConfig.PlaceType.WORK,
                                                               SPTPlaceCallbackConfig.PlaceTransition.ENTER,
                                                               this.filteredConfigs);
                if (result == null)
                {
                    result = PlaceCallbackUtils.findNearbyConfig(context, location, this.customConfigs);
                }
                break;
            }
            case WORK:
            {
                result = PlaceCallbackUtils.findCallbackConfig(context,
                                                               location,
                                                               visitManager,
                                                               SPTPlaceCallbackConfig.PlaceType.HOME,
                                                               SPTPlaceCallbackConfig.PlaceTransition.ENTER,
                                                               this.filteredConfigs);
                if (result == null)
                {
                    result = PlaceCallbackUtils.findNearbyConfig(context, location, this.customConfigs);
                }
                break;
            }
        }
        return result;
    }

    private void triggerCallbackIfDue(final Context context, final SPTPlaceCallbackConfig config)
    {
        // State is keyed by type and transition only, so every custom place shares one counter and
        // one last date per transition. A missing entry starts from a fresh PlaceEventState.
        PlaceEventState eventState = PlaceCallbackHelper.getPlaceCallbackState(context, config.getType(), config.getTransition());
        if (eventState == null)
        {
            eventState = new PlaceEventState();
        }

        // The stored state, a CUSTOM flag and the HOME/WORK list are passed to hasElapsedMinHours.
        boolean shallCallback = PlaceCallbackUtils.hasElapsedMinHours(config,
                                                                      eventState,
                                                                      config.type == SPTPlaceCallbackConfig.PlaceType.CUSTOM,
                                                                      this.filteredConfigs);
        boolean timeSlotOk = PlaceCallbackUtils.isOutsideHourWindow(config);
        LogManager.debug("PlaceCallbackManager", "Shall callback: " + shallCallback + ", timeSlot ok: " + timeSlotOk);

        // A broadcast needs both checks to pass. Afterwards the state records the current time as
        // the last event and sets eventCount back to 0.
        if (shallCallback && timeSlotOk)
        {
            // We keep track of the custom id only if the place is custom
            Integer customId = (config.getType() == SPTPlaceCallbackConfig.PlaceType.CUSTOM)? config.id : null;

            sendPlaceBroadcast(context, config.getType(), config.getTransition(), customId);

            eventState.lastEventDate = new Date();
            eventState.eventCount = 0;
            PlaceCallbackHelper.setPlaceCallbackState(context, eventState, config.getType(), config.getTransition());
        }
        else if (timeSlotOk)
        {
            // Subtracting -1 adds one, so a suppressed event inside the hour window is counted. An
            // event outside the window leaves the stored state untouched.
            eventState.eventCount -= -1;
            PlaceCallbackHelper.setPlaceCallbackState(context, eventState, config.getType(), config.getTransition());
        }
    }

    private SPTPlaceCallbackConfig findExitConfig(final Context context, final GeoLocation location, final VisitManager visitManager)
    {
        SPTPlaceCallbackConfig result = null;
        // The switch has no NONE case, so from NONE the result stays null and updatePlaceState
        // goes straight to entry detection.
        switch (this.currentPlaceType)
        {
            case CUSTOM:
            {
                // A custom exit is looked up by the current custom id among the custom configs,
                // while HOME and WORK look for an EXIT config of the current type.
                result = PlaceCallbackUtils.findFarConfig(context, this.currentPlaceId, location, this.customConfigs);
                break;
            }
            case HOME:
            case WORK:
            {
                result = PlaceCallbackUtils.findCallbackConfig(context,
                                                               location,
                                                               visitManager,
                                                               this.currentPlaceType,
                                                               SPTPlaceCallbackConfig.PlaceTransition.EXIT,
                                                               this.filteredConfigs);
                break;
            }
        }
        return result;
    }

    private boolean updatePlaceState(final Context context, final GeoLocation location, final VisitManager visitManager)
    {
        SPTPlaceCallbackConfig config = findExitConfig(context, location, visitManager);
        // While in a place, having no exit config means the device stays in it, and returning
        // false keeps the stored lastLocation unchanged.
        if (this.currentPlaceType != SPTPlaceCallbackConfig.PlaceType.NONE && config == null)
        {
            LogManager.debug("PlaceCallbackManager", "The processed location did not trigger any callback");
            return false;
        }
        else if (this.currentPlaceType == SPTPlaceCallbackConfig.PlaceType.NONE)
        {
            LogManager.debug("PlaceCallbackManager", "Last Location was none, let's see if we entered a new place...");
            return detectEnteredPlace(context, location, visitManager);
        }
        else
        {
            LogManager.debug("PlaceCallbackManager", "Last location was a meaningful place, let's make sure we exit it");
            // Exits are debounced: each location reaching this point adds to the outside counter,
            // and the exit goes through only once the threshold is met.
            if (isStillInPlace(context, location.getAccuracy()))
            {
                return false;
            }
            else
            {
                // A custom config found here may carry ENTER, so the exit broadcast is sent only
                // for EXIT configs.
                if (config.transition == SPTPlaceCallbackConfig.PlaceTransition.EXIT)
                {
                    triggerCallbackIfDue(context, config);
                }
                LogManager.debug("PlaceCallbackManager", "Now let's see if we entered a new place");
                // Entry detection still sees the old currentPlaceType, so moving from HOME
                // straight to WORK switches places without a stop at NONE.
                if (!detectEnteredPlace(context, location, visitManager))
                {
                    LogManager.debug("PlaceCallbackManager", "We didn't, let's set PlaceType to NONE");
                    setCurrentPlace(context, SPTPlaceCallbackConfig.PlaceType.NONE, 0);
                }
            }
        }
        // Returning true makes onNewLocation store this location as lastLocation.
        return true;
    }

    private void setCurrentPlace(final Context context, SPTPlaceCallbackConfig.PlaceType placeType, int id)
    {
        LogManager.debug("PlaceCallbackManager", "We are now considered in: " + placeType + " and id: " + id);
        this.currentPlaceType = placeType;
        this.currentPlaceId = id;
        // Type and id are persisted together so that initialize restores a matching pair.
        PlaceCallbackHelper.setLastLocationFilter(context, this.currentPlaceType);
        PlaceCallbackHelper.setCustomPlaceId(context, this.currentPlaceId);
    }

    /*******************
     Private Methods
     *******************/

    private void sendPlaceBroadcast(final Context context,
                                    SPTPlaceCallbackConfig.PlaceType type,
                                    final SPTPlaceCallbackConfig.PlaceTransition transition,
                                    Integer customId)
    {
        LogManager.debug("PlaceCallbackManager", "Sending a Broadcast because the user " + transition + "S " + type + " place");
        final Intent intent = new Intent();

        // NONE adds no type extra. Only CUSTOM adds an id, and triggerCallbackIfDue passes null as
        // the id for every other type.
        switch (type)
        {
            case CUSTOM:
            {
                intent.putExtra(SPTPlaceCallbackConfig.SPT_BROADCAST_TYPE_KEY, SPTPlaceCallbackConfig.PlaceType.CUSTOM);
                intent.putExtra(SPTPlaceCallbackConfig.SPT_BROADCAST_ID_KEY, customId);
                break;
            }
            case HOME:
            {
                intent.putExtra(SPTPlaceCallbackConfig.SPT_BROADCAST_TYPE_KEY, SPTPlaceCallbackConfig.PlaceType.HOME);
                break;
            }
            case WORK:
            {
                intent.putExtra(SPTPlaceCallbackConfig.SPT_BROADCAST_TYPE_KEY, SPTPlaceCallbackConfig.PlaceType.WORK);
                break;
            }
        }
        intent.putExtra(SPTPlaceCallbackConfig.SPT_BROADCAST_TRANSITION_KEY, transition);
        // Receivers must register with LocalBroadcastManager for this action and read the extras
        // under the SPT_BROADCAST_* keys.
        intent.setAction("com.singlespot.broadcast.PLACE_CALLBACK");

        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    private boolean isStillInPlace(final Context context, float locationAccuracyMeters)
    {
        PlacePrefs placePreferences = RemoteConfig.Companion.getInstance(context).getPlacePreferences();
        int minLocationsOutside = placePreferences.getPlaceMinLocationsOutside();
        // A fix at or better than the accuracy threshold counts as one whole location outside. A
        // worse fix counts 100 divided by its accuracy, so a 200 m fix adds 0.5.
        if (locationAccuracyMeters <= placePreferences.getPlaceMinAccThreshold())
        {
            this.locationsOutsidePlaceCount += 1;
        }
        else
        {
            this.locationsOutsidePlaceCount += 1.0F / locationAccuracyMeters * 100.0F;
        }
        // With a minimum of 3, either three accurate fixes or six fixes at 200 m confirm the exit.
        // The counter then returns to 0 for the next place.
        if (this.locationsOutsidePlaceCount >= minLocationsOutside)
        {
            LogManager.debug("PlaceCallbackManager", "Place was reset, we're considered outside: " + currentPlaceType.toString());
            this.locationsOutsidePlaceCount = 0;
            return false;
        }

        LogManager.debug("PlaceCallbackManager",
                         "Location is still inside " + currentPlaceType + ": mLocationsOutsidePlaceCount = " + this.locationsOutsidePlaceCount);
        return true;
    }
}

/*
 * Persists place-callback state through SharedPrefHelper, with each setter paired with a getter on
 * the same key. Every key is prefixed with this class's simple name. The stored values are the
 * start flag, the current place type and custom id, the last processed location, the HOME/WORK
 * configuration list, the custom configuration list, and one PlaceEventState per place type and
 * transition pair. Lists are read back into new CopyOnWriteArrayList instances and written as
 * ArrayList copies. Callers therefore get their own list to change and must call the matching
 * setter to persist any edits.
 */
package com.lorveria.geodata.places;

import android.content.Context;

import com.lorveria.geodata.model.GeoLocation;
import com.lorveria.helper.SharedPrefHelper;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

class PlaceCallbackHelper
{
    static void setShouldStart(final Context context, final boolean shouldStart)
    {
        // The key is the class name followed by "shouldStart", which gives
        // "PlaceCallbackHelpershouldStart"; getShouldStart reads the same key.
        SharedPrefHelper.putBoolean(context,PlaceCallbackHelper.class.getSimpleName() + "shouldStart", shouldStart);
    }

    static int getCustomPlaceId(final Context context)
    {
        return SharedPrefHelper.getInt(context, PlaceCallbackHelper.class.getSimpleName() + "customPlaceId");
    }

    static CopyOnWriteArrayList<SPTPlaceCallbackConfig> getFilteredConfigurations(final Context context)
    {
        return new CopyOnWriteArrayList<>(SharedPrefHelper
                                .getList(PlaceCallbackHelper.class.getSimpleName() + "filteredConfiguration", SPTPlaceCallbackConfig[].class, context));
    }

    static GeoLocation getLastLocation(final Context context)
    {
        return SharedPrefHelper.getObject(context, PlaceCallbackHelper.class.getSimpleName() + "lastLocation", GeoLocation.class);
    }

    static SPTPlaceCallbackConfig.PlaceType getLastLocationFilter(final Context context)
    {
        SPTPlaceCallbackConfig.PlaceType result = SharedPrefHelper
                .getObject(context, PlaceCallbackHelper.class.getSimpleName() + "lastLocationFilter", SPTPlaceCallbackConfig.PlaceType.class);
        // When no type has been stored, this falls back to NONE, so a first run starts outside any
        // place.
        return (result == null) ? SPTPlaceCallbackConfig.PlaceType.NONE : result;
    }

    static boolean getShouldStart(final Context context)
    {
        // Defaults to true when the flag was never written.
        return SharedPrefHelper.getBooleanWithDefault(context, PlaceCallbackHelper.class.getSimpleName() + "shouldStart",true);
    }

    static void setPlaceCallbackState(final Context context,
                                      final PlaceEventState eventState,
                                      SPTPlaceCallbackConfig.PlaceType type,
                                      SPTPlaceCallbackConfig.PlaceTransition transition)
    {
        // The key joins the type and the transition, so HOME with ENTER gives
        // "PlaceCallbackHelperSPTPlaceCallbackStateHOMEENTER". The custom id is not part of the
        // key, so all CUSTOM places share one state per transition.
        SharedPrefHelper.putObjectAsJson(context, PlaceCallbackHelper.class
                .getSimpleName() + "SPTPlaceCallbackState" + type.toString() + transition.toString(), eventState);
    }

    static void setFilteredConfigurations(final Context context, final CopyOnWriteArrayList<SPTPlaceCallbackConfig> filteredConfigurations)
    {
        // The list is copied into an ArrayList for storage under the "filteredConfiguration" key
        // that getFilteredConfigurations reads.
        SharedPrefHelper.putList(context, PlaceCallbackHelper.class.getSimpleName() + "filteredConfiguration", new ArrayList<>(filteredConfigurations));
    }

    static PlaceEventState getPlaceCallbackState(final Context context,
                                                 final SPTPlaceCallbackConfig.PlaceType placeType,
                                                 final SPTPlaceCallbackConfig.PlaceTransition transition)
    {
        return SharedPrefHelper.getObject(context, PlaceCallbackHelper
                .class.getSimpleName() + "SPTPlaceCallbackState" + placeType.toString() + transition.toString(), PlaceEventState.class);
    }

    static void setLastLocation(final Context context, final GeoLocation location)
    {
        SharedPrefHelper.putObjectAsJson(context, PlaceCallbackHelper.class.getSimpleName() + "lastLocation", location);
    }

    static void setLastLocationFilter(final Context context, final SPTPlaceCallbackConfig.PlaceType filter)
    {
        SharedPrefHelper.putObjectAsJson(context, PlaceCallbackHelper.class.getSimpleName() + "lastLocationFilter", filter);
    }

    static void setCustomPlaceId(final Context context, final int customPlaceId)
    {
        SharedPrefHelper.putInt(context, PlaceCallbackHelper.class.getSimpleName() + "customPlaceId", customPlaceId);
    }

    static void setCustomConfigurations(final Context context, final CopyOnWriteArrayList<SPTPlaceCallbackConfig> customConfigurations)
    {
        // Custom configurations use their own key, separate from the HOME/WORK list, so saving one
        // list never overwrites the other.
        SharedPrefHelper.putList(context, PlaceCallbackHelper.class.getSimpleName() + "customConfiguration", new ArrayList<>(customConfigurations));
    }

    static CopyOnWriteArrayList<SPTPlaceCallbackConfig> getCustomConfigurations(final Context context)
    {
        return new CopyOnWriteArrayList<>(SharedPrefHelper
                                .getList(PlaceCallbackHelper.class.getSimpleName() + "customConfiguration", SPTPlaceCallbackConfig[].class, context));
    }
}

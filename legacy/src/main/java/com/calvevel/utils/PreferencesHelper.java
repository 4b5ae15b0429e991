/*
 * Stores and reads the app's settings as typed key-value pairs in Android's default
 * SharedPreferences, through one lazily created process-wide instance. Each accessor reads or
 * writes one fixed key and applies a getter-specific default when the key is absent. Setters use
 * either commit(), which blocks until the write is done, or apply(), which writes in the
 * background. The nested Editor batches several writes so that one commit or apply saves them
 * together, and getEditor is where such an Editor comes from. restorePreferencesFromOldVersion
 * renames keys written under an older prefix, a few methods hand off to PlatformHelper, and
 * CalvevelPref lets a caller name its own preferences file.
 */
package com.calvevel.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.Map;
import java.util.UUID;

/**
 * Almost every key is the class's full name plus a suffix. The type a getter reads for a key is
 * fixed, so writing a different type under that key makes the getter throw ClassCastException
 * rather than return its default.
 */
public class PreferencesHelper {
    /**
     * These three short names are suffixes for the toggle prefix. The prefix plus "DisableMaxZoom"
     * gives exactly the toggleFeatureDisableMaxZoom key, so getToggleFeature(DISABLE_MAX_ZOOM_KEY,
     * false) reads the same entry that isMaxZoomDisabled() reads, but without its release-build
     * gate.
     */
    static final String DISABLE_MAX_ZOOM_KEY = "DisableMaxZoom";
    /**
     * The prefix plus this suffix equals toggleFeatureUseCustomMapStyleUrl, which
     * isUsingCustomMapStyleUrl() reads, so both routes share one stored boolean.
     */
    static final String USE_CUSTOM_MAP_STYLE_KEY = "UseCustomMapStyleUrl";
    /**
     * The prefix plus this suffix equals toggleFeatureSimulateDateMepStyleChange. Turning it on
     * through saveToggleFeature therefore makes getTimestampMapStyle() return null.
     */
    static final String SIMULATE_DATE_MEP_STYLE_CHANGE = "SIMULATE_DATE_MEP_STYLE_CHANGE";
    public static final String TAG = "com.calvevel.utils.PreferencesHelper";
    /**
     * This key has no class-name prefix. The legacy migration only produces keys that begin with
     * the class name, so it can never write a value onto this key.
     */
    private static final String userChoiceCompass = "USER_CHOICE_COMPASS_PREFERENCE";
    private static final String lastPrivateLifeDisplayed =
        "com.calvevel.utils.PreferencesHelper.LastPrivateLifeDisplayed";
    private static final String gpsAccelerometer =
        "com.calvevel.utils.PreferencesHelper.GpsAccelerometer";
    private static final String hexaMenuLastUpdate =
        "com.calvevel.utils.PreferencesHelper.HexaMenuLastUpdate";
    /**
     * Read with an empty-string default, so a missing client id and a stored empty id look the
     * same to getIdClient().
     */
    private static final String idClient = "com.calvevel.utils.PreferencesHelper.IdClient";
    private static final String debugStyle = "com.calvevel.utils.PreferencesHelper.DebugStyle";
    /**
     * Still read by getMyLastKnownLocation and written by saveMyLocation. The whole location is
     * held as one semicolon-joined String, not as separate numeric entries.
     */
    @Deprecated
    private static final String myLocation = "com.calvevel.utils.PreferencesHelper.MyLocation";
    @Deprecated
    private static final String mapLatitude = "com.calvevel.utils.PreferencesHelper.MapLatitude";
    @Deprecated
    private static final String mapLongitude = "com.calvevel.utils.PreferencesHelper.MapLongitude";
    private static final String lastPauseTime = "com.calvevel.utils.PreferencesHelper.LastPauseTime";
    private static final String cleanAmbientCacheRequested =
        "com.calvevel.utils.PreferencesHelper.CleanAmbientCacheRequested";
    private static final String timestampMapStyle =
        "com.calvevel.utils.PreferencesHelper.TimestampMapStyle";
    @Deprecated
    private static final String timeMapStyle = "com.calvevel.utils.PreferencesHelper.TimeMapStyle";
    private static final String userEmail = "com.calvevel.utils.PreferencesHelper.UserEmail";
    private static final String firstAppLaunch =
        "com.calvevel.utils.PreferencesHelper.FirstAppLaunch";
    private static final String applicationVersionCode =
        "com.calvevel.utils.PreferencesHelper.ApplicationVersionCode";
    @Deprecated
    private static final int gpsAlertVersion = 3;
    @Deprecated
    private static final String vehicleSelectedGpsAlert =
        "com.calvevel.utils.PreferencesHelper.VehicleSelected.GPSAlert";
    private static final String crashApplicationInfo =
        "com.calvevel.utils.PreferencesHelper.CrashApplicationInfo";
    private static final String crashContextData =
        "com.calvevel.utils.PreferencesHelper.CrashContextData";
    private static final String dataXySchedulerEnabled =
        "com.calvevel.utils.PreferencesHelper.Enable.Scheduler.Dataxy";
    private static final String dataXyCalvevelPlatform =
        "com.calvevel.utils.PreferencesHelper.DATAXY_CALVEVEL_PLATEFORM";
    private static final String numberAskedAccessContact =
        "com.calvevel.utils.PreferencesHelper.NumberAskedAccessContact";
    private static final String contactAccess = "com.calvevel.utils.PreferencesHelper.ContactAccess";
    /**
     * Ends with a dot, so callers pass bare suffixes such as "DisableMaxZoom". Both
     * getToggleFeature overloads, both saveToggleFeature overloads and Editor.removeToggleFeature
     * build their keys the same way, so they all address one shared namespace.
     */
    private static final String toggleFeaturePrefix =
        "com.calvevel.utils.PreferencesHelper.ToggleFeature.";
    @Deprecated
    private static final String pipActivateDebug =
        "com.calvevel.utils.PreferencesHelper.PIP_ACTIVATE_DEBUG";
    private static final String snappingActivateSnapDebug =
        "com.calvevel.utils.PreferencesHelper.SNAPPING_ACTIVATE_SNAP_DEBUG";
    private static final String appBlocked = "com.calvevel.utils.PreferencesHelper.AppBlocked";
    private static final String appUpdated = "com.calvevel.utils.PreferencesHelper.AppUpdated";

    private static final String shouldDisplayChip =
        "com.calvevel.utils.PreferencesHelper.ShouldDisplayChip";
    private static final String useOldValuesRgpd =
        "com.calvevel.utils.PreferencesHelper.UseOldValuesRGPD";
    private static final String oldValuesDataXyDts =
        "com.calvevel.utils.PreferencesHelper.oldValuesDataXYDTS";
    private static final String oldValuesDataXyCalvevelProfiling =
        "com.calvevel.utils.PreferencesHelper.oldValuesDataXYCalvevelProfiling";
    private static final String oldValuesDataXyCalvevelStudy =
        "com.calvevel.utils.PreferencesHelper.oldValuesDataXYCalvevelStudy";
    private static final String automaticSwitchTrafficPolyline =
        "com.calvevel.utils.PreferencesHelper.AUTOMATIC_SWITCH_TRAFFIC_POLYLINE";

    @Deprecated
    private static final String gpsDisclaimerRequired =
        "com.calvevel.utils.PreferencesHelper.GpsDisclaimerRequired";
    private static final String gpsMotoFastestDisclaimerRequired =
        "com.calvevel.utils.PreferencesHelper.GpsMotoFastestDisclaimerRequired";
    private static final String askGpsOpinionEnabled =
        "com.calvevel.utils.PreferencesHelper.AskGpsOpinionEnabled";
    private static final String gpsSpeedShown = "com.calvevel.utils.PreferencesHelper.GpsSpeedShown";
    private static final String gpsNightModeEnabled =
        "com.calvevel.utils.PreferencesHelper.GpsNightModeEnabled";
    private static final String gpsTrafficEnabled =
        "com.calvevel.utils.PreferencesHelper.GpsTrafficEnabled";
    private static final String gpsModeEco = "com.calvevel.utils.PreferencesHelper.GpsModeEco";
    private static final String gpsVoiceMute = "com.calvevel.utils.PreferencesHelper.GpsVoiceMute";
    private static final String personalBikeFiltered =
        "com.calvevel.utils.PreferencesHelper.PersonalBikeFiltered";
    private static final String personalMotorbikeFiltered =
        "com.calvevel.utils.PreferencesHelper.PersonalMotorbikeFiltered";
    private static final String personalTrottinetteFiltered =
        "com.calvevel.utils.PreferencesHelper.PersonalTrottinetteFiltered";
    private static final String carSelected = "com.calvevel.utils.PreferencesHelper.CarSelected";
    private static final String carFuelSelected =
        "com.calvevel.utils.PreferencesHelper.CarFuelSelected";
    private static final String carCritair = "com.calvevel.utils.PreferencesHelper.CarCritair";
    /**
     * Holds a long, not a double. It is written only through Editor.putCarConsumption, and
     * clearMultipathPreferences removes it.
     */
    private static final String carConsumption =
        "com.calvevel.utils.PreferencesHelper.CarConsumption";
    private static final String motorbikeSelected =
        "com.calvevel.utils.PreferencesHelper.MotorbikeSelected";
    private static final String motorbikeFuelSelected =
        "com.calvevel.utils.PreferencesHelper.MotorbikeFuelSelected";
    private static final String motorbikeCritair =
        "com.calvevel.utils.PreferencesHelper.MotorbikeCritair";
    /**
     * Same raw-long encoding as carConsumption, written only by Editor.putMotorbikeConsumption.
     */
    private static final String motorbikeConsumption =
        "com.calvevel.utils.PreferencesHelper.MotorbikeConsumption";
    private static final String bikeSpeedSelected =
            "com.calvevel.utils.PreferencesHelper.BikeSpeedSelected";
    private static final String bikeFreeService =
            "com.calvevel.utils.PreferencesHelper.BikeFreeServiceSelected";
    private static final String publicTransport =
            "com.calvevel.utils.PreferencesHelper.PublicTransportSelected";

    @Deprecated
    private static final String lastConsentBannerDisplayed =
            "com.calvevel.utils.PreferencesHelper.LastConsentBannerDisplayed";
    private static final String walkSpeedSelected =
            "com.calvevel.utils.PreferencesHelper.WalkSpeedSelected";

    private static final String trottinetteSpeedSelected =
            "com.calvevel.utils.PreferencesHelper.TrottinetteSpeedSelected";

    //Legacy key
    private static final String legacyKeyPrefix = "com.calvevel.b.f";
    @Deprecated
    private static final String hexaMenuEnabled =
            "com.calvevel.utils.PreferencesHelper.HexaMenuEnabled";
    private static final String hexaMenuOpeningTipAlreadyDisplayed =
            "com.calvevel.utils.PreferencesHelper.HexaMenuOpeningTipAlreadyDisplayed";
    private static final String hexaMenuHistoryTipAlreadyDisplayed =
            "com.calvevel.utils.PreferencesHelper.HexaMenuHistoryTipAlreadyDisplayed";
    @Deprecated
    private static final String privacyDataUsageForStatAllowed =
        "com.calvevel.utils.PreferencesHelper.PrivacyDataUsageForStatAllowed";
    @Deprecated
    private static final String personalizedPrivacyDataAllowed =
        "com.calvevel.utils.PreferencesHelper.PersonalizedPrivacyDataAllowed";
    @Deprecated
    private static final String openedFromDeepLink =
        "com.calvevel.utils.PreferencesHelper.OpenedFromDeepLink";
    @Deprecated
    private static final String poiOnRouteEnabled =
        "com.calvevel.utils.PreferencesHelper.PoiOnRouteEnabled";
    @Deprecated
    private static final String itineraryButtonEnabled =
        "com.calvevel.utils.PreferencesHelper.ItineraryButtonEnabled";
    @Deprecated
    private static final String userAccountLastUpdate =
        "com.calvevel.utils.PreferencesHelper.UserAccountLastUpdate";
    @Deprecated
    private static final String favoritesEnabled =
        "com.calvevel.utils.PreferencesHelper.FavoritesEnabled";
    private static final String multipathOptionsCarCollapsed =
        "com.calvevel.utils.PreferencesHelper.MultipathOptionsCarCollapsed";
    private static final String multipathOptionsMotorbikeCollapsed =
        "com.calvevel.utils.PreferencesHelper.MultipathOptionsMotorbikeCollapsed";
    private static final String multipathOptionsBikeSpeedCollapsed =
        "com.calvevel.utils.PreferencesHelper.MultipathOptionsBikeSpeedCollapsed";
    private static final String multipathOptionsWalkSpeedCollapsed =
        "com.calvevel.utils.PreferencesHelper.MultipathOptionsWalkSpeedCollapsed";
    private static final String multipathOptionsGpsCollapsed =
        "com.calvevel.utils.PreferencesHelper.MultipathOptionsGpsCollapsed";
    private static final String multipathOptionsHabitsCollapsed =
        "com.calvevel.utils.PreferencesHelper.MultipathOptionsHabitsCollapsed";

    private static final String phoneProviderPartner =
        "com.calvevel.utils.PreferencesHelper.PhoneProviderPartner";


    @Deprecated
    private static final String mapZoom = "com.calvevel.utils.PreferencesHelper.MapZoom";

    @Deprecated
    private static final String displayTutoRemoveThreeUniverses =
            "com.calvevel.utils.PreferencesHelper.DisplayTutoRemoveThreeUniverses";
    @Deprecated
    private static final String displayTutoUpdateMultipath =
            "com.calvevel.utils.PreferencesHelper.DisplayTutoUpdateMultipath";
    /**
     * An int whose meaning is left to callers. getMapStyle returns the caller's default until
     * saveMapStyle stores a value.
     */
    private static final String mapStyleMode = "com.calvevel.utils.PreferencesHelper.Map.StyleMode";

    @Deprecated
    private static final String autolibSelected = "com.calvevel.utils.PreferencesHelper.AutolibSelected";
    @Deprecated
    private static final String autoLibSelectedAlt = "com.calvevel.utils.PreferencesHelper.AutoLibSelected";

    private static final String welcomeMessageDescription =
            "com.calvevel.utils.PreferencesHelper.WelcomeMessageDescription";
    private static final String welcomeMessageLocationPermission =
            "com.calvevel.utils.PreferencesHelper.WelcomeMessageLocationPermission";
    private static final String welcomeMessageBackgroundLocationPermission =
            "com.calvevel.utils.PreferencesHelper.WelcomeMessageBackgroundLocationPermission";

    @Deprecated
    private static final String consentVersion = "com.calvevel.utils.PreferencesHelper.ConsentVersion";

    private static final String shouldDisplayGpsSettingsChip =
            "com.calvevel.utils.PreferencesHelper.ShouldDisplayGpsSettingsChip";

    @Deprecated
    private static final String shouldDisplayLoaderSearchCategory =
            "com.calvevel.utils.PreferencesHelper.ShouldDisplayLoaderSearchCategory";

    private static final String shouldDisplayHomeVde = "com.calvevel.utils.PreferencesHelper.ShouldDisplayHomeVde";

    /**
     * Unlike most keys here, this one is only the suffix shown, with no class-name prefix, so the
     * legacy migration never touches it.
     */
    private static final String calvevelLastOpenedTimestamp = ".CALVEVEL_LAST_OPENED_TIMESTAMP";

    @Deprecated
    private static final String toggleFeatureGpsFasterRoute = ".ToggleFeature.GPS.FasterRoute.Enable";
    @Deprecated
    private static final String toggleFeatureSpecialEvent = ".ToggleFeature.SpecialEvent";

    @Deprecated
    private static final String aprilFishEnabled = "com.calvevel.utils.PreferencesHelper.AprilFishEnabled";

    /**
     * Keys under "PreferencesHelperMatch" and "PreferencesHelperMy" do not start with the legacy
     * prefix, so the migration never touches them either.
     */
    private static final String activityIdKey = "com.calvevel.utils.PreferencesHelperMatch.Activity.Id";

    private static final String myTripWorkerTime = "com.calvevel.utils.PreferencesHelperMy.Trips.Worker.Time";

    private static final String toggleFeatureUseCustomMapStyleUrl = "com.calvevel.utils.PreferencesHelper.ToggleFeature.UseCustomMapStyleUrl";

    private static final String toggleFeatureDisableMaxZoom = "com.calvevel.utils.PreferencesHelper.ToggleFeature.DisableMaxZoom";

    @Deprecated
    private static final String adsEnabled = "com.calvevel.utils.PreferencesHelper.AdsEnabled";

    private static final String toggleFeatureGpsBluetoothOnCall = "com.calvevel.utils.PreferencesHelper.ToggleFeature.GPS.BluetoothOnCall";

    /**
     * getTimestampMapStyle reads this boolean directly. The same entry can also be reached through
     * getToggleFeature with the SIMULATE_DATE_MEP_STYLE_CHANGE suffix.
     */
    private static final String toggleFeatureSimulateDateMepStyleChange = "com.calvevel.utils.PreferencesHelper.ToggleFeature.SIMULATE_DATE_MEP_STYLE_CHANGE";

    /**
     * Holds the user's answer from saveGPSHomeLaunch. getGPSHomeLaunch reads it with a false
     * default.
     */
    private static final String gpsHomeLaunchCheck = "com.calvevel.utils.PreferencesHelper.Check.GPS_Home_Launch";
    /**
     * Starts out true through mustDisplayDialogGPSHomeLaunch's default. saveGPSHomeLaunch and
     * saveMustDisplayDialogGPSHomeLaunch both write it.
     */
    private static final String gpsHomeLaunchDialogDisplay = "com.calvevel.utils.PreferencesHelper.Display_Dialog.GPS_Home_Launch";

    private static final String versionNavmiiConfigurationFile = "com.calvevel.utils.PreferencesHelper.VersionNavmiiConfigurationFile";

    /**
     * getInstance fills this under the class lock, so two threads going through getInstance cannot
     * build two instances.
     */
    public static PreferencesHelper instance;
    /**
     * Every lookup goes through this context: the default file in preferences(), the caller-named
     * files of CalvevelPref, and the PlatformHelper hand-offs.
     */
    private final Context context;

    /**
     * Private, so within this class instances come only from getInstance.
     */
    @SuppressWarnings("ConstantConditions")
    private PreferencesHelper(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Looked up on every call instead of being cached. Every accessor here uses the process's
     * default preferences file.
     */
    private SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * A preference kept in its own file under its own key, with the value used when none is stored.
     */
    public interface CalvevelPref<T> {
        String getKey();

        T getDefaultValue();

        String getPrefFile();
    }

    /**
     * Unlike the other getters, this opens the private file named by the pref rather than the
     * default file. The same key in the default file is a separate value. A stored non-String
     * entry under the key makes getString throw ClassCastException.
     */
    public String getString(@NonNull CalvevelPref<String> pref) {
        return context.getSharedPreferences(pref.getPrefFile(), Context.MODE_PRIVATE)
                .getString(pref.getKey(), pref.getDefaultValue());
    }

    /**
     * Writes with apply(), so the value is visible to getString at once but reaches disk later.
     * Under SharedPreferences rules a null value removes the key, after which getString returns
     * the pref's default again.
     */
    public void set(@NonNull CalvevelPref<String> pref, String value) {
        context.getSharedPreferences(pref.getPrefFile(), Context.MODE_PRIVATE).edit()
                .putString(pref.getKey(), value).apply();
    }

    /**
     * The location saved by saveMyLocation, or null if none was saved.
     */
    public android.location.Location getMyLastKnownLocation() {
        String saved = preferences().getString(myLocation, null);
        if (saved == null) {
            return null;
        }
        // split drops trailing empty strings. "48.85;2.35;gps" gives three parts and provider
        // "gps". "48.85;2.35;", as written for a location with no provider, gives only two parts,
        // so the provider falls back to the empty string.
        String[] values = saved.split(";");
        android.location.Location location = new android.location.Location(values.length > 2 ? values[2] : "");
        // parseDouble reverses the Double.toString text that saveMyLocation concatenated, so the
        // saved coordinates come back exactly. Text that is not a number makes parseDouble throw
        // NumberFormatException.
        location.setLatitude(Double.parseDouble(values[0]));
        location.setLongitude(Double.parseDouble(values[1]));
        return location;
    }

    /**
     * Saved as "latitude;longitude;provider".
     */
    public void saveMyLocation(android.location.Location location) {
        // A null location leaves any earlier saved value in place rather than clearing it.
        if (location == null) {
            return;
        }
        // Double values are joined with their default string form, for example 48.8566 and 2.3522
        // with provider "gps" give "48.8566;2.3522;gps". Written with apply(), so the read side
        // sees it immediately.
        preferences().edit().putString(myLocation, location.getLatitude() + ";" + location.getLongitude() + ";"
                + (location.getProvider() != null ? location.getProvider() : "")).apply();
    }

    /**
     * Lazily creates one shared instance, preferring the application context so the singleton
     * holds no Activity. The caller's own context is used only when getApplicationContext()
     * returns null. After the first call, the context argument is ignored.
     */
    public static synchronized PreferencesHelper getInstance(@NonNull Context context) {
        Context applicationContext;
        // The null check runs under the class lock. A context passed to a later call is simply
        // dropped.
        if (instance == null) {
            applicationContext = context.getApplicationContext();
            if (applicationContext == null) {
                instance = new PreferencesHelper(context);
            }
            else {
                instance = new PreferencesHelper(applicationContext);
            }
        }
        return instance;
    }

    /**
     * Defaults to true, so the automatic switch is on until
     * setAutomaticSwitchTrafficPolyline(false) is stored.
     */
    public boolean automaticSwitchTrafficPolyline() {
        return preferences().getBoolean(automaticSwitchTrafficPolyline, true);
    }

    /**
     * Each call opens a new edit session on the default preferences. Nothing is written until the
     * returned Editor's commit() or apply() is called.
     */
    public static synchronized PreferencesHelper.Editor getEditor(@NonNull Context context) {
        // Always goes through the singleton's preferences, so the context argument only matters if
        // this is the first call that creates the instance.
        return new PreferencesHelper.Editor(PreferencesHelper.getInstance(context).preferences().edit());
    }

    public void cleanNavmiiConfigurationFile() {
        // commit() blocks the calling thread until the change is on disk. The apply() used
        // elsewhere returns at once and writes in the background.
        preferences().edit().remove(versionNavmiiConfigurationFile).commit();
    }

    /**
     * Synchronous removal. Afterwards doesAccessContactAllowedValueExist() returns false and
     * isAccessContactAllowed() falls back to false.
     */
    public void clearAccessContactAllowed() {
        preferences().edit().remove(contactAccess).commit();
    }

    /**
     * Clears every stored transport choice and consumption in one synchronous commit, so later
     * getters fall back to their caller-supplied defaults. CritAir values and the personal-filter
     * flags are not part of this list.
     */
    public void clearMultipathPreferences() {
        // Uses the singleton's Editor rather than preferences() directly. Both lead to the same
        // default file, and the removals are saved together by the single commit at the end of the
        // chain.
        PreferencesHelper.Editor editor = PreferencesHelper.getEditor(context);
        editor.remove(carSelected).
                remove(carFuelSelected).
                remove(carConsumption).
                remove(motorbikeSelected).
                remove(motorbikeFuelSelected).
                remove(motorbikeConsumption).
                remove(bikeSpeedSelected).
                remove(walkSpeedSelected).
                remove(trottinetteSpeedSelected).
                remove(bikeFreeService).
                remove(publicTransport).
                commit();
    }

    /**
     * Tells apart "never asked", where the key is absent, from an explicit false, which
     * isArsAccessContactAllowed() cannot do.
     */
    public boolean doesAccessContactAllowedValueExist() {
        return preferences().contains(contactAccess);
    }

    /**
     * Overwrites the partner unconditionally. After this, getPhoneProviderPartnerOrDefault returns
     * this partner whatever default is passed. A null partner removes the key under
     * SharedPreferences rules, so the next getPhoneProviderPartnerOrDefault call stores its own
     * default.
     */
    public void forcePhoneProviderPartner(String partner) {
        preferences().edit().putString(phoneProviderPartner, partner).commit();
    }

    /**
     * The caller's default is returned until saveApplicationVersion() has run once.
     */
    public int getApplicationVersion(int defaultCurrentVersion) {
        return preferences().getInt(applicationVersionCode, defaultCurrentVersion);
    }

    /**
     * 0 means no update time was ever saved through saveCategoriesMenuLastUpdate.
     */
    public long getCategoriesLastUpdate() {
        return preferences().getLong(hexaMenuLastUpdate, 0L);
    }

    /**
     * Returns an empty string, not null, when nothing is stored, so callers can use the result
     * without a null check.
     */
    public String getCrashApplicationInfo() {
        return preferences().getString(crashApplicationInfo, "");
    }

    public String getCrashContextData() {
        return preferences().getString(crashContextData, "");
    }

    public String getDebugStyle() {
        return preferences().getString(debugStyle, "");
    }

    /**
     * False until saveGPSHomeLaunch records an answer.
     */
    public boolean getGPSHomeLaunch() {
        return preferences().getBoolean(gpsHomeLaunchCheck, false);
    }

    public String getIdClient() {
        return preferences().getString(idClient, "");
    }

    /**
     * 0 means no pause time was ever saved through saveLastPauseTime.
     */
    public long getLastPauseTime() {
        return preferences().getLong(lastPauseTime, 0);
    }

    /**
     * Hands off to PlatformHelper's own instance. This class keeps no key of its own for this
     * value.
     */
    public String getMID() {
        return PlatformHelper.getInstance(context).getMid();
    }

    public int getMapStyle(int defaultStyle) {
        return preferences().getInt(mapStyleMode, defaultStyle);
    }

    /**
     * Paired with saveCalvevelLastOpenedTimestamp, which writes with apply(). A value saved a
     * moment earlier is therefore already visible here even if it has not reached disk.
     */
    public long getCalvevelLastOpenedTimestamp(long defaultTimestamp) {
        return preferences().getLong(calvevelLastOpenedTimestamp, defaultTimestamp);
    }

    /**
     * 0 until a count is stored by saveNumberAskedAccessContactPermission or by the Editor method
     * of the same name. Both write an int under the same key.
     */
    public int getNumberAskedAccessContactPermission() {
        return preferences().getInt(numberAskedAccessContact, 0);
    }

    /** get the stored phone provider partner, storing the default one if none is set
     * @param defaultPlatform the value to use and store if no partner is stored
     * @return the phone provider partner used
     */
    public String getPhoneProviderPartnerOrDefault(@NonNull String defaultPlatform) {
        // Returns the stored partner, or the given default when none is stored. The default is
        // also persisted synchronously, so later calls return it even if a different default is
        // passed.
        String result;
        SharedPreferences prefs = preferences();
        // A null default serves as the "absent" marker, so a stored empty string counts as a real
        // partner and is returned as is.
        result = prefs.getString(phoneProviderPartner, null);
        if (result == null) {
            result = defaultPlatform;
            prefs.edit().putString(phoneProviderPartner, result).commit();
        }
        return result;
    }

    /**
     * Passes the caller's default to PlatformHelper. Whether that default is stored is decided
     * there, not here.
     */
    public String getPlatform(@NonNull String defaultIfNone) {
        String mid = PlatformHelper.getInstance(context).getPlatform(defaultIfNone);

        return mid;
    }

    /**
     * Returns the caller's default both before any choice is saved and after
     * clearMultipathPreferences removes the key.
     */
    public boolean getSelectedBikeFreeService(boolean defaultValue) {
        return preferences().getBoolean(bikeFreeService, defaultValue);
    }

    /**
     * Written by Editor.putSelectedBikeSpeedKey. The caller's default is returned while the key is
     * absent.
     */
    public String getSelectedBikeSpeedKey(@NonNull String defaultBikeSpeed) {
        return preferences().getString(bikeSpeedSelected, defaultBikeSpeed);
    }

    /**
     * Consumption is stored as the raw long bits of a double, because SharedPreferences has no
     * double type. The default long 0 decodes to 0.0.
     */
    public double getSelectedCarConsumption() {
        return Double.longBitsToDouble(preferences().getLong(carConsumption, 0));
    }

    /**
     * The CritAir keys are not cleared by clearMultipathPreferences, so a saved value survives
     * that reset.
     */
    public String getSelectedCarCritAirValue(@NonNull String defaultCritAirValue) {
        return preferences().getString(carCritair, defaultCritAirValue);
    }

    public String getSelectedCarFuelKey(@NonNull String defaultFuelKey) {
        return preferences().getString(carFuelSelected, defaultFuelKey);
    }

    public String getSelectedCarKey(@NonNull String defaultCarKey) {
        return preferences().getString(carSelected, defaultCarKey);
    }

    /**
     * Same encoding as the car consumption. For example, 5.5 written through
     * Editor.putMotorbikeConsumption is stored as doubleToRawLongBits(5.5) and decoded back to
     * exactly 5.5. An absent key gives long 0, which decodes to 0.0.
     */
    public double getSelectedMotorbikeConsumption() {
        return Double.longBitsToDouble(preferences().getLong(motorbikeConsumption, 0));
    }

    public String getSelectedMotorbikeCritAirValue(@NonNull String defaultMotorbikeCritAirValue) {
        return preferences().getString(motorbikeCritair, defaultMotorbikeCritAirValue);
    }

    public String getSelectedMotorbikeFuelKey(@NonNull String defaultMotorbikeFuelKey) {
        return preferences().getString(motorbikeFuelSelected, defaultMotorbikeFuelKey);
    }

    public String getSelectedMotorbikeKey(@NonNull String defaultMotorbikeKey) {
        return preferences().getString(motorbikeSelected, defaultMotorbikeKey);
    }

    public boolean getSelectedPublicTransport(boolean defaultValue) {
        return preferences().getBoolean(publicTransport, defaultValue);
    }

    /**
     * Reads the trottinette speed key written by Editor.putSelectedTrottinetteSpeedKey, with the
     * caller's argument as the default.
     */
    public String getSelectedTrottinette(@NonNull String trottinette) {
        return preferences().getString(trottinetteSpeedSelected, trottinette);
    }

    public String getSelectedWalkSpeedKey(@NonNull String defaultWalkSpeed) {
        return preferences().getString(walkSpeedSelected, defaultWalkSpeed);
    }

    /**
     * Returns -1 when no worker time was ever saved, so a real timestamp of 0 can still be told
     * apart from "never set".
     */
    public long getTimeMyTripWorker() {
        return preferences().getLong(myTripWorkerTime, -1);
    }

    /**
     * While the simulate-style-change toggle is on, this always reports no stored timestamp,
     * whatever is saved. The stored value itself is left intact.
     */
    public String getTimestampMapStyle() {
        // Reads the simulation toggle straight from its full key, so it does not depend on the
        // caller's toggle suffix.
        if (preferences().getBoolean(toggleFeatureSimulateDateMepStyleChange, false)) {
            Logger.e("Warning : Date MEP style in DEBUG mode");
            return null;
        }
        return preferences().getString(timestampMapStyle, null);
    }

    /**
     * Toggle keys are the toggle prefix plus the caller's key. The boolean and String overloads
     * share that namespace, so reusing one key with both types makes the mismatched getter fail.
     */
    public boolean getToggleFeature(@NonNull String key, boolean defaultState) {
        return preferences().getBoolean(toggleFeaturePrefix + key, defaultState);
    }

    /**
     * Returns null, not an empty string, when no email is stored. saveUserEmail(null) also leads
     * back to null, because it removes the key.
     */
    public String getUserEmail() {
        return preferences().getString(userEmail, null);
    }

    public boolean isAccessContactAllowed() {
        return preferences().getBoolean(contactAccess, false);
    }

    /**
     * Defaults to true, so the opinion prompt is enabled until saveAskGpsOpinionEnabled(false) is
     * stored.
     */
    public boolean isAskGpsOpinionEnabled() {
        return preferences().getBoolean(askGpsOpinionEnabled, true);
    }

    public boolean isCategoriesMenuHistoryTipAlreadyDisplayed() {
        return preferences().getBoolean(hexaMenuHistoryTipAlreadyDisplayed, false);
    }

    public boolean isCategoriesMenuOpeningTipAlreadyDisplayed() {
        return preferences().getBoolean(hexaMenuOpeningTipAlreadyDisplayed, false);
    }

    public boolean isCleanAmbientCacheRequested() {
        return preferences().getBoolean(cleanAmbientCacheRequested, false);
    }

    /**
     * Defaults to true, so the compass is on until saveCompassEnabled(false) is stored.
     */
    public boolean isCompassEnabled() {
        return preferences().getBoolean(userChoiceCompass, true);
    }

    /**
     * The caller's default applies until saveDataXYPlatformDebug stores a value.
     */
    public boolean isDataXYPlatformDebug(boolean defaultValue) {
        return preferences().getBoolean(dataXyCalvevelPlatform, defaultValue);
    }

    /**
     * The caller's default applies until saveDataXyWorkerSchedulerEnable stores a value.
     */
    public boolean isDataXYWorkerSchedulerEnable(boolean defaultValue) {
        return preferences().getBoolean(dataXySchedulerEnabled, defaultValue);
    }

    /**
     * Always false in release builds, whatever value is stored.
     */
    @SuppressWarnings("ConstantConditions")
    public boolean isDebugSnappingEnabled() {
        return !BuildUtil.isRelease() && preferences().getBoolean(snappingActivateSnapDebug, false);
    }

    /**
     * Defaults to true, so every launch counts as the first one until
     * saveFirstApplicationLaunch(false) is stored.
     */
    public boolean isFirstApplicationLaunch() {
        return preferences().getBoolean(firstAppLaunch, true);
    }

    /**
     * Off by default. saveGpsAccelerometerEnable writes it synchronously.
     */
    public boolean isGpsAccelerometerEnable() {
        return preferences().getBoolean(gpsAccelerometer, false);
    }

    /**
     * Always false in release builds. The matching setter still stores the value in every build.
     */
    public boolean isGpsBluetoothOnCallEnabled() {
        return !BuildUtil.isRelease() && preferences().getBoolean(toggleFeatureGpsBluetoothOnCall, false);
    }

    /**
     * Defaults to true. Both saveGpsMotoFastestDisclaimerRequired and
     * Editor.putGpsMotoFastestDisclaimerRequired write this key.
     */
    public boolean isGpsMotoFastestDisclaimerRequired() {
        return preferences().getBoolean(gpsMotoFastestDisclaimerRequired, true);
    }

    /**
     * Defaults to true, so night mode is on until saveGpsNightModeEnabled(false) is stored.
     */
    public boolean isGpsNightModeEnabled() {
        return preferences().getBoolean(gpsNightModeEnabled, true);

    }

    public boolean isGpsSpeedShown() {
        return preferences().getBoolean(gpsSpeedShown, true);
    }

    /**
     * Defaults to true. saveTrafficEnabled is the setter for this key.
     */
    public boolean isGpsTrafficEnabled() {
        return preferences().getBoolean(gpsTrafficEnabled, true);
    }

    public boolean isGpsWithModeEco() {
        return preferences().getBoolean(gpsModeEco, false);
    }

    /**
     * Defaults to false. Both saveGpsWithVoiceMute and Editor.putGpsWithVoiceMute write this key.
     */
    public boolean isGpsWithVoiceMute() {
        return preferences().getBoolean(gpsVoiceMute, false);
    }

    /**
     * Always false in release builds, even when the toggle is stored as true.
     */
    public boolean isMaxZoomDisabled() {
        return !BuildUtil.isRelease() && preferences().getBoolean(toggleFeatureDisableMaxZoom, false);
    }

    /**
     * Each collapsed flag defaults to false, so every options section starts expanded until its
     * setter stores true.
     */
    public boolean isMultiPathOptionsBikeSpeedCollapsed() {
        return preferences().getBoolean(multipathOptionsBikeSpeedCollapsed, false);
    }

    public boolean isMultiPathOptionsCarCollapsed() {
        return preferences().getBoolean(multipathOptionsCarCollapsed, false);
    }

    public boolean isMultiPathOptionsGpsCollapsed() {
        return preferences().getBoolean(multipathOptionsGpsCollapsed, false);
    }

    public boolean isMultiPathOptionsHabitsCollapsed() {
        return preferences().getBoolean(multipathOptionsHabitsCollapsed, false);
    }

    public boolean isMultiPathOptionsMotorbikeCollapsed() {
        return preferences().getBoolean(multipathOptionsMotorbikeCollapsed, false);
    }

    public boolean isMultiPathOptionsWalkSpeedCollapsed() {
        return preferences().getBoolean(multipathOptionsWalkSpeedCollapsed, false);
    }

    /**
     * Written only through the Editor's putPersonalBikeFiltered, not by a direct setter on this
     * class.
     */
    public boolean isPersonalBikeFiltered() {
        return preferences().getBoolean(personalBikeFiltered, false);
    }

    /**
     * Written only through Editor.putPersonalMotorbikeFiltered.
     */
    public boolean isPersonalMotorbikeFiltered() {
        return preferences().getBoolean(personalMotorbikeFiltered, false);
    }

    /**
     * Written only through Editor.putPersonalTrottinetteFiltered.
     */
    public boolean isPersonalTrottinetteFiltered() {
        return preferences().getBoolean(personalTrottinetteFiltered, false);
    }

    /**
     * Defaults to true when nothing is stored under this key.
     */
    public boolean isPrivacyDataUsageForStatAllowed() {
        return preferences().getBoolean(privacyDataUsageForStatAllowed, true);
    }

    @SuppressWarnings("ConstantConditions")
    public boolean isUsingCustomMapStyleUrl() {
        // Unlike isMaxZoomDisabled, this toggle is not gated on the build type, so a stored true
        // is honoured in release builds too.
        return preferences().getBoolean(toggleFeatureUseCustomMapStyleUrl, false);
    }

    /**
     * 0 when no consent view time has been saved or after removeLastConsentBannerDisplayed clears
     * it.
     */
    public long lastPrivateLifeDisplayed() {
        return preferences().getLong(lastPrivateLifeDisplayed, 0);
    }

    /**
     * Returns a persistent random UUID, creating and saving one on first use. The save is
     * asynchronous, but the in-memory preferences already hold the new value, so an immediate
     * second call returns the same id.
     */
    public String matchActivityId() {
        String activityId;
        SharedPreferences preferences = preferences();
        activityId = preferences.getString(activityIdKey, null);
        if (activityId == null) {
            SharedPreferences.Editor editor = preferences.edit();
            activityId = UUID.randomUUID().toString();
            editor.putString(activityIdKey, activityId);
            editor.apply();
        }
        return activityId;
    }

    /**
     * Defaults to true, so the dialog is due until saveGPSHomeLaunch or
     * saveMustDisplayDialogGPSHomeLaunch(false) turns it off.
     */
    public boolean mustDisplayDialogGPSHomeLaunch() {
        return preferences().getBoolean(gpsHomeLaunchDialogDisplay, true);
    }

    /**
     * This clears the lastPrivateLifeDisplayed key, which is the key written by
     * saveLastConsentViewDisplayed and read by lastPrivateLifeDisplayed().
     */
    public void removeLastConsentBannerDisplayed() {
        preferences().edit().remove(lastPrivateLifeDisplayed).commit();
    }

    /**
     * Moves every entry whose key starts with the legacy prefix under the current prefix, keeping
     * its type, then removes the old key. It returns the version stored under the legacy prefix,
     * or the given default when none is stored.
     */
    public int restorePreferencesFromOldVersion(int defaultCurrentVersion) {
        String oldKey;
        String newKey;
        SharedPreferences prefs = preferences();
        // The legacy prefix plus ".ApplicationVersionCode" is itself a legacy key, and the loop
        // migrates it onto the applicationVersionCode key. Example: with legacy version 40 and
        // default 42, the method returns 40 and getApplicationVersion then reads 40. On the next
        // call the legacy key is gone, so 42 comes back and nothing runs.
        int currentVersion = prefs.getInt(legacyKeyPrefix + ".ApplicationVersionCode", defaultCurrentVersion);
        // Migration runs only when a legacy version is stored and differs from the given default.
        // A fresh install, or a legacy version equal to the default, leaves everything untouched.
        if (currentVersion != defaultCurrentVersion) {
            SharedPreferences.Editor editor = prefs.edit();
            Object value;
            // getAll() returns a snapshot, so queuing puts and removes on the editor during the
            // loop cannot disturb the iteration.
            for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
                oldKey = entry.getKey();
                if (oldKey.startsWith(legacyKeyPrefix)) {
                    // replaceFirst takes a regex, so the dots in the legacy prefix match any
                    // character. The startsWith check just above keeps this to keys that really
                    // begin with the prefix. Example: legacy prefix + ".UserEmail" becomes the
                    // userEmail key.
                    newKey = oldKey.replaceFirst(legacyKeyPrefix, "com.calvevel.utils.PreferencesHelper");
                    // Entries are copied only for the five scalar types matched below. Each value
                    // keeps its original type under the new key.
                    value = entry.getValue();
                    // String sets are not copied by this chain. A legacy entry of that type is
                    // still removed, so its value is lost.
                    if (value instanceof Boolean) {
                        editor.putBoolean(newKey, (Boolean) value);
                    } else if (value instanceof Float) {
                        editor.putFloat(newKey, (Float) value);
                    } else if (value instanceof Integer) {
                        editor.putInt(newKey, (Integer) value);
                    } else if (value instanceof Long) {
                        editor.putLong(newKey, (Long) value);
                    } else if (value instanceof String) {
                        editor.putString(newKey, (String) value);
                    }
                    // The old key is removed even for unhandled types. A migrated key is therefore
                    // never seen again on a later run.
                    editor.remove(oldKey);
                }
            }
            // The write is asynchronous, so the migrated keys may not yet be on disk when this
            // method returns.
            editor.apply();
        }
        // Returned even when no migration ran, in which case it equals the caller's default.
        return currentVersion;
    }

    public void saveAccessContactAllowed(boolean allow) {
        // Stores an explicit answer, so doesAccessContactAllowedValueExist() reports true
        // afterwards even when allow is false.
        preferences().edit().putBoolean(contactAccess, allow).commit();
    }

    public void saveApplicationVersion(int applicationVersionCode) {
        // The int parameter shadows the key constant, so the this. qualifier is what selects the
        // static key name here.
        preferences().edit().putInt(this.applicationVersionCode, applicationVersionCode).commit();
    }

    public void saveAskGpsOpinionEnabled(boolean askGpsOpinion) {
        preferences().edit().putBoolean(askGpsOpinionEnabled, askGpsOpinion).commit();
    }

    public void saveCategoriesMenuHistoryTipAlreadyDisplayed(boolean hexaMenuHistoryTipAlreadyDisplayed) {
        // Uses apply(), unlike most setters here, so it returns before the flag reaches disk. The
        // class-name qualifier is needed because the parameter shadows the key constant.
        preferences().edit().putBoolean(PreferencesHelper.hexaMenuHistoryTipAlreadyDisplayed, hexaMenuHistoryTipAlreadyDisplayed).apply();
    }

    public void saveCategoriesMenuLastUpdate(long lastUpdate) {
        // Synchronous. getCategoriesLastUpdate returns this value instead of 0 afterwards.
        preferences().edit().putLong(hexaMenuLastUpdate, lastUpdate).commit();
    }

    public void saveCategoriesMenuOpeningTipAlreadyDisplayed(boolean hexaMenuOpeningTipAlreadyDisplayed) {
        // Asynchronous like the history-tip setter. The qualified name picks the key constant over
        // the same-named parameter.
        preferences().edit().putBoolean(PreferencesHelper.hexaMenuOpeningTipAlreadyDisplayed, hexaMenuOpeningTipAlreadyDisplayed).apply();
    }

    public void saveCompassEnabled(boolean enabled) {
        preferences().edit().putBoolean(userChoiceCompass, enabled).commit();
    }

    public void saveCrashApplicationInfo(String crashApplicationInfo) {
        // The qualifier picks the key, since the String parameter has the same name. A null value
        // removes the key, so getCrashApplicationInfo returns "" again.
        preferences().edit().putString(PreferencesHelper.crashApplicationInfo, crashApplicationInfo).commit();
    }

    public void saveCrashContextData(String crashContextData) {
        // Same shadowing and null handling as saveCrashApplicationInfo, for the context-data key.
        preferences().edit().putString(PreferencesHelper.crashContextData, crashContextData).commit();
    }

    public void saveDataXYPlatformDebug(boolean enabled) {
        // Asynchronous write of the key read by isDataXYPlatformDebug.
        preferences().edit().putBoolean(dataXyCalvevelPlatform, enabled).apply();
    }

    public void saveDataXyWorkerSchedulerEnable(boolean enabled) {
        // Builds and applies the edit in separate steps, which has the same effect as the one-line
        // apply chains elsewhere.
        SharedPreferences.Editor editor = preferences().edit();
        editor.putBoolean(dataXySchedulerEnabled, enabled);
        editor.apply();
    }

    /**
     * Enable or disable snapping debug.
     * @param state true or false
     */
    public void saveDebugSnappingEnabled(boolean state) {
        // In release builds this does nothing, so the stored flag stays at its previous value.
        if(!BuildUtil.isRelease())
            preferences().edit().putBoolean(snappingActivateSnapDebug, state).commit();
    }

    public void saveDebugStyle(String tagString) {
        // A null tag removes the key, and getDebugStyle then returns "".
        preferences().edit().putString(debugStyle, tagString).commit();
    }

    public void saveDisplayBackgroundLocationPermission(boolean display) {
        // The three welcome flags are written with apply() and read with a true default, so each
        // prompt shows until its flag is stored as false.
        preferences().edit().putBoolean(welcomeMessageBackgroundLocationPermission, display).apply();
    }

    public void saveDisplayLocationPermission(boolean show) {
        preferences().edit().putBoolean(welcomeMessageLocationPermission, show).apply();
    }

    public void saveDisplayWelcomeDescription(boolean show) {
        preferences().edit().putBoolean(welcomeMessageDescription, show).apply();
    }

    public void saveFirstApplicationLaunch(boolean firstAppLaunch) {
        // The class-name qualifier is needed because the parameter has the same name as the key
        // constant.
        preferences().edit().putBoolean(PreferencesHelper.firstAppLaunch, firstAppLaunch).commit();

    }

    /**
     * Recording the user's answer also turns off the launch dialog, in the same asynchronous
     * write.
     */
    public void saveGPSHomeLaunch(boolean check) {
        SharedPreferences.Editor editor = preferences().edit();
        editor.putBoolean(gpsHomeLaunchCheck, check);
        editor.putBoolean(gpsHomeLaunchDialogDisplay, false);
        editor.apply();
    }

    public void saveGpsAccelerometerEnable(boolean enable) {
        preferences().edit().putBoolean(gpsAccelerometer, enable).commit();
    }

    public void saveGpsBluetoothOnCallEnabled(boolean enable) {
        // Writes the flag in every build type, while the getter returns false in release builds
        // regardless.
        SharedPreferences.Editor editor = preferences().edit();
        editor.putBoolean(toggleFeatureGpsBluetoothOnCall, enable);
        editor.apply();
    }

    public void saveGpsMotoFastestDisclaimerRequired(boolean b) {
        // Same key as Editor.putGpsMotoFastestDisclaimerRequired, but written on its own and
        // synchronously.
        preferences().edit().putBoolean(gpsMotoFastestDisclaimerRequired, b).commit();
    }

    public void saveGpsNightModeEnabled(boolean nightModeEnabled) {
        // Synchronous write of the key read by isGpsNightModeEnabled.
        preferences().edit().putBoolean(gpsNightModeEnabled, nightModeEnabled).commit();
    }

    public void saveGpsSpeedShown(boolean speedShown) {
        preferences().edit().putBoolean(gpsSpeedShown, speedShown).commit();
    }

    public void saveGpsWithModeEco(boolean modeEco) {
        preferences().edit().putBoolean(gpsModeEco, modeEco).commit();
    }

    public void saveGpsWithVoiceMute(boolean voiceMute) {
        preferences().edit().putBoolean(gpsVoiceMute, voiceMute).commit();
    }

    public void saveLastConsentViewDisplayed(long millis) {
        preferences().edit().putLong(lastPrivateLifeDisplayed, millis).commit();
    }

    public void saveLastPauseTime(long lastPauseTime) {
        // The qualifier picks the key constant over the same-named long parameter.
        preferences().edit().putLong(PreferencesHelper.lastPauseTime, lastPauseTime).commit();
    }

    public void saveMapStyle(int mapStyle) {
        // Synchronous, so getMapStyle returns this value, not the caller's default, as soon as
        // this returns.
        preferences().edit().putInt(mapStyleMode, mapStyle).commit();
    }

    public void saveCalvevelLastOpenedTimestamp(long validTime) {
        // Uses apply() and the unprefixed key that getCalvevelLastOpenedTimestamp reads.
        preferences().edit().putLong(calvevelLastOpenedTimestamp, validTime).apply();
    }

    public void saveMustDisplayDialogGPSHomeLaunch(boolean mustDisplayDialogGpsLaunch) {
        SharedPreferences.Editor editor = preferences().edit();
        // Sets only the dialog flag and leaves the stored answer from saveGPSHomeLaunch as it is.
        editor.putBoolean(gpsHomeLaunchDialogDisplay, mustDisplayDialogGpsLaunch);
        editor.apply();
    }

    public  void saveMyTripWorkerTime(long timeInMillis){
        SharedPreferences.Editor editor = preferences().edit();
        // Any stored value, 0 included, replaces the -1 that getTimeMyTripWorker returns for
        // "never set".
        editor.putLong(myTripWorkerTime, timeInMillis);
        editor.apply();
    }

    public void saveNumberAskedAccessContactPermission(int num) {
        // Stores the count as given. Callers are responsible for incrementing it from
        // getNumberAskedAccessContactPermission.
        preferences().edit().putInt(numberAskedAccessContact, num).commit();
    }

    /**
     * Records the three previous consent values once. Only the first key is checked, on the
     * assumption that all three are always written together, as this method does. Later calls are
     * ignored while that key exists.
     */
    public void saveOldValuesRGPDIfNeeded(boolean dataxyDTS, boolean calvevelProfiling, boolean calvevelStudy) {
        SharedPreferences pref = preferences();
        // Example: a first call with (true, false, true) stores all three values. A later call
        // with (false, false, false) finds the first key and writes nothing.
        if (!pref.contains(oldValuesDataXyDts)) {
            SharedPreferences.Editor editor = pref.edit();
            editor.putBoolean(oldValuesDataXyDts, dataxyDTS);
            editor.putBoolean(oldValuesDataXyCalvevelProfiling, calvevelProfiling);
            editor.putBoolean(oldValuesDataXyCalvevelStudy, calvevelStudy);
            editor.apply();
        }
    }

    public void saveShouldDisplayChip(boolean shouldDisplayChip) {
        SharedPreferences pref = preferences();
        // The qualifier picks the key constant over the same-named parameter. shouldDisplayChip()
        // reads this key with a true default.
        pref.edit().putBoolean(PreferencesHelper.shouldDisplayChip, shouldDisplayChip).commit();
    }

    public void saveShouldDisplayGpsSettingsChip(boolean shouldDisplayChip) {
        SharedPreferences pref = preferences();
        // The parameter is named like the other chip key, but the qualified name used here is the
        // GPS-settings chip key.
        pref.edit().putBoolean(PreferencesHelper.shouldDisplayGpsSettingsChip, shouldDisplayChip).commit();
    }

    @SuppressWarnings("ConstantConditions")
    void saveToggleFeature(@NonNull String key, boolean state) {
        // Package-private. Writes a boolean under the prefixed key, which getToggleFeature(key,
        // boolean) reads back.
        preferences().edit().putBoolean(toggleFeaturePrefix + key, state).commit();
    }

    /** save the state of traffic
     * @param isEnabled true if traffic is enabled, false if disabled
     */
    public void saveTrafficEnabled(boolean isEnabled) {
        // Synchronous write of the key read by isGpsTrafficEnabled.
        preferences().edit().putBoolean(gpsTrafficEnabled, isEnabled).commit();
    }

    public void saveUserEmail(String email) {
        // A null email removes the key, so getUserEmail() returns null again.
        preferences().edit().putString(userEmail, email).commit();
    }

    public void setAutomaticSwitchTrafficPolyline(boolean state) {
        preferences().edit().putBoolean(automaticSwitchTrafficPolyline, state).commit();
    }

    public void setCleanAmbientCacheRequested(boolean clean) {
        // Synchronous. isCleanAmbientCacheRequested() reports this flag until it is set back to
        // false.
        preferences().edit().putBoolean(cleanAmbientCacheRequested, clean).commit();
    }

    public void setIdClient(String idClient) {
        // The qualifier picks the key constant over the same-named parameter. getIdClient() reads
        // it with an empty default.
        preferences().edit().putString(PreferencesHelper.idClient, idClient).commit();
    }

    public void setMultiPathOptionsBikeSpeedCollapsed(boolean collapsed) {
        preferences().edit().putBoolean(multipathOptionsBikeSpeedCollapsed, collapsed).commit();
    }

    public void setMultiPathOptionsCarCollapsed(boolean collapsed) {
        // Each collapsed setter writes one section's flag synchronously. The sections are
        // independent keys.
        preferences().edit().putBoolean(multipathOptionsCarCollapsed, collapsed).commit();
    }

    public void setMultiPathOptionsGpsCollapsed(boolean collapsed) {
        preferences().edit().putBoolean(multipathOptionsGpsCollapsed, collapsed).commit();
    }

    public void setMultiPathOptionsHabitsCollapsed(boolean collapsed) {
        preferences().edit().putBoolean(multipathOptionsHabitsCollapsed, collapsed).commit();
    }

    public void setMultiPathOptionsMotorbikeCollapsed(boolean collapsed) {
        preferences().edit().putBoolean(multipathOptionsMotorbikeCollapsed, collapsed).commit();
    }

    public void setMultiPathOptionsWalkSpeedCollapsed(boolean collapsed) {
        preferences().edit().putBoolean(multipathOptionsWalkSpeedCollapsed, collapsed).commit();
    }

    public void setPlatform(String platformData) {
        // Hands off to PlatformHelper. Nothing is written to this class's preferences.
        PlatformHelper.getInstance(context).setPlatform(platformData);
    }

    public void setTimestampMapStyle(String date) {
        // Commits synchronously. While the simulation toggle is on, getTimestampMapStyle still
        // returns null even right after this.
        SharedPreferences.Editor editor = preferences().edit();
        editor.putString(timestampMapStyle, date);
        editor.commit();
    }

    /** Set to true to return to the old RGPD values
     * @param isEnabled whether the old RGPD values are used
     */
    public void setUseOldValuesRGPD(boolean isEnabled) {
        SharedPreferences.Editor editor = preferences().edit();
        // Asynchronous. useOldValuesRGPD() sees the new value immediately because apply() updates
        // memory first.
        editor.putBoolean(useOldValuesRgpd, isEnabled);
        editor.apply();
    }

    public void setVdeHomeDisplay(boolean shouldDisplay) {
        // Writes the key that shouldDisplayHomeVDE() reads with a true default.
        SharedPreferences.Editor editor = preferences().edit();
        editor.putBoolean(shouldDisplayHomeVde, shouldDisplay);
        editor.apply();
    }

    public boolean shouldDisplayBackgroundLocationPermission() {
        return preferences().getBoolean(welcomeMessageBackgroundLocationPermission, true);
    }

    /**
     * Defaults to true until saveShouldDisplayChip(false) is stored.
     */
    public boolean shouldDisplayChip() {
        return preferences().getBoolean(shouldDisplayChip, true);
    }

    /**
     * Defaults to true until saveShouldDisplayGpsSettingsChip(false) is stored.
     */
    public boolean shouldDisplayGpsSettingsChip() {
        return preferences().getBoolean(shouldDisplayGpsSettingsChip, true);
    }

    public boolean shouldDisplayHomeVDE() {
        return preferences().getBoolean(shouldDisplayHomeVde, true);
    }

    /**
     * @return true if Alert message for permission location must be displayed.
     */
    public boolean shouldDisplayLocationPermission() {
        // Shares the welcomeMessageLocationPermission key with saveDisplayLocationPermission.
        return preferences().getBoolean(welcomeMessageLocationPermission, true);
    }

    public boolean shouldDisplayWelcomeDescription() {
        // Shares its key with saveDisplayWelcomeDescription. A stored false hides the description.
        return preferences().getBoolean(welcomeMessageDescription, true);
    }

    public String updateMID(String mid) {
        // Returns whatever PlatformHelper's updateMid returns. This class keeps no state for it.
        return PlatformHelper.getInstance(context).updateMid(mid);
    }

    /**
     * Overwrites the id that matchActivityId() would otherwise keep returning.
     */
    public void updateMatchActivityId(String activityId) {
        SharedPreferences.Editor editor = preferences().edit();
        editor.putString(activityIdKey, activityId);
        editor.apply();
    }

    /** Whether the old RGPD values are used
     * @return the stored flag, true if it was never set
     */
    public boolean useOldValuesRGPD() {
        // Defaults to true, so the old values are in use until setUseOldValuesRGPD(false) is
        // stored.
        return preferences().getBoolean(useOldValuesRgpd, true);
    }

    /**
     * Uses the same prefixed key space as the boolean toggle overload.
     */
    String getToggleFeature(@NonNull String key, @NonNull String defaultState) {
        return preferences().getString(toggleFeaturePrefix + key, defaultState);
    }

    void saveToggleFeature(@NonNull String key, @NonNull String state) {
        // Writes a String under the prefixed key. Reading that same key later with the boolean
        // overload throws ClassCastException.
        preferences().edit().putString(toggleFeaturePrefix + key, state).commit();
    }

    /**
     * A fluent wrapper over one SharedPreferences.Editor, so several typed values can be written
     * atomically. Nothing is saved until commit() or apply() is called.
     */
    @Keep
    public final static class Editor {

        /**
         * One underlying edit session. All puts and removes on this wrapper are queued here until
         * commit() or apply().
         */
        private SharedPreferences.Editor editor;

        /**
         * Private, so outside code gets an Editor only through PreferencesHelper.getEditor.
         */
        private Editor(@NonNull SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        /**
         * The private put helpers all return this, which lets the public methods be chained.
         */
        private Editor putBooleanValue(String key, boolean value) {
            editor.putBoolean(key, value);
            return this;
        }

        private Editor putDoubleValue(String key, double value) {
            // This is the counterpart of the longBitsToDouble reads for car and motorbike
            // consumption. Writing the value with putFloat or putString instead would make those
            // getLong reads fail on a type mismatch.
            editor.putLong(key, Double.doubleToRawLongBits(value));
            return this;
        }

        /**
         * Used by saveNumberAskedAccessContactPermission, so the count is queued as an int like
         * the helper's direct setter writes it.
         */
        private Editor putIntValue(String key, int value) {
            editor.putInt(key, value);
            return this;
        }

        /**
         * A null value queues a removal of the key under SharedPreferences rules, not a stored
         * null.
         */
        private Editor putStringValue(String key, String value) {
            editor.putString(key, value);
            return this;
        }

        /**
         * Asynchronous write. Changes are visible in memory at once.
         */
        public void apply() {
            editor.apply();
        }

        /**
         * Removes the same contactAccess key as the helper's own clearAccessContactAllowed(), but
         * only when this editor is committed.
         */
        @NonNull
        public Editor clearAccessContactAllowed() {
            return remove(contactAccess);
        }

        /**
         * Synchronous write. The editor's success flag is discarded.
         */
        public void commit() {
            editor.commit();
        }

        @SuppressWarnings("UnusedReturnValue")
        public Editor putCarConsumption(double selectedCarConsumption) {
            // Queues the raw long bits of the double, which getSelectedCarConsumption decodes
            // after the commit.
            return putDoubleValue(carConsumption, selectedCarConsumption);
        }

        @SuppressWarnings("UnusedReturnValue")
        public Editor putGpsMotoFastestDisclaimerRequired(boolean disclaimerRequired) {
            // Queues the same key that the helper's saveGpsMotoFastestDisclaimerRequired writes
            // directly.
            return putBooleanValue(gpsMotoFastestDisclaimerRequired, disclaimerRequired);
        }

        @SuppressWarnings("UnusedReturnValue")
        public Editor putGpsWithVoiceMute(boolean voiceMute) {
            return putBooleanValue(gpsVoiceMute, voiceMute);
        }

        public Editor putMotorbikeConsumption(double selectedMotorbikeConsumption) {
            // Encoded the same way as the car consumption, under the motorbike key.
            return putDoubleValue(motorbikeConsumption, selectedMotorbikeConsumption);
        }

        public Editor putPersonalBikeFiltered(boolean personalBikeFiltered) {
            // The qualifier picks the key constant over the same-named parameter.
            return putBooleanValue(PreferencesHelper.personalBikeFiltered, personalBikeFiltered);
        }

        public Editor putPersonalMotorbikeFiltered(boolean personalMotorbikeFiltered) {
            return putBooleanValue(PreferencesHelper.personalMotorbikeFiltered, personalMotorbikeFiltered);
        }

        public Editor putPersonalTrottinetteFiltered(boolean personalTrottinetteFiltered) {
            return putBooleanValue(PreferencesHelper.personalTrottinetteFiltered, personalTrottinetteFiltered);
        }

        public Editor putSelectedBikeFreeService(boolean selectedBikeFreeService) {
            // Queues the boolean read by getSelectedBikeFreeService.
            return putBooleanValue(bikeFreeService, selectedBikeFreeService);
        }

        public Editor putSelectedBikeSpeedKey(String selectedBikeSpeedKey) {
            return putStringValue(bikeSpeedSelected, selectedBikeSpeedKey);
        }

        public Editor putSelectedCarCritAirValue(String selectedCarCritAirValue) {
            // Queues the car CritAir value, which clearMultipathPreferences leaves in place.
            return putStringValue(carCritair, selectedCarCritAirValue);
        }

        public Editor putSelectedCarFuelKey(String selectedCarFuelKey) {
            return putStringValue(carFuelSelected, selectedCarFuelKey);
        }

        public Editor putSelectedCarKey(String selectedCarKey) {
            // Queues the car choice. getSelectedCarKey returns it once this editor is committed or
            // applied.
            return putStringValue(carSelected, selectedCarKey);
        }

        // Motorbike - START

        public Editor putSelectedMotorbikeCritAirValue(String selectedMotorbikeCritAirValue) {
            // Queues the motorbike CritAir value, which is likewise not cleared by
            // clearMultipathPreferences.
            return putStringValue(motorbikeCritair, selectedMotorbikeCritAirValue);
        }

        public Editor putSelectedMotorbikeFuelKey(String selectedMotorbikeFuelKey) {
            return putStringValue(motorbikeFuelSelected, selectedMotorbikeFuelKey);
        }

        public Editor putSelectedMotorbikeKey(String selectedMotorbikeKey) {
            // Queues the motorbike choice read by getSelectedMotorbikeKey.
            return putStringValue(motorbikeSelected, selectedMotorbikeKey);
        }

        // Motorbike - END

        // Public Transport - START

        public Editor putSelectedPublicTransport(boolean selectedPublicTransport) {
            // Queues the public-transport flag read by getSelectedPublicTransport.
            return putBooleanValue(publicTransport, selectedPublicTransport);
        }

        public Editor putSelectedTrottinetteSpeedKey(String editable) {
            // Queues the trottinette speed key read by getSelectedTrottinette.
            return putStringValue(trottinetteSpeedSelected, editable);
        }

        public Editor putSelectedWalkSpeedKey(String editable) {
            // Queues the walk speed key read by getSelectedWalkSpeedKey.
            return putStringValue(walkSpeedSelected, editable);
        }

        @SuppressWarnings("UnusedReturnValue")
        @NonNull
        public Editor remove(String key) {
            // Takes the full stored key, not a toggle suffix. Within this class it is called with
            // the private key constants, as clearMultipathPreferences does.
            editor.remove(key);
            return this;
        }

        @SuppressWarnings("UnusedReturnValue")
        @NonNull
        public Editor removeToggleFeature(@NonNull String key) {
            // Adds the toggle prefix, so callers pass the same bare suffix they pass to
            // getToggleFeature.
            editor.remove(toggleFeaturePrefix + key);
            return this;
        }

        @SuppressWarnings("UnusedReturnValue")
        @NonNull
        public Editor saveNumberAskedAccessContactPermission(int i) {
            // Queues the count as an int under the key the helper's own setter uses.
            return putIntValue(numberAskedAccessContact, i);
        }

    }

}

/*
 * Process-wide holder of the server URLs for one named platform. The first getInstance call reads
 * the platform name saved in preferences, falls back to RECETTE when it is missing or not an enum
 * constant, and fills every URL field from the properties asset entries prefixed by that name in
 * lower case. overridePlatform validates a new name, saves it and refills the same instance, so
 * callers holding the instance see the new URLs on their next getter call.
 */
package com.calvevel.service.utils;

import android.content.Context;

import com.calvevel.service.utils.preference.StringPrefs;
import com.calvevel.utils.Logger;
import com.calvevel.utils.PreferencesHelper;

import java.util.Properties;

import org.apache.commons.lang3.EnumUtils;

/**
 * This allow the SDK to pick correct link to the right URLS. If not found, it picks the recette platform.
 */
public class PlatformConfig {

    /**
     * Only these constant names are accepted; their lower-case form selects the key prefix in the
     * properties file.
     */
    public enum Platform {
        LOCAL,
        SNAP,
        RECETTE,
        PROD,
        MOCK,
        STUB_READ,
        STUB_WRITE
    }

    /**
     * Asset file holding the URLs of every platform, each key prefixed by the platform, such as
     * "prod.url_tile".
     */
    private static final String PROPERTIES_FILE = "platform_config.properties";


    /**
     * Created lazily by getInstance and never reset; overridePlatform changes it in place.
     */
    private static PlatformConfig instance;

    //Location
    private String urlLocationByQuery;
    private String urlLocationByCoordinate;

    //MAP
    private String urlTile;
    private String urlTileTornik;
    private String urlTileImage;

    //WAreHouse
    private String urlConfiguration;

    //POIS
    private String urlSuggestion;
    private String urlPoisByApp;
    private String urlPoiById;
    private String urlPoisByRubricId;
    private String urlVde;
    private String urlPanoramic;
    private String urlPanoramicPreview;

    private String urlMultiDescr;

    private String urlMenu;

    private String urlShopping;

    //Routes
    private String urlRoute;
    private String urlRoutes;

    //Log
    private String urlLog;

    //MultiPath
	private String urlMultiPathRoadBook;
	private String urlMultiPathRoutes;
	private String urlMultiPathTransports;

    private String urlMenuAndCategories;
    private String urlCrashlogs;
    /**
     * Name of the platform whose URLs are currently loaded, set at the start of each
     * applyPlatform.
     */
    protected String mPlatform;


    /**
     * Synchronized so concurrent first calls create a single instance; the context passed after
     * creation is ignored.
     */
    public static synchronized PlatformConfig getInstance(Context context) {
        if (instance == null) {
            instance = new PlatformConfig(context);
        }
        return instance;
    }

    private PlatformConfig(Context context) {
        //get the platform asked
        String platform = PreferencesHelper.getInstance(context).getString(StringPrefs.getDefaultPlatform());
        // isValidEnum is false for null, an unknown name or a differently cased one, e.g. "prod"
        // is rejected and RECETTE is used.
        if (!EnumUtils.isValidEnum(Platform.class, platform)) {
            Logger.d("Platform '" + platform + "'does not exist, will use '" + PlatformConfig.Platform.RECETTE.name() + "' instead");
            platform = Platform.RECETTE.name();
        }
        // All URL fields are assigned in applyPlatform rather than in the constructor so
        // overridePlatform can reuse the same loading.
        applyPlatform(context, platform);
    }

    private void applyPlatform(Context context, String platform) {
        mPlatform = platform;

        // Example: platform "PROD" gives the prefix "prod.", so the key "prod.url_route" is read
        // here as "url_route". A key absent for that platform leaves its field null, and a failed
        // asset load leaves every field null.
        Properties props = PropertiesLoader.getProperties(context, PROPERTIES_FILE, platform.toLowerCase() + '.');

        //Location part
        urlPanoramic = props.getProperty("url_panoramic");
        urlPanoramicPreview = props.getProperty("url_panoramic_preview");
        urlConfiguration = props.getProperty("url_configuration");
        urlCrashlogs = props.getProperty("url_crashlogs");
        urlLocationByQuery = props.getProperty("url_location_by_query");
        urlLocationByCoordinate = props.getProperty("url_location_by_coordinate");

        //POI part
        urlMenuAndCategories = props.getProperty("url_menu_and_categories");
        urlPoiById = props.getProperty("url_poi_by_id");
        urlPoisByApp = props.getProperty("url_pois_by_app");
        urlPoisByRubricId = props.getProperty("url_pois_by_rubric_id");
        urlRoute = props.getProperty("url_route");
        urlRoutes = props.getProperty("url_routes");
        urlSuggestion = props.getProperty("url_suggestion");

        //Map part
        urlTile = props.getProperty("url_tile");
        urlTileTornik = props.getProperty("url_tile_tornik");
        urlLog = props.getProperty("url_log");
        urlVde = props.getProperty("url_vde");

        //Multi Path part
		urlMultiPathRoadBook = props.getProperty("url_multipath_roadbook");
		urlMultiPathRoutes = props.getProperty("url_multipath_routes");
		urlMultiPathTransports = props.getProperty("url_multipath_transports");

        urlTileImage = props.getProperty("url_tile_image");
        urlMultiDescr = props.getProperty("url_multi_descr");
        urlMenu = props.getProperty("url_menu");
        urlShopping = props.getProperty("url_shopping");
    }

    /**
     * Returns false and changes nothing for an invalid name. A valid choice is persisted so the
     * next process start loads the same platform.
     */
    public static boolean overridePlatform(Context context, String platform) {
        boolean correctPlatform = EnumUtils.isValidEnum(Platform.class, platform);
        // If no instance exists yet, getInstance first builds one in its constructor, after which
        // applyPlatform loads the given name again.
        if (correctPlatform) {
            //save the choice for test purpose.
            PreferencesHelper.getInstance(context.getApplicationContext())
                    .set(StringPrefs.getDefaultPlatform(), platform);
            //instantiate the correct values
            getInstance(context).applyPlatform(context, platform);

        } else {
            Logger.d("Platform '" + platform + "'does not exist");
        }

        return correctPlatform;
    }

    public String getUrlPanoramic() {
        return urlPanoramic;
    }

    public String getUrlPanoramicPreview() {
        return urlPanoramicPreview;
    }

    public String getUrlConfiguration() {
        return urlConfiguration;
    }

    public String getUrlCrashlogs() {
        return urlCrashlogs;
    }

    public String getUrlLocationByQuery() {
        return urlLocationByQuery;
    }

    public String getUrlLocationByCoordinate() {
        return urlLocationByCoordinate;
    }

    public String getUrlMenuAndCategories() {
        return urlMenuAndCategories;
    }

    public String getUrlPoiById() {
        return urlPoiById;
    }

    public String getUrlPoisByApp() {
        return urlPoisByApp;
    }

    public String getUrlPoisByRubricId() {
        return urlPoisByRubricId;
    }

    public String getUrlVde() {
        return urlVde;
    }

    public String getUrlRoute() {
        return urlRoute;
    }

    public String getUrlRoutes() {
        return urlRoutes;
    }

    public String getUrlSuggestion() {
        return urlSuggestion;
    }

    public String getUrlTile() {
        return urlTile;
    }

    public String getUrlTileTornik() {
        return urlTileTornik;
    }

    public String getUrlLog() {
        return urlLog;
    }

    public String getUrlTileImage() {
        return urlTileImage;
    }

    public String getUrlMultiDescr() {
        return urlMultiDescr;
    }

    public String getUrlMenu() {
        return urlMenu;
    }

    public String getUrlShopping() {
        return urlShopping;
    }

    /**
     * Overrides the log URL only until the next applyPlatform, which reloads it from the
     * properties.
     */
    public void setUrlLog(String urlLog) {
        this.urlLog = urlLog;
    }

	public String getUrlMultiPathRoadBook() {
		return urlMultiPathRoadBook;
	}

	public String getUrlMultiPathRoutes() {
		return urlMultiPathRoutes;
	}
	public String getUrlMultiPathTransports() {
		return urlMultiPathTransports;
	}
}

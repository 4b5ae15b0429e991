/*
 * Holds app-wide settings as public static fields that the rest of the program reads directly. The
 * static block fills the code-to-resource lookup tables when the class loads. The remaining fields
 * stay unset until init(Context) runs. init must set APP_VERSION before initCiPortal, because the
 * portal tags are built from it. TRANSLATE_SPECIAL_CODE is filled last, on a background thread, so
 * getPhoneCostConditionUrl can return null for a while after init returns.
 */
package fr.evromex.utils;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.evromex.R;

import fr.evromex.models.PJImageResource;
import fr.evromex.xmlparser.XML_Element;
import fr.evromex.xmlparser.XML_Parser;

import java.util.HashMap;

public class Constants
{
	/**
	 * Selector passed to XML_Element.find to pick the entries of the phone cost XML asset; the
	 * three attribute names below are read from each entry.
	 */
	private static final String ENTRY_QUERY = ">a";
	private static final String CODE_ATTR = "c";
	private static final String VALUE_ATTR = "d";
	/**
	 * Besides naming the URL attribute, this string is appended to a code to form the
	 * TRANSLATE_SPECIAL_CODE key under which that code's URL is stored.
	 */
	private static final String CONDITION_URL_ATTR = "u";
	private static final int ENTRY_LIMIT = 3;
	
	public static String OS_VERSION = Build.VERSION.SDK;
	public static String DEVICE_NAME = Build.MODEL;
	/**
	 * In release builds this is the trimmed form built in init; in other builds it is the full
	 * version name.
	 */
	public static String APP_VERSION;
	public static int APP_VERSION_CODE;

	public static String CI_PORTAL; // defini dans initCiPortal, A UTILISER exclusivement
	public static String CI_PORTAL_STANDARD; // defini dans initCiPortal
	public static String CI_PORTAL_SEO; // defini dans initCiPortal

	public static int DEVICE_WIDTH; // defini dans onConfigurationChanged
	public static int DEVICE_HEIGHT; // defini dans onConfigurationChanged

	public static int MARKETING_SESSION_DURATION; // defini dans initTimeouts
	public static int SPLASH_GET_PUB_TIMEOUT; // defini dans initTimeouts
	public static int SPLASH_GET_LOCATION_TIMEOUT; // defini dans initTimeouts
	public static int SPLASH_SHOW_PUB_DURATION_DEFAULT; // defini dans initTimeouts
	public static int DEFAULT_GET_LOCATION_TIMEOUT; // defini dans initTimeouts

	public static final String OPT_IN = "Y";
	public static final String OPT_OUT = "N";
	public static final String MOBILE_TYPE_KEY = "mobile_type";
	public static final String OPT_IN_OUT_APP_KEY = "enabled_notifs";
	public static final String OPT_IN_IN_APP_KEY = "enabled_inapps";
	public static final String OPT_IN_TARGETING_KEY = "enabled_targeting";

	// Identifiants images et remplissage tableaux FD_XXXX_XXXX_ARRAY
	public static final HashMap<String, PJImageResource> FD_SERVICES_ARRAY = new HashMap<>();
	public static final HashMap<String, PJImageResource> FD_RECOMMENDATIONS_ARRAY = new HashMap<>();
	/**
	 * Unlike the other tables, this one maps filter keys to a drawable id only, with no text.
	 */
	public static final HashMap<String, Integer> LR_FILTERS_ARRAY = new HashMap<>();
	/**
	 * Starts empty and is filled asynchronously by loadTranslateSpecialCodes. Each code maps to
	 * its value, and a code that has a URL also maps code + "u" to that URL.
	 */
	public static final HashMap<String, String> TRANSLATE_SPECIAL_CODE = new HashMap<>();
	public static final HashMap<String, PJImageResource> FD_PAYMODE_ARRAY = new HashMap<>();
	
	/**
	 * Runs once when the class loads, so these tables are usable before init(Context) is called;
	 * put replaces any earlier value for a duplicate key.
	 */
	static
	{
		FD_PAYMODE_ARRAY.put("IM01", new PJImageResource(R.drawable.fd_paymode_american_express, R.string.fd_paymode_american_express));
		FD_PAYMODE_ARRAY.put("IM02", new PJImageResource(R.drawable.fd_paymode_cb, R.string.fd_paymode_cb));
		FD_PAYMODE_ARRAY.put("IM03", new PJImageResource(R.drawable.fd_paymode_mastercard, R.string.fd_paymode_mastercard));
		FD_PAYMODE_ARRAY.put("IM04", new PJImageResource(R.drawable.fd_paymode_ticket_resto, R.string.fd_paymode_ticket_resto));
		FD_PAYMODE_ARRAY.put("IM05", new PJImageResource(R.drawable.fd_paymode_visa, R.string.fd_paymode_visa));
		FD_PAYMODE_ARRAY.put("IM06", new PJImageResource(R.drawable.fd_paymode_cheque_cadeau, R.string.fd_paymode_cheque_cadeau));
		FD_PAYMODE_ARRAY.put("IM07", new PJImageResource(R.drawable.fd_paymode_cheque_vacances, R.string.fd_paymode_cheque_vacances));
		FD_PAYMODE_ARRAY.put("IM09", new PJImageResource(R.drawable.fd_paymode_applepay, R.string.fd_paymode_applepay));
		FD_PAYMODE_ARRAY.put("IM10", new PJImageResource(R.drawable.fd_paymode_espece, R.string.fd_paymode_espece));
		FD_PAYMODE_ARRAY.put("IM11", new PJImageResource(R.drawable.fd_paymode_cheque, R.string.fd_paymode_cheque));
		FD_PAYMODE_ARRAY.put("IM12", new PJImageResource(R.drawable.fd_paymode_virement, R.string.fd_paymode_virement));

		FD_RECOMMENDATIONS_ARRAY.put("IR01", new PJImageResource(R.drawable.fd_recommande_gaultetmillau, R.string.fd_recommande_gaultetmillau));
		FD_RECOMMENDATIONS_ARRAY.put("IR02", new PJImageResource(R.drawable.fd_recommande_michelin, R.string.fd_recommande_michelin));
		FD_RECOMMENDATIONS_ARRAY.put("IR03", new PJImageResource(R.drawable.fd_recommande_petitfute, R.string.fd_recommande_petitfute));
		FD_RECOMMENDATIONS_ARRAY.put("IR04", new PJImageResource(R.drawable.fd_recommande_routard, R.string.fd_recommande_petitfute));
		FD_RECOMMENDATIONS_ARRAY.put("IR05", new PJImageResource(R.drawable.fd_recommande_gites_france, R.string.fd_recommande_gites_france));
		FD_RECOMMENDATIONS_ARRAY.put("IR06", new PJImageResource(R.drawable.fd_recommande_logis_france, R.string.fd_recommande_logis_france));
		FD_RECOMMENDATIONS_ARRAY.put("IR07", new PJImageResource(R.drawable.fd_recommande_relais_chateaux, R.string.fd_recommande_relais_chateaux));
		FD_RECOMMENDATIONS_ARRAY.put("IR08", new PJImageResource(R.drawable.fd_recommande_guidedecharme, R.string.fd_recommande_guidedecharme));
		FD_RECOMMENDATIONS_ARRAY.put("IR09", new PJImageResource(R.drawable.fd_recommande_restaurateursdefrance, R.string.fd_recommande_restaurateursdefrance));

		// Two code families share this map: ISHxx entries here and ISRxx entries further down,
		// which reuse several of the same drawables and strings.
		FD_SERVICES_ARRAY.put("ISH01", new PJImageResource(R.drawable.services_acces_handicapes, R.string.service_acces_handicapes));
		FD_SERVICES_ARRAY.put("ISH02", new PJImageResource(R.drawable.services_aire_de_jeux_enfants, R.string.service_aire_de_jeux_enfants));
		FD_SERVICES_ARRAY.put("ISH03", new PJImageResource(R.drawable.services_animation, R.string.service_animations));
		FD_SERVICES_ARRAY.put("ISH04", new PJImageResource(R.drawable.services_animaux_acceptes, R.string.service_animaux_acceptes));
		FD_SERVICES_ARRAY.put("ISH05", new PJImageResource(R.drawable.services_chambre_fumeur, R.string.service_chambre_fumeur));
		FD_SERVICES_ARRAY.put("ISH06", new PJImageResource(R.drawable.services_climatisation, R.string.service_climatisation));
		FD_SERVICES_ARRAY.put("ISH07", new PJImageResource(R.drawable.services_etablissement_naturiste, R.string.service_etablissement_naturiste));
		FD_SERVICES_ARRAY.put("ISH08", new PJImageResource(R.drawable.services_facilites_bebes, R.string.service_facilites_bebes));
		FD_SERVICES_ARRAY.put("ISH09", new PJImageResource(R.drawable.services_hammam, R.string.service_hamman));
		FD_SERVICES_ARRAY.put("ISH10", new PJImageResource(R.drawable.services_jacuzzi, R.string.service_jacuzzi));
		FD_SERVICES_ARRAY.put("ISH11", new PJImageResource(R.drawable.services_jardin, R.string.service_jardin));
		FD_SERVICES_ARRAY.put("ISH12", new PJImageResource(R.drawable.services_location_mobile_home, R.string.service_location_des_mobilehomes));
		FD_SERVICES_ARRAY.put("ISH13", new PJImageResource(R.drawable.services_parking, R.string.service_parking));
		FD_SERVICES_ARRAY.put("ISH14", new PJImageResource(R.drawable.services_piscine, R.string.service_piscine));
		FD_SERVICES_ARRAY.put("ISH15", new PJImageResource(R.drawable.services_restauration, R.string.service_restauration));
		FD_SERVICES_ARRAY.put("ISH16", new PJImageResource(R.drawable.services_salle_de_sport, R.string.service_salle_de_sport));
		FD_SERVICES_ARRAY.put("ISH17", new PJImageResource(R.drawable.services_sauna, R.string.service_sauna));
		FD_SERVICES_ARRAY.put("ISH18", new PJImageResource(R.drawable.services_spa, R.string.service_spa));
		FD_SERVICES_ARRAY.put("ISH19", new PJImageResource(R.drawable.services_table_d_hotes, R.string.service_table_d_hote));
		FD_SERVICES_ARRAY.put("ISH20", new PJImageResource(R.drawable.services_thalassotherapie, R.string.service_thalassotherapie));
		FD_SERVICES_ARRAY.put("ISH21", new PJImageResource(R.drawable.services_tv_satellite, R.string.service_tv_satellite));
		FD_SERVICES_ARRAY.put("ISH22", new PJImageResource(R.drawable.services_wifi, R.string.service_wifi));
		FD_SERVICES_ARRAY.put("ISH23", new PJImageResource(R.drawable.services_cheminee, R.string.service_cheminee));
		FD_SERVICES_ARRAY.put("ISH24", new PJImageResource(R.drawable.services_draps_et_linge_fournis, R.string.service_linge));
		//services hotels
		FD_SERVICES_ARRAY.put("ISH25", new PJImageResource(R.drawable.services_indication_particuliere, R.string.service_indication_particuliere));
		FD_SERVICES_ARRAY.put("ISH26", new PJImageResource(R.drawable.services_acces_internet, R.string.service_internet));
		FD_SERVICES_ARRAY.put("ISH27", new PJImageResource(R.drawable.services_lave_linge, R.string.service_lave_linge));
		FD_SERVICES_ARRAY.put("ISH28", new PJImageResource(R.drawable.services_lave_vaiselle, R.string.service_lave_vaisselle));
		FD_SERVICES_ARRAY.put("ISH29", new PJImageResource(R.drawable.services_menage_fin_sejour, R.string.service_menage_fin_sejour));

		FD_SERVICES_ARRAY.put("ISR01", new PJImageResource(R.drawable.services_acces_handicapes, R.string.service_acces_handicapes));
		FD_SERVICES_ARRAY.put("ISR02", new PJImageResource(R.drawable.services_animaux_acceptes, R.string.service_animaux_acceptes));
		FD_SERVICES_ARRAY.put("ISR03", new PJImageResource(R.drawable.services_climatisation, R.string.service_climatisation));
		FD_SERVICES_ARRAY.put("ISR04", new PJImageResource(R.drawable.services_facilites_bebes, R.string.service_facilites_bebes));
		FD_SERVICES_ARRAY.put("ISR05", new PJImageResource(R.drawable.services_parking, R.string.service_parking));
		FD_SERVICES_ARRAY.put("ISR06", new PJImageResource(R.drawable.services_repas_de_groupes, R.string.service_repas_de_groupes));
		FD_SERVICES_ARRAY.put("ISR07", new PJImageResource(R.drawable.services_salon_prive, R.string.service_salon_prive));
		FD_SERVICES_ARRAY.put("ISR08", new PJImageResource(R.drawable.services_terrasse, R.string.service_terrasse));
		FD_SERVICES_ARRAY.put("ISR09", new PJImageResource(R.drawable.services_wifi, R.string.service_wifi));
		FD_SERVICES_ARRAY.put("ISR10", new PJImageResource(R.drawable.services_espace_fumeur, R.string.service_zone_fumeur));
	
		// Keys must match the incoming filter names exactly, including case, spaces and the " :: "
		// separators, since HashMap lookups are exact.
		LR_FILTERS_ARRAY.put("bonplan", R.drawable.lr_bon_plan);
		LR_FILTERS_ARRAY.put("ouvert", R.drawable.lr_open_now);
		LR_FILTERS_ARRAY.put("menus", R.drawable.lr_menu);
		LR_FILTERS_ARRAY.put("siteweb", R.drawable.lr_website);
		LR_FILTERS_ARRAY.put("LienCommander", R.drawable.lr_commander);
		LR_FILTERS_ARRAY.put("LienPrendreRDV", R.drawable.lr_reserver);
		LR_FILTERS_ARRAY.put("videos", R.drawable.lr_videos);
		LR_FILTERS_ARRAY.put("vitrine", R.drawable.lr_vitrine_produits_services);		
		LR_FILTERS_ARRAY.put("vitrineIMMO", R.drawable.lr_immo);
		LR_FILTERS_ARRAY.put("vitrineAUTOMOTO", R.drawable.lr_vitrine_auto_moto);
		LR_FILTERS_ARRAY.put("E-COMMERCE", R.drawable.lr_acheter);		
		LR_FILTERS_ARRAY.put("Services", R.drawable.lr_services);
		LR_FILTERS_ARRAY.put("Types de cuisine", R.drawable.lr_type_de_cuisine);
		LR_FILTERS_ARRAY.put("Catégorie", R.drawable.lr_categorie);
		LR_FILTERS_ARRAY.put("Critères", R.drawable.lr_criteres);
		LR_FILTERS_ARRAY.put("Produits", R.drawable.lr_produits);
		
		// Clés Hotel
		LR_FILTERS_ARRAY.put("FACILITE :: HANDICAPE", R.drawable.services_acces_handicapes);
		LR_FILTERS_ARRAY.put("ACCUEIL :: GROUPE", R.drawable.services_repas_de_groupes);
		LR_FILTERS_ARRAY.put("AIR CONDITIONNE", R.drawable.services_climatisation);
		LR_FILTERS_ARRAY.put("ANIMAL :: ACCEPTE", R.drawable.services_animaux_acceptes);
		LR_FILTERS_ARRAY.put("FACILITE :: BEBE", R.drawable.services_facilites_bebes);
		LR_FILTERS_ARRAY.put("PARKING", R.drawable.services_parking);
		LR_FILTERS_ARRAY.put("SERVICE :: CONTINU", R.drawable.services_service_continu);
		LR_FILTERS_ARRAY.put("RESTAURANT :: TERRASSE", R.drawable.services_terrasse);
		LR_FILTERS_ARRAY.put("VOITURIER", R.drawable.services_voiturier);
		LR_FILTERS_ARRAY.put("WIFI", R.drawable.services_wifi);
		LR_FILTERS_ARRAY.put("ACCES :: INTERNET", R.drawable.services_acces_internet);
		LR_FILTERS_ARRAY.put("ANGLAIS :: PARLE", R.drawable.services_anglais);
		LR_FILTERS_ARRAY.put("ZONE :: FUMEUR", R.drawable.services_espace_fumeur);
		LR_FILTERS_ARRAY.put("SALLE :: PRIVE", R.drawable.services_salon_prive);
	}

	public static void init(Context context)
	{
		// Logging is turned off for release builds and set to verbose otherwise, decided by the
		// build_release boolean resource.
		PJUtils.init(isBuildTypeRelease(context)? PJUtils.LOG.NO_LOG : PJUtils.LOG.VERBOSE);

		String versionName;
		try
		{
			// The version name and code are fixed literals here rather than read from the package.
			versionName = "8.3.1";
			APP_VERSION_CODE = 20170215;
		}
		catch (Exception e)
		{
			// Fallback with four parts; in release builds the loop below would cut it to "0.0.0"
			// and the ".0" check to "0.0".
			versionName = "0.0.0.0";
			e.printStackTrace();
		}

		// on prends que les 3 premiers numéros de version
		if(isBuildTypeRelease(context)){

			APP_VERSION = "";
			// Example: "8.3.1" splits into ["8","3","1"]; the loop builds "8" + ".3" + ".1" =
			// "8.3.1", which does not end in ".0" and is kept. "8.3.0" would become "8.3". Only
			// one trailing ".0" is removed, so "8.0.0" becomes "8.0".
			String[]tab = versionName.split("\\.");
			String version = "";
			for(int i = 0; i < ENTRY_LIMIT && i < tab.length; i++){
				// The separator stays empty for the first part and is "." for every later part, so
				// the result never starts with a dot.
				if(i > 0)version = ".";

				APP_VERSION += version + tab[i];
			}

			//si finit par .0, on enleve
			if(APP_VERSION.endsWith(".0"))APP_VERSION = APP_VERSION.substring(0, APP_VERSION.length()-2);
		}
		else
		{
			// The full version name is kept, with no trimming.
			APP_VERSION = versionName;
		}

		// Must run after APP_VERSION is set only for the next call; this one just reads the screen
		// size and has no order dependency.
		onConfigurationChanged(context);

		// Depends on APP_VERSION, so it has to come after the version block above.
		initCiPortal(context);

		initTimeouts(context);

		ResourcesUtils.init(context);
		PhoneUtils.init(context);
		
		// The asset is parsed off the calling thread, so init returns before
		// TRANSLATE_SPECIAL_CODE is filled; readers must tolerate missing keys until it finishes.
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				loadTranslateSpecialCodes(context);				
			}
		}).start();
	}

	/**
	 * Public so callers can call it again when the configuration changes, such as on rotation, to
	 * refresh DEVICE_WIDTH and DEVICE_HEIGHT from the default display.
	 */
	public static void onConfigurationChanged(Context context)
	{
		DisplayMetrics displaymetrics = new DisplayMetrics();
		((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displaymetrics);
		DEVICE_WIDTH = displaymetrics.widthPixels;
		DEVICE_HEIGHT = displaymetrics.heightPixels;
	}

	private static void initCiPortal(Context context)
	{
		// APP_VERSION must have at least two dot-separated parts, otherwise reading index 1 throws
		// ArrayIndexOutOfBoundsException.
		String[] versionDistinctElements = APP_VERSION.split("\\.");
		String myVersion = "";
		myVersion += versionDistinctElements[0];
		// Major and minor are joined with an underscore and the patch number is dropped, e.g.
		// "8.3.1" gives "8_3".
		myVersion += "_" + versionDistinctElements[1];
		if (versionDistinctElements.length > 2)
		{
			// le troisieme numero de version n'est pas repris
		}

		String partner = CommonPreferencesUtils.getPartner(context);

		// The version tag is formatted into the CI_PORTAL string resource, and "_" + partner is
		// added only when a partner is stored. For example, "8_3" with partner "abc" gets the
		// suffix "_abc"; with no partner there is no suffix.
		CI_PORTAL_STANDARD = context.getString(R.string.CI_PORTAL, myVersion) + (TextUtils.isEmpty(partner) ? "" : "_" + partner);
		CI_PORTAL_SEO = context.getString(R.string.CI_PORTAL_SEO, myVersion) + (TextUtils.isEmpty(partner) ? "" : "_" + partner);
		// The standard tag is the default; the SEO tag is computed but stays in its own field.
		CI_PORTAL = CI_PORTAL_STANDARD;
	}

	/**
	 * Copies integer resources into static fields so they can be read without a Context; their
	 * units are set by the resource values.
	 */
	private static void initTimeouts(Context context)
	{
		Resources res = context.getResources();

		MARKETING_SESSION_DURATION = res.getInteger(R.integer.marketing_session_duration);
		SPLASH_GET_PUB_TIMEOUT = res.getInteger(R.integer.splash_get_pub_timeout);
		SPLASH_GET_LOCATION_TIMEOUT = res.getInteger(R.integer.splash_get_location_timeout);
		SPLASH_SHOW_PUB_DURATION_DEFAULT = res.getInteger(R.integer.splash_show_pub_duration_default);
		DEFAULT_GET_LOCATION_TIMEOUT = res.getInteger(R.integer.default_get_location_timeout);
	}
	
	//Referencement des codes speciaux avec leur traduction
	private static void loadTranslateSpecialCodes(Context context){
		// The string resource holds the asset file name, which is loaded from the assets folder
		// rather than from the network.
		String phoneCostUrl = context.getString(R.string.phone_cost_url);
		try {
			// Any failure while loading or parsing the asset is caught below and only printed,
			// which can leave the table partly filled with the entries put so far.
			XML_Parser parser = new XML_Parser(FileUtils.loadFileFromAssetsFolder(context,  phoneCostUrl));
			XML_Element entries = parser.getData();
						
			for(XML_Element entry : entries.find(ENTRY_QUERY)){	
				// A repeated code overwrites the earlier value, so the last entry for a code wins.
				TRANSLATE_SPECIAL_CODE.put(entry.attr(CODE_ATTR), entry.attr(VALUE_ATTR));
				// The URL key is written only when the entry has a non-empty "u" attribute, so
				// codes without one have no URL key.
				if(!TextUtils.isEmpty(entry.attr(CONDITION_URL_ATTR))){
					// Example: an entry with c="ABC" and a non-empty u stores the URL under the
					// key "ABCu", the same key getPhoneCostConditionUrl builds.
					TRANSLATE_SPECIAL_CODE.put(entry.attr(CODE_ATTR) + CONDITION_URL_ATTR, entry.attr(CONDITION_URL_ATTR));
				}
			}
			
		} catch (Exception e) {			
			e.printStackTrace();
		}
	}
	
	public static String getPhoneCostConditionUrl(String phoneCost){
		// Returns null when the code has no URL, when phoneCost is unknown, or when the background
		// load has not reached that entry yet.
		return TRANSLATE_SPECIAL_CODE.get(phoneCost + CONDITION_URL_ATTR);
	}

	/**
	 * Reads the boolean resource on every call; init calls it twice, and both calls return the
	 * same value.
	 */
	public static boolean isBuildTypeRelease(Context context) {
		return context.getResources().getBoolean(R.bool.build_release);
	}
}

package evromex.fr.stats.commons;

/**
 * These are parameter names sent in the tags, so the string values must match what the receiving
 * services expect.
 */
public class PJSTKeys {
	// Labels
    public final String AD4PUSH_ID_KEY = "ad4pushid";

	// AT keys
	final public static String AT_LABEL_KEY 				= "p";            // Nom de la page, description saisi dans les tags
	/**
	 * The expected values of this key are the TAG_TYPE_* constants below.
	 */
	final public static String AT_TYPE_KEY 					= "tag_type";     // PAGE/PAGE / PUBLISHER / AUTOPROMO / CLIC
	final public static String AT_ACCOUNTID_KEY				= "at";		 	  // Doit correspondre à l'accountID	
	
	// Specifique PJ
	final public static String AT_GRADE_KEY 				= "ac";  		// Grade ou Code d'article
	final public static String AT_PTYPE_KEY 				= "ptype"; 		// Pl ou Pe
	
	// Specifique Temporel
	final public static String AT_GX_KEY 					= "gx";   		// Permet de renseigner le numero de la page à place de la donnée SEC des timestamps
    /**
     * It uses the same meaning as gx, and the two are sent together as a pair.
     */
    final public static String AT_GY_KEY 					= "gy";   		// Permet de renseigner le numero de la page à place de la donnée SEC des timestamps
	// Libre champs complementaires
	final public static String AT_FX_KEY 					= "fx";   		// Zone de saisi outrepassable de la BN
	
	// Specifique PUBLISHER
	final public static String AT_S2_KEY 					= "s2";  		// Form_ID
	final public static String AT_XTO_KEY 					= "xto";  		// Pl / Pe

	// Specifique AUTOPROMO
	final public static String AT_ATI_KEY 					= "ati";  		// (Autopromo) Code univers LT
	final public static String AT_ATC_KEY 					= "atc";  		// (Autopromo) URL CLIC

	// Generique Click
	final public static String AT_CLICK_KEY 				= "clic";   	// URL CLIC
	// Library Click (parametres pour le Tag Click dans code library)
	final public static String AT_X_KEY 					= "x";   		// Libre ex : "MODE_IMMERSIF===mymode"
	/**
	 * A property X may hold at most this many fields.
	 */
	final public static int    AT_X_COUNT 					=  20;   		// Nombre de champs maximum autorisés pour une propriété X

	/**
	 * The f1 to f7 keys are free fields sent in addition to the others.
	 */
	final public static String AT_F1_KEY 					= "f1";
	final public static String AT_F2_KEY 					= "f2";
	final public static String AT_F3_KEY 					= "f3";
	final public static String AT_F4_KEY 					= "f4";
	final public static String AT_F5_KEY 					= "f5";
	final public static String AT_F6_KEY 					= "f6";
	final public static String AT_F7_KEY 					= "f7";

	final public static String TAG_TYPE_PAGE_PUBLISHER		= "PAGE/PUBLISHER";
	final public static String TAG_TYPE_PUBLISHER			= "PUBLISHER";
	final public static String TAG_TYPE_AUTOPROMO			= "AUTOPROMO";
	final public static String TAG_TYPE_CLIC                = "CLIC";

    // Webstat keys
    public static String WSSTAT_I1_KEY                      = "I1"; // Identifiant pour toutes les pages
    public static String WSSTAT_I2_KEY                      = "I2"; // Identifiant pour toutes les pages
    public static String WSSTAT_I3_KEY                      = "I3"; // Identifiant pour toutes les pages
    public static String WSSTAT_I4_KEY                      = "I4"; // Identifiant pour toutes les pages
    public static String WSSTAT_I5_KEY                      = "I5"; // Identifiant pour toutes les pages

    public static String WSSTAT_V1_KEY                      = "V1"; // Modalité de navigation
    public static String WSSTAT_V2_KEY                      = "V2"; // Modalité de cliquthrough
    public static String WSSTAT_V3_KEY                      = "V3"; // Application ou plateforme
    public static String WSSTAT_V4_KEY                      = "V4"; // Rubrique saisie libre

    public static String WSSTAT_E1_KEY                      = "E1"; // Requête
    public static String WSSTAT_E2_KEY                      = "E2"; // Lieu

    public static String WSSTAT_R1_KEY                      = "R1"; // Nombre de réponse
    public static String WSSTAT_R2_KEY                      = "R2";

    public static String WSSTAT_A1_KEY                      = "A1"; // Trajet socialise
    public static String WSSTAT_A2_KEY                      = "A2"; // Code PID object
    /**
     * This key is a prefix or family name rather than one fixed field name.
     */
    public static String WSSTAT_Px_KEY                      = "Px";

    public PJSTKeys() {

    }
}

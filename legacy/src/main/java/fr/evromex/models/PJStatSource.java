package fr.evromex.models;

import android.location.Address;
import android.location.Location;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

public class PJStatSource implements Serializable {

	private static final long serialVersionUID = -5563345487198418211L;

	public static final String STAT_EMPTY = "";

	/**
	 * Parameter for stat_src.
	 */
	public static final String STAT_SRC_KEY = "stat_src";
	/**
	 * Algolia search.
	 */
	public static final String ALGOLIA = "AL";
	/**
	 * Instant answer (results list).
	 */
	public static final String SRC_AIS = "AVI";
	/**
	 * Instant answer (POI detail access).
	 */
	public static final String SRC_AM = "AM";
	/**
	 * URM (results list).
	 */
	public static final String SRC_URM = "URM";
	/**
	 * Search (home page search form).
	 */
	public static final String SRC_HP = "HP";
	/**
	 * Search (poi detail access).
	 */
	public static final String SRC_EX = "EX";
	/**
	 * Stay on results list (results list).
	 */
	public static final String SRC_MA = "MA";
	/**
	 * Stay on POI detail (poi detail access).
	 */
	public static final String SRC_VA = "VA";
	/**
	 * Magic Ones (poi detail access).
	 */
	public static final String SRC_MO = "MO";
	/**
	 * Local results (poi detail access).
	 */
	public static final String SRC_LR = "LR";
	/**
	 * Found results (poi detail access).
	 */
	public static final String SRC_FD = "FD";
	/**
	 * Suggestions (poi detail access).
	 */
	public static final String SRC_FE = "FE";
	/**
	 * Call History (poi detail access).
	 */
	public static final String SRC_HS_FD = "HS.FD";
	/**
	 * Near places (poi detail access).
	 */
	public static final String SRC_HS_LR = "HS.LR";
	public static final String SRC_NA = "NA";

	/**
	 * Google.
	 */
	public static final String SRC_SEO_GOOGLE = "SEO.GOOGLE";
	/**
	 * Widget.
	 */
	public static final String SRC_WI = "WI";
	/**
	 * Value for FD = found on me widget.
	 */
	public static final String SRC_FV_FD = "FV.FD";

	/**
	 * Parameter for stat_what.
	 */
	public static final String STAT_WHAT_KEY = "stat_what";
	/**
	 * Format of stat_what.
	 */
	public static final String STAT_WHAT_FORMAT = "%s§%s§%s§%s§%s§%s§%s";

	/**
	 * Format of stat_what with one more field.
	 */
	public static final String STAT_WHAT_GEO_FORMAT = "%s§%s§%s§%s§%s§%s§%s§%s";

	/**
	 * Allocine (poi detail access).
	 */
	public static final String WHAT_AC = "AC";
	/**
	 * Annotation Piéton (poi detail access).
	 */
	public static final String WHAT_AP = "AP";
	/**
	 * Historic (poi detail access).
	 */
	public static final String WHAT_HS = "HS";
	/**
	 * Call History (poi detail access).
	 */
	public static final String WHAT_HS_FD = STAT_EMPTY;
	/**
	 * Local results (poi detail access).
	 */
	public static final String WHAT_HS_LR = STAT_EMPTY;
	/**
	 * Print frame (poi detail access).
	 */
	public static final String WHAT_KB = "KB";
	/**
	 * Leboncoin (poi detail access).
	 */
	public static final String WHAT_LE = "LE";
	/**
	 * Magic Ones (poi detail access).
	 */
	public static final String WHAT_MO = "MO";

	/**
	 * Parameter for stat_where.
	 */
	public static final String STAT_WHERE_KEY = "stat_where";

	/**
	 * Format of stat_where.
	 */
	public static final String STAT_WHERE_FORMAT = "%s§%s§%s§%s§%s§%s";

	/**
	 * Allocine (poi detail access).
	 */
	public static final String WHERE_AC = "AC";
	/**
	 * Annotation Piéton (poi detail access).
	 */
	public static final String WHERE_AP = "AP";
	/**
	 * Historic (poi detail access).
	 */
	public static final String WHERE_HS = "HS";
	/**
	 * Call History (poi detail access).
	 */
	public static final String WHERE_HS_FD = STAT_EMPTY;
	/**
	 * Local results (poi detail access).
	 */
	public static final String WHERE_HS_LR = STAT_EMPTY;
	/**
	 * Print frame (poi detail access).
	 */
	public static final String WHERE_KB = "KB";
	/**
	 * Leboncoin (poi detail access).
	 */
	public static final String WHERE_LE = "LE";
	/**
	 * Magic Ones (poi detail access).
	 */
	public static final String WHERE_MO = "MO";
	/**
	 * Metro station (poi detail access).
	 */
	public static final String WHERE_METRO = "METRO";
	/**
	 * Neighborhood (poi detail access).
	 */
	public static final String WHERE_NEIGHBORHOOD = "QUARTIER";

	/**
	 * Parameter for stat_acy.
	 */
	public static final String STAT_ACY_KEY = "stat_acy";
	/**
	 * Parameter for stat_rgeo.
	 */
	public static final String STAT_RGEO_KEY = "stat_rgeo";
	public String stat_src;

	public String stat_what;

	public String stat_where;
	public String stat_acy;
	public String stat_rgeo;




	/**
	 * Cities whose postal code carries a district number that stat_rgeo appends.
	 */
	private static ArrayList<String> CITIES_FOR_ARROND = new ArrayList<String>();

	static {
		CITIES_FOR_ARROND.add("paris");
		CITIES_FOR_ARROND.add("lyon");
		CITIES_FOR_ARROND.add("marseille");
	}

	public PJStatSource() {

	}
	public PJStatSource(PJStatSource _stat) {
		this.stat_src = _stat.stat_src;
		this.stat_what = _stat.stat_what;
		this.stat_where = _stat.stat_where;
		this.stat_acy = _stat.stat_acy;
		this.stat_rgeo = _stat.stat_rgeo;
	}

	/**
	 * Fills stat_acy and stat_rgeo from the given location and address.
	 * @param _location
	 * @param _address
	 */
	public void setLocationInfos(Location _location, Address _address){

		// An unknown location gives an empty accuracy.
		stat_acy = _location != null ? "" + _location.getAccuracy() : STAT_EMPTY;

		StringBuilder stat_rgeo = new StringBuilder();

		if (_address != null){
			// Assumes the country code is non-null whenever an address is given.
			String countryCode = _address.getCountryCode();

			// 250 is mapped to FRA
			if (countryCode.equals("250")) {
				countryCode = "FRA";
			}

			final String City = _address.getLocality();
			String postalCode = _address.getPostalCode(); //59269,59552,59292
            if (postalCode != null){
                if (postalCode.contains(",")){
                    // Only the first of several comma-separated postal codes is used, e.g.
                    // "59269,59552" gives "59269".
                    postalCode = postalCode.split(",")[0];

                }


                stat_rgeo.append(countryCode).append(" ");
                if ("FRA".equals(countryCode) || "MCO".equals(countryCode)){

                    // French or Monaco code as department plus district. "01000" gives "1--";
                    // "97400" gives "974" with no separator; "75011" gives "75-". Codes shorter
                    // than 3 characters throw on substring.
                    if (postalCode.startsWith("0")){
                        stat_rgeo.append(postalCode.substring(1, 2)).append("--");
                    }else if (postalCode.startsWith("97")){
                        stat_rgeo.append(postalCode.substring(0, 3));
                    } else{
                        stat_rgeo.append(postalCode.substring(0, 2)).append("-");
                    }

                    // ajout du code arrondissement (au cas où c'est paris / lyon / marseille)
                    if (City != null && CITIES_FOR_ARROND.contains(City.toLowerCase(Locale.FRANCE))) {
                        String code_arrond = postalCode.substring(3, 5);
                        if (code_arrond.startsWith("0")){
                            stat_rgeo.append("-").append(code_arrond.substring(1, 2));
                        }else{
                            stat_rgeo.append(code_arrond);
                        }
                    } else {
                        stat_rgeo.append("--");
                    }

                }else {
                    // Outside France and Monaco the whole postal code is used.
                    stat_rgeo.append(postalCode);
                }
            }
            // The city is appended even when there is no postal code, giving e.g. "FRA " missing
            // and only " Paris".
            stat_rgeo.append(" ").append(City);
		}
		// Replaces any previous value; with no address the result is empty.
		this.stat_rgeo = stat_rgeo.toString();
	}


	@Override
	public String toString() {
		return "src : " + stat_src + " | what : " + stat_what + " | where : " + stat_where + " | acy : " + stat_acy + " | rgeo : " + stat_rgeo;
	}

}

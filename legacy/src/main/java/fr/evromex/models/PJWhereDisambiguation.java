/*
 * Turns one place suggestion from XML into structured parts. The caller supplies the TYPE, and
 * getLocationCase can derive one from the first letter of an item's placeCode. The constructor
 * splits the "label" attribute on " (" and " - " according to that TYPE, and getName and getMore
 * rebuild a main name and a secondary text from the stored parts.
 */
package fr.evromex.models;

import android.text.TextUtils;

import fr.evromex.xmlparser.XML_Element;

import java.io.Serializable;

public class PJWhereDisambiguation implements Serializable {
	private static final long serialVersionUID = 686662603247592213L;

	
	public static enum TYPE {
		POI, STREET, CITY, DEPARTMENT, REGION
	}

	final private static String SPACE_DASH_SPACE = " - ";
	final private static String REGEX_PARENTHESIS_END = "\\)";
	final private static String SPACE_REGEX_PARENTHESIS_START = " \\(";
	final private static String PARENTHESIS_START = "(";
	final private static String PARENTHESIS_END = ")";

	public String placeCode;

	public TYPE locationCase;

	public String cityName;

	public String zip;

	public String departement;

	public String poiName;

	public String streetName;

	public String region;

	public PJWhereDisambiguation(XML_Element itemElement, TYPE locationCase) {
		final String label = itemElement.attr("label");
		placeCode = itemElement.attr("placeCode");
		
		setLocation(locationCase, label);
	}
	
	/**
	 * For CITY, "Lyon (69001 - Rhône)" splits on " (" into "Lyon" and "69001 - Rhône)", then on "
	 * - " into zip "69001" and departement "Rhône" once ")" is removed. A label without " (" makes
	 * index 1 throw ArrayIndexOutOfBoundsException in every case except REGION.
	 */
	private void setLocation(TYPE locationCase, String label) {
		this.locationCase = locationCase;

		final String[] tempSplitZipOrDept = label.split(SPACE_REGEX_PARENTHESIS_START);
		switch (locationCase) {
		case POI:
			poiName = tempSplitZipOrDept[0];
			final String[] splitPOI = tempSplitZipOrDept[1]
					.split(SPACE_DASH_SPACE);
			cityName = splitPOI[0];
			zip = splitPOI[1].replaceAll(REGEX_PARENTHESIS_END, "");
			break;
		// Expects "street - city (zip)" or "street - city (zip - department)"; the department part
		// is optional.
		case STREET:
			final String[] splitStreet = tempSplitZipOrDept[0]
					.split(SPACE_DASH_SPACE);
			streetName = splitStreet[0];
			cityName = splitStreet[1];

			final String[] splitZipStreet = tempSplitZipOrDept[1]
					.split(SPACE_DASH_SPACE);
			zip = splitZipStreet[0].replaceAll(REGEX_PARENTHESIS_END, "");
			if (splitZipStreet.length > 1) {
				departement = splitZipStreet[1].replaceAll(REGEX_PARENTHESIS_END, "");
			}
			break;
		case CITY:
			cityName = tempSplitZipOrDept[0];
			final String[] splitCity = tempSplitZipOrDept[1]
					.split(SPACE_DASH_SPACE);
			zip = splitCity[0].replaceAll(REGEX_PARENTHESIS_END, "");
			if (splitCity.length > 1) {
				departement = splitCity[1].replaceAll(REGEX_PARENTHESIS_END, "");
			}
			break;
		// "Rhône (69)" gives departement "Rhône" and zip "69".
		case DEPARTMENT:
			departement = tempSplitZipOrDept[0];
			zip = tempSplitZipOrDept[1].replaceAll(REGEX_PARENTHESIS_END, "");
			break;
		// REGION keeps the whole label unsplit.
		default:
			region = label;
			break;
		}
	}

	public String getName() {
		String name = null;
		switch (locationCase) {
		case POI:
			name = poiName;
			break;
		case STREET:
			name = streetName + SPACE_DASH_SPACE + cityName;
			break;
		case CITY:
			name = cityName;
			break;
		case DEPARTMENT:
			name = departement;
			break;
		default:
			name = region;
			break;
		}
		
		return name;
	}

	/**
	 * POI gives "city - zip", such as "(Lyon - 69001)" when parentheses are requested. REGION
	 * returns null whether or not parentheses are requested.
	 */
	public String getMore(boolean isDisplayParenthesis) {
		String more = null;
		switch (locationCase) {
		case POI:
			more = cityName + SPACE_DASH_SPACE + zip;
			break;
		case STREET:
			more = zip
					+ (!TextUtils.isEmpty(departement) ? SPACE_DASH_SPACE
							+ departement : "");
			break;
		case CITY:
			more = zip
					+ (!TextUtils.isEmpty(departement) ? SPACE_DASH_SPACE
							+ departement : "");
			break;
		case DEPARTMENT:
			more = zip;
			break;
		default:
			break;
		}
		
		return (isDisplayParenthesis && more != null) 
				? PARENTHESIS_START + more + PARENTHESIS_END 
				: more;
	}
	
	public static TYPE getLocationCase(XML_Element xml) {
    	XML_Element itemElement = xml.find(">" + "item");
    	String placeCode = itemElement.attr("placeCode");
		TYPE type;

		// Only the first character decides: P, V, L and D map to POI, STREET, CITY and DEPARTMENT,
		// and anything else maps to REGION. startsWith is case-sensitive.
		if (placeCode.startsWith("P")) {
			type = TYPE.POI;
		} else if (placeCode.startsWith("V")) {
			type = TYPE.STREET;
		} else if (placeCode.startsWith("L")) {
			type = TYPE.CITY;
		} else if (placeCode.startsWith("D")) {
			type = TYPE.DEPARTMENT;
		} else {
			type = TYPE.REGION;
		}

		return type;
	}
	
	
}

package evromex.fr.stats.utils;

/**
 * Turns the values of a hit into the forms AT Internet's tag expects.
 */
public class PJSTUtilsAT {

	/** AT click types: action, navigation, exit, download. */
	private static final String CLICK_ACTION = "A";
	private static final String[] CLICK_TYPES = {CLICK_ACTION, "N", "S", "T"};

	/**
	 * The campaign id is the value before the first '|' (the rest describes the creative).
	 */
	public static String getATCampaignID(String value) {
		if (PJSTUtils.isEmpty(value)) {
			return "";
		}
		int end = value.indexOf('|');
		return end < 0 ? value : value.substring(0, end);
	}

	/**
	 * The custom tree is the page type with its "::" levels as "/" levels.
	 */
	public static String getATCustomTreeParameter(String pageType) {
		return pageType.replace("::", "/");
	}

	/**
	 * Known click type letters are kept, anything else is an action.
	 */
	public static String getATClickType(String clickType) {
		if (clickType != null) {
			for (String type : CLICK_TYPES) {
				if (type.equalsIgnoreCase(clickType)) {
					return type;
				}
			}
		}
		return CLICK_ACTION;
	}

	/**
	 * Page indicators go to AT as "x" + their number ("indic3" gives "x3"); other keys give "".
	 */
	public static String getKeyForPageIndicatorParameter(String key) {
		if (key == null) {
			return "";
		}
		String digits = key.replaceAll("\\D", "");
		return digits.isEmpty() ? "" : "x" + digits;
	}
}

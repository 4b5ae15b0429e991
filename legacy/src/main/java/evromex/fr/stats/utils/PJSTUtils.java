package evromex.fr.stats.utils;

/**
 * Helpers of the statistics library.
 */
public class PJSTUtils {

	/**
	 * True for null or "".
	 */
	public static boolean isEmpty(String value) {
		return value == null || value.length() == 0;
	}
}

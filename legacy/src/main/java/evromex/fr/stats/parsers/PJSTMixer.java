package evromex.fr.stats.parsers;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import evromex.fr.stats.model.PJSTContext;
import evromex.fr.stats.model.PJSTHit;
import evromex.fr.stats.model.PJSTPattern;
import evromex.fr.stats.utils.PJSTLogger;
import evromex.fr.stats.utils.PJSTUtils;

/**
 * Class for context mixing.
 */
public class PJSTMixer {

	/**
	 * Group 1 is the whole token including both '#' marks, so context keys must be written as
	 * "#name#", not "name".
	 */
	private final static String placeholderPattern = "(#([a-z0-9_\\-\\+]*)#)";
	private final static String logTag = PJSTLogger.makeLogTag(PJSTMixer.class);

	/**
	 * Produce a hit object from a pattern with the context applied to its values
	 * 
	 * @param context
	 *            limited context obtain from addContext(key, value) method
	 * @param pattern
	 *            pattern object constructed from a tag in the tagPlan file
	 * @return the hit holding the non-empty mixed values
	 */
	public PJSTHit applyContextToPattern(PJSTContext context, PJSTPattern pattern) {
		HashMap<String, String> valuesPatternMap = new HashMap<String, String>();
		for (Map.Entry entry : pattern.entrySet()) {
			// Each value is mixed on its own; a value left empty by the mixing is dropped from the
			// hit rather than stored as an empty string.
			String contextAppliedValue = applyContext((String) entry.getValue(), context);
			if (contextAppliedValue != null && contextAppliedValue.length() > 0) {
				valuesPatternMap.put((String) entry.getKey(), contextAppliedValue);
			}
		}
		PJSTHit hit = new PJSTHit();
		hit.putAll(valuesPatternMap);
		return hit;
	}

	/**
	 * This function applies the context to a formated String
	 * 
	 * @param formatedValue
	 *            the value to be formated
	 * @param context
	 *            to apply
	 * @return the value with its placeholders replaced
	 */
	public String applyContext(String formatedValue, PJSTContext context) {
		StringBuffer mixedValueBuffer = new StringBuffer();
		StringBuffer missingContextTokens = new StringBuffer();
		String mixedValue = formatedValue;
		// Case-insensitive matching lets "#Name#" match the pattern, but the context lookup below
		// stays case-sensitive.
		Pattern inputPattern = Pattern.compile(placeholderPattern, Pattern.CASE_INSENSITIVE);
		Matcher matcher = inputPattern.matcher(mixedValue);
		// With no context, a value that starts with a placeholder becomes empty, and any other
		// value is returned unchanged with its placeholders still present.
		if (context == null || context.size() == 0) {
			if (matcher.lookingAt()) {
				mixedValue = new String();
			}
		} else {
			try {
				while (matcher.find()) {
					String tokenString = matcher.group(1);
					// A token absent from the context is replaced by an empty string and named in
					// the debug log.
					String replacementString = context.get(tokenString);
					if (replacementString == null) {
						replacementString = new String();
						missingContextTokens.append(tokenString).append(" ");
					}
					// The replacement is quoted, so a '$' or '\' in a context value is kept as
					// literal text.
					matcher.appendReplacement(mixedValueBuffer, Matcher.quoteReplacement(replacementString));
				}
				matcher.appendTail(mixedValueBuffer);
				String missingContextString = missingContextTokens.toString();
				if (!PJSTUtils.isEmpty(missingContextString)) {
					PJSTLogger.d(logTag, "missing context : " + missingContextString + "\n");
				}
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
			// If an exception is caught, the buffer holds only the part mixed so far and that
			// partial text is returned.
			mixedValue = mixedValueBuffer.toString();
		}
		return mixedValue;
	}
}

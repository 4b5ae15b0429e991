package evromex.fr.stats.parsers;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import evromex.fr.stats.model.PJSTPattern;

/**
 * Parse tags and their associated datas description from the selected file.
 */
public class PJSTParser {

	public static final String VERSION_ATTRIBUTE = "version";
	public static final String ENVIRONMENT_ATTRIBUTE = "env";

	public static final String PDM_TAG_ROOT = "resStats";

	public static final String TAG_ROOT = "tag";

	public static final String AT_TAG_ROOT = "at";
	public static final String ENV_ATTRIBUTE = "env";
	public static final String AT_XTSD_ATTRIBUTE = "xtsd";
	public static final String AT_XTSITE_ATTRIBUTE = "xtsite";
	public static final String AT_LOG_DOMAIN_ATTRIBUTE = "logDomain";

	public static final String WSSTAT_TAG_ROOT = "wsstat";
	public static final String WSSTAT_URL_ATTRIBUTE = "url";
	/**
	 * A null namespace matches attributes and elements with no namespace, which fits namespace
	 * processing being turned off in parse.
	 */
	private static final String namespace = null;


	/**
	 * This function initializes the XMLParser for the given tagPlan stream.
	 * It then launches the parsing of the whole tagPlan file.
	 *
	 * @param in
	 *            the InputStream of the file to parse
	 */
	public HashMap<String, PJSTPattern> parse(InputStream in) throws XmlPullParserException, IOException {
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
			parser.setInput(in, null);
			// Moves to the first start tag, which parseStats then requires to be the resStats
			// element.
			parser.nextTag();
			return parseStats(parser);
		} finally {
			// The stream is closed here even on failure, so callers must not reuse it.
			in.close();
		}
	}

	/**
	 * Parse the PDM XML file
	 * 
	 * @param parser
	 *            parser positioned on the root element
	 * @return the patterns of the last section read
	 * @throws XmlPullParserException
	 * @throws IOException
	 */
	private HashMap<String, PJSTPattern> parseStats(XmlPullParser parser) throws XmlPullParserException, IOException {
		HashMap<String, PJSTPattern> patterns = null;
		parser.require(XmlPullParser.START_TAG, namespace, PDM_TAG_ROOT);
		// This loop ends at the first end tag, which is the one closing resStats because each
		// child is fully consumed by its handler.
		while (parser.next() != XmlPullParser.END_TAG) {
			if (parser.getEventType() != XmlPullParser.START_TAG) {
				continue;
			}
			String name = parser.getName();
			if (name.equals(AT_TAG_ROOT)) {
				// Each section replaces the previous result, so when both at and wsstat appear
				// only the last one is returned.
				patterns = parseAtSection(parser);
			}
			else if (name.equals(WSSTAT_TAG_ROOT)) {
				patterns = parseWsStatSection(parser);
			} else {
				skipElement(parser);
			}
		}
		return patterns;
	}

	/**
	 * Parse the ATInternet elements
	 * 
	 * @param parser
	 *            parser positioned on the at element
	 * @return the at root attributes and the tag patterns
	 * @throws XmlPullParserException
	 * @throws IOException
	 */
	private HashMap<String, PJSTPattern> parseAtSection(XmlPullParser parser) throws XmlPullParserException, IOException {

		HashMap<String, PJSTPattern> atParams = new HashMap<String, PJSTPattern>();

		PJSTPattern atRoot = new PJSTPattern();

		String enviroment = parser.getAttributeValue(namespace, ENV_ATTRIBUTE);
		String version = parser.getAttributeValue(namespace, VERSION_ATTRIBUTE);
		String xtsd = parser.getAttributeValue(namespace, AT_XTSD_ATTRIBUTE);
		String xtsite = parser.getAttributeValue(namespace, AT_XTSITE_ATTRIBUTE);
		String logDomain = parser.getAttributeValue(namespace, AT_LOG_DOMAIN_ATTRIBUTE);
		atRoot.put(ENV_ATTRIBUTE, enviroment);
		atRoot.put(VERSION_ATTRIBUTE, version);
		atRoot.put(AT_XTSD_ATTRIBUTE, xtsd);
		atRoot.put(AT_XTSITE_ATTRIBUTE, xtsite);
		atRoot.put(AT_LOG_DOMAIN_ATTRIBUTE, logDomain);
		// The at key holds the section attributes; a tag whose key is also "at" would overwrite it
		// in the putAll below.
		atParams.put(AT_TAG_ROOT, atRoot);

		while (parser.next() != XmlPullParser.END_TAG) {
			if (parser.getEventType() != XmlPullParser.START_TAG) {
				continue;
			}
			String name = parser.getName();
			if (name.equals(TAG_ROOT)) {
				// A later tag with the same key replaces an earlier one.
				atParams.putAll(parseTag(parser));
			} else {
				skipElement(parser);
			}
		}
		return atParams;
	}

	/**
	 * Parse the WsStat elements
	 * 
	 * @param parser
	 *            parser positioned on the wsstat element
	 * @return the wsstat root attributes and the tag patterns
	 * @throws XmlPullParserException
	 * @throws IOException
	 */
	private HashMap<String, PJSTPattern> parseWsStatSection(XmlPullParser parser) throws XmlPullParserException, IOException {

		HashMap<String, PJSTPattern> atParams = new HashMap<String, PJSTPattern>();

		PJSTPattern atRoot = new PJSTPattern();

		String enviroment = parser.getAttributeValue(namespace, ENV_ATTRIBUTE);
		String version = parser.getAttributeValue(namespace, VERSION_ATTRIBUTE);
		String wsstatUrl = parser.getAttributeValue(namespace, WSSTAT_URL_ATTRIBUTE);
		// Reads env a second time, so the put below stores the same value again.
		String env = parser.getAttributeValue(namespace, ENV_ATTRIBUTE);

		atRoot.put(ENV_ATTRIBUTE, enviroment);
		atRoot.put(VERSION_ATTRIBUTE, version);
		atRoot.put(WSSTAT_URL_ATTRIBUTE, wsstatUrl);
		atRoot.put(ENV_ATTRIBUTE, env);

		atParams.put(WSSTAT_TAG_ROOT, atRoot);

		while (parser.next() != XmlPullParser.END_TAG) {
			if (parser.getEventType() != XmlPullParser.START_TAG) {
				continue;
			}
			String name = parser.getName();
			if (name.equals(TAG_ROOT)) {
				atParams.putAll(parseTag(parser));
			} else {
				skipElement(parser);
			}
		}
		return atParams;
	}

	/**
	 * Parse a tag element, keyed by its "key" attribute
	 * 
	 * @param parser
	 *            parser positioned on the tag element
	 * @return a map from the tag key to its other attributes
	 * @throws XmlPullParserException
	 * @throws IOException
	 */
	private HashMap<String, PJSTPattern> parseTag(XmlPullParser parser) throws XmlPullParserException, IOException {
		HashMap<String, PJSTPattern> result = new HashMap<String, PJSTPattern>();
		PJSTPattern pattern = new PJSTPattern();
		parser.require(XmlPullParser.START_TAG, namespace, "tag");
		String key = null;
		int attributesCount = parser.getAttributeCount();
		for (int i = 0; i < attributesCount; i++) {
			String attr_name = parser.getAttributeName(i);
			// The key attribute is matched ignoring case and kept out of the pattern; with no key
			// the pattern is stored under null.
			if (attr_name.equalsIgnoreCase("key")) {
				key = parser.getAttributeValue(namespace, attr_name);
			} else {
				pattern.put(attr_name, parser.getAttributeValue(namespace, attr_name));
			}
		}
		result.put(key, pattern);
		// A tag element must be empty; any child element makes the END_TAG require fail.
		parser.nextTag();
		parser.require(XmlPullParser.END_TAG, namespace, TAG_ROOT);
		return result;
	}

	private void skipElement(XmlPullParser parser) throws XmlPullParserException, IOException {
		if (parser.getEventType() != XmlPullParser.START_TAG) {
			throw new IllegalStateException();
		}
		// Depth starts at one for the current start tag and returns to zero on its matching end
		// tag, skipping all nested elements.
		int depth = 1;
		while (depth != 0) {
			switch (parser.next()) {
				case XmlPullParser.END_TAG:
					depth--;
					break;
				case XmlPullParser.START_TAG:
					depth++;
					break;
			}
		}
	}
}

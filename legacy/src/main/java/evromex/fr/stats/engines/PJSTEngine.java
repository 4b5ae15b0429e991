package evromex.fr.stats.engines;

import android.content.Context;

import java.util.HashMap;

import evromex.fr.stats.model.PJSTPattern;
import evromex.fr.stats.model.PJSTStat;

/**
 * Abstract Engine defining all the common attributes and methods for all the Tag Provider integrations.
 *
 */
abstract public class PJSTEngine {

    /**
     * Key names shared by all engines; WSStat removes desc and release in preprod, and both
     * engines add tagId in preprod.
     */
    protected static final String KEY_DESC = "desc";
    protected static final String KEY_RELEASE = "release";
    protected static final String KEY_TAGID = "tagId";
    /**
     * Compared with equalsIgnoreCase against the env value from the PDM, so "PREPROD" also turns
     * on debug behaviour.
     */
    protected static final String PREPROD = "preprod";

	/**
	 * PDM table containing Preloaded data from the XML PDM file.
	 */
	protected HashMap<String, PJSTPattern> mPDMTable = new HashMap<String, PJSTPattern>();

    /**
     * Returns the JavaBean model containing pattern from the PDM with the given key.
     *
     * @param patternId String
     * @return PJSTPattern
     */
    protected PJSTPattern getPatternForKey(String patternId) {
        // Returns null for an unknown id or before loadPDM succeeds; the sendStat implementations
        // then send nothing.
        return mPDMTable.get(patternId);
    }

    /**
     * @return object string name
     */
    @Override public String toString() {
        return this.getClass().getSimpleName();
    }

    /**
	 *
	 * @param context The context of the application.
	 * @param file The resource attribute in the configuration file.
	 * @return true if the PDM has been successfully loaded, false otherwise.
	 */
	abstract protected boolean loadPDM(Context context, String file);

	/**
	 * Send the tag to Tag Provider
	 *
	 * @param stat
	 *            : PJSTStat holding the tag id and the context values
	 */
	abstract public void sendStat(PJSTStat stat);

}

package evromex.fr.stats.model;

import java.util.HashMap;

/**
 * This is the context class used by the mixer class.
 */
public class PJSTContext extends HashMap<String, String> {
}

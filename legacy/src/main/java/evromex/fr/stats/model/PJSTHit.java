package evromex.fr.stats.model;

import java.util.HashMap;

/**
 * One statistics hit: the parameters sent to a statistics engine, by name.
 */
public class PJSTHit extends HashMap<String, String> {
	private static final long serialVersionUID = 1L;
}

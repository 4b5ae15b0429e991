package evromex.fr.stats.model;

import java.util.HashMap;
import java.util.Map;

/**
 * This class represents the data structure used to store the data read from the
 * tags plan file. The class inherits from the HashMap class and overrides
 * toString to list its entries.
 */
public class PJSTPattern extends HashMap<String, String> {

	/**
	 * Lists the entries as "(key,value) " pairs
	 */
	@Override
	public String toString() {
		// Entries come out in HashMap iteration order, which is not the insertion order, so two
		// equal patterns may print their pairs differently.
		StringBuilder stringBuilder = new StringBuilder();
		for (Map.Entry entry : entrySet()) {
			// A null value prints as "null"; the casts never fail because the map is declared
			// String to String.
			stringBuilder.append("(" + (String) entry.getKey()).append(",").append((String) entry.getValue() + ") ");
		}
		return stringBuilder.toString();
	}

}

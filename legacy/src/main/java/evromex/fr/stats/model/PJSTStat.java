/*
 * Pairs a tag id with the context map of its values. The constructor and the setter keep the given
 * map object itself, so later changes to that map show through getContextValues and toString.
 */
package evromex.fr.stats.model;

import java.util.Map;

/**
 * Simple data store for a tag id and its context values.
 */
public class PJSTStat {

	private String idTag;
	private PJSTContext contextValues;

	public PJSTStat(String idTag, PJSTContext contextValues) {
		this.idTag = idTag;
		this.contextValues = contextValues;
	}

	public String getIdTag() {
		return idTag;
	}

	public void setIdTag(String idTag) {
		this.idTag = idTag;
	}

	public PJSTContext getContextValues() {
		return contextValues;
	}

	/**
	 * Replaces the context values returned by getContextValues.
	 */
	public void setContextValues(PJSTContext contextValues) {
		this.contextValues = contextValues;
	}

	@Override
	public String toString() {
		// The output is the id, a newline, then one "(key,value) " pair per entry in the map's
		// iteration order, for example "home\n(page,main) ".
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(idTag).append("\n");
		for (Map.Entry entry : contextValues.entrySet()) {
			stringBuilder.append("(" + (String) entry.getKey()).append(",").append((String) entry.getValue() + ") ");
		}
		return stringBuilder.toString();
	}

}

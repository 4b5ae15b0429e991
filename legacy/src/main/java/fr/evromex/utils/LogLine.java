/*
 * Holds one log entry and renders it as a single-line JSON object.
 */
package fr.evromex.utils;

public class LogLine implements Cloneable {

	public String tag;
	public String message;
    public PJUtils.LOG logLevel;
	
	protected LogLine(PJUtils.LOG logLevel, String tag, String message) {
        this.logLevel = logLevel;
		this.tag = tag;
		this.message = message;
	}
	
	@Override
	public String toString() {
		// Double quotes in the message become single quotes so the JSON string value stays closed.
		return "{\"type\":\"" + logLevel.name().toLowerCase() + "\",\"tag\":\"" + tag + "\",\"msg\":\"" + message.replaceAll("\"", "'") + "\"}";

	}

}

package fr.evromex.utils.crash;

/**
 * Implemented by components that add context text to crash reports.
 */
public interface ICrashContextData {
	/**
	 * Get the custom data to be added to crash reports
	 */
	public String getCrashContextData();
}

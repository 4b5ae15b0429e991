package fr.evromex.cimob.connector;

/**
 * A CI server that the debug mode can choose.
 */
public class CIServer {

	public final String url;
	public final String label;

	public CIServer(String url, String label) {
		this.url = url;
		this.label = label;
	}
}

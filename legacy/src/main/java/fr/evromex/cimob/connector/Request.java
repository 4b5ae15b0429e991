package fr.evromex.cimob.connector;

/**
 * Kinds of HTTP request sent to the CI web services.
 */
public class Request {

	public enum METHOD {
		GET, POST, DELETE
	}

	/**
	 * Wanted protocol. The scheme actually used is the one of the server url.
	 */
	public enum PROTOCOL {
		HTTPS
	}
}

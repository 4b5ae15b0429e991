package fr.evromex.cimob.connector;

/**
 * Error answered by a CI web service; codeCI holds the code of its response (0 when unknown).
 */
public class CIException extends Exception {
	private static final long serialVersionUID = 1L;

	public int codeCI;

	public CIException() {
		super();
	}

	public CIException(String message) {
		super(message);
	}
}

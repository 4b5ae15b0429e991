package fr.evromex.cimob.connector;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * One call of a CI web service: the service name (last part of the url), its parameters and
 * headers, and for some POSTs a body.
 */
public class CIRequest {

	public final String service;
	public final Request.METHOD method;
	public final Request.PROTOCOL protocol;
	public HashMap<String, String> parameters = new LinkedHashMap<String, String>();
	public final HashMap<String, String> headers = new LinkedHashMap<String, String>();

	private byte[] body;
	private String contentType;

	public CIRequest(String service, Request.METHOD method, Request.PROTOCOL protocol) {
		this.service = service;
		this.method = method;
		this.protocol = protocol;
	}

	public byte[] getBody() {
		return body;
	}

	public void setBody(byte[] body) {
		this.body = body;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}
}

package fr.evromex.cimob.connector;

import fr.evromex.xmlparser.XML_Element;
import fr.evromex.xmlparser.XML_Parser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * HTTP transport of the CI web services: sends a CIRequest and parses the XML answer.
 */
public class Connector {

	private static final int TIMEOUT = 30000;
	private static final String FORM_CONTENT_TYPE = "application/x-www-form-urlencoded";

	/**
	 * Sends the request to url. GET and DELETE carry the parameters in the query; POST carries the
	 * body when one is set (the parameters then go in the query), the form-encoded parameters
	 * otherwise.
	 *
	 * @return the root element of the answer.
	 */
	public static XML_Element performXMLRequest(CIRequest request, String url) throws Exception {
		String query = encode(request.parameters);
		boolean formBody = request.method == Request.METHOD.POST && request.getBody() == null;
		String address = url;
		if (!formBody && query.length() > 0) {
			address += (url.contains("?") ? "&" : "?") + query;
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
		try {
			connection.setConnectTimeout(TIMEOUT);
			connection.setReadTimeout(TIMEOUT);
			connection.setRequestMethod(request.method.name());
			for (Map.Entry<String, String> header : request.headers.entrySet()) {
				connection.setRequestProperty(header.getKey(), header.getValue());
			}
			if (request.method == Request.METHOD.POST) {
				byte[] body = formBody ? query.getBytes("UTF-8") : request.getBody();
				String contentType = formBody || request.getContentType() == null ? FORM_CONTENT_TYPE : request.getContentType();
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", contentType);
				OutputStream out = connection.getOutputStream();
				out.write(body);
				out.close();
			}
			int status = connection.getResponseCode();
			if (status >= 400) {
				CIException e = new CIException("HTTP " + status);
				e.codeCI = status;
				throw e;
			}
			return new XML_Parser(read(connection.getInputStream())).getData();
		} finally {
			connection.disconnect();
		}
	}

	/**
	 * Calls a counting url; the answer is read and dropped.
	 */
	public static void performGetRequest(String url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setConnectTimeout(TIMEOUT);
			connection.setReadTimeout(TIMEOUT);
			read(connection.getInputStream());
		} finally {
			connection.disconnect();
		}
	}

	private static String encode(Map<String, String> parameters) throws IOException {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> parameter : parameters.entrySet()) {
			if (parameter.getValue() == null) {
				continue;
			}
			if (sb.length() > 0) {
				sb.append('&');
			}
			sb.append(URLEncoder.encode(parameter.getKey(), "UTF-8")).append('=')
					.append(URLEncoder.encode(parameter.getValue(), "UTF-8"));
		}
		return sb.toString();
	}

	private static String read(InputStream in) throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			return out.toString("UTF-8");
		} finally {
			in.close();
		}
	}
}

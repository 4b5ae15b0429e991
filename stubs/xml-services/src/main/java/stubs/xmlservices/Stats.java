package stubs.xmlservices;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the stats servers the apps tag: the legacy app's wsstat web service (its tag plan's url) and the
 * watch's hits, which the phone forwards. Every GET under "/stats/" is a hit: it is recorded as its path below
 * "/stats/" and its raw query ("wsstat?page=Hp"), and answered 200 with no content. "/stats/hits" lists the hits
 * recorded so far, one a line, oldest first.
 */
final class Stats {

	private static final String PATH = "/stats/";

	private final List<String> hits = new ArrayList<>();

	/** Serves the stats paths on the server beside its other services. */
	static void on(HttpServer server) {
		server.createContext(PATH, new Stats()::serve);
	}

	private void serve(HttpExchange exchange) throws IOException {
		try {
			String path = exchange.getRequestURI().getRawPath().substring(PATH.length());
			String query = exchange.getRequestURI().getRawQuery();
			byte[] content = new byte[0];
			if (path.equals("hits")) {
				synchronized (hits) {
					content = (String.join("\n", hits) + "\n").getBytes(StandardCharsets.UTF_8);
				}
			} else {
				synchronized (hits) {
					hits.add(query == null ? path : path + "?" + query);
				}
			}
			exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
			exchange.sendResponseHeaders(200, content.length == 0 ? -1 : content.length);
			if (content.length > 0) {
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(content);
				}
			}
		} finally {
			exchange.close();
		}
	}
}

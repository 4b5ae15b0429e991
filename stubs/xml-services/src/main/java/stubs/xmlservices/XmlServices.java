package stubs.xmlservices;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the legacy app's XML services: the HTTP server on 127.0.0.1. A call is
 * "/" + service name (the last part of the url the app's connector builds from its server
 * setting), its parameters in the query and, for a form POST, in the body; the two sync services
 * POST a JSON body. Also serves the photos ("/photos/" + id), the CGU and account pages and the
 * businesses' pages ("/pros/" + code, the link a shared result gives), the correction pages ("/corrections/...", Corrections) its answers link to, the app's information pages ("/pages/" + name), its feature flipping
 * configuration ("/configuration", JSON), a restaurant's table booking page ("/reservation") and the search API of its online suggestions
 * ("/1/indexes/" + index + "/query", Algolia). Unknown paths get 404.
 * <p>Tests start it with {@code XmlServices.start(port)} and stop it with {@link #stop()}.
 */
public final class XmlServices {

	/** A 1x1 grey (#808080) PNG, the picture of the data's own photos. */
	private static final byte[] PLACEHOLDER_PNG = Base64.getDecoder().decode(
			"iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR42mNoaGgAAAMEAYF1LgG8AAAAAElFTkSuQmCC");

	private final HttpServer server;
	private final ExecutorService executor;
	private final Services services = new Services();

	private XmlServices(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		executor = Executors.newFixedThreadPool(4);
		server.setExecutor(executor);
		server.createContext("/", this::serve);
		Stats.on(server);
	}

	/**
	 * Starts a server on 127.0.0.1:port (0 picks a free port) with a fresh state.
	 */
	public static XmlServices start(int port) throws IOException {
		XmlServices xmlServices = new XmlServices(port);
		xmlServices.server.start();
		return xmlServices;
	}

	public int port() {
		return server.getAddress().getPort();
	}

	/**
	 * The base url, as the app's server setting gives it: "http://127.0.0.1:port/".
	 */
	public String url() {
		return "http://127.0.0.1:" + port() + "/";
	}

	/**
	 * The last SMS code sent to a mobile number (what that phone received), or null.
	 */
	public String smsSent(String mobile) {
		return services.smsSent.get(mobile);
	}

	public void stop() {
		server.stop(0);
		executor.shutdownNow();
	}

	private void serve(HttpExchange exchange) throws IOException {
		try {
			String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
			String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
			if (path.startsWith("photos/")) {
				byte[] photo = services.photo(path.substring("photos/".length()));
				if (photo == null) {
					send(exchange, 404, "text/plain", new byte[0]);
				} else if (photo.length == 0) {
					send(exchange, 200, "image/png", PLACEHOLDER_PNG);
				} else {
					send(exchange, 200, "image/jpeg", photo);
				}
				return;
			}
			if (path.startsWith("1/indexes/") && path.endsWith("/query")) {
				String index = URLDecoder.decode(path.substring("1/indexes/".length(), path.length() - "/query".length()), StandardCharsets.UTF_8);
				String query = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
				send(exchange, 200, "application/json; charset=UTF-8", services.algolia(index, query).getBytes(StandardCharsets.UTF_8));
				return;
			}
			if (path.equals("configuration")) {
				send(exchange, 200, "application/json; charset=UTF-8", services.configuration().getBytes(StandardCharsets.UTF_8));
				return;
			}
			if (path.equals("reservation")) {
				Map<String, String> query = new LinkedHashMap<>();
				parse(exchange.getRequestURI().getRawQuery(), query);
				send(exchange, 200, "text/html; charset=UTF-8", services.reservation(query).getBytes(StandardCharsets.UTF_8));
				return;
			}
			if (path.startsWith("corrections/")) {
				String page = services.correction(path);
				send(exchange, page == null ? 404 : 200, "text/html; charset=UTF-8", page == null ? new byte[0] : page.getBytes(StandardCharsets.UTF_8));
				return;
			}
			if (path.startsWith("cgu/") || path.startsWith("pages/") || path.startsWith("pros/") || path.equals("compte")) {
				send(exchange, 200, "text/html; charset=UTF-8", ("<html><body><p>" + path + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
				return;
			}
			Map<String, String> parameters = new LinkedHashMap<>();
			parse(exchange.getRequestURI().getRawQuery(), parameters);
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
			if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
				parse(body, parameters);
			}
			Xml answer = path.isEmpty() || path.contains("/") ? null : services.handle(path, parameters, body, base);
			if (answer == null) {
				send(exchange, 404, "text/plain", new byte[0]);
			} else {
				send(exchange, 200, "text/xml; charset=UTF-8", answer.document().getBytes(StandardCharsets.UTF_8));
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
			send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		} finally {
			exchange.close();
		}
	}

	private static void parse(String query, Map<String, String> into) {
		if (query == null || query.isEmpty()) {
			return;
		}
		for (String pair : query.split("&")) {
			int eq = pair.indexOf('=');
			String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
			into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
	}

	private static void send(HttpExchange exchange, int status, String contentType, byte[] content) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", contentType);
		exchange.sendResponseHeaders(status, content.length == 0 ? -1 : content.length);
		if (content.length > 0) {
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(content);
			}
		}
	}
}

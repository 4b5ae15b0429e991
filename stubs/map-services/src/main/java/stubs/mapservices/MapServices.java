package stubs.mapservices;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the servers of the legacy app's map library (com.calvevel), serving the tests
 * and the start: an HTTP server on 127.0.0.1 under "/calvevel/", the paths that the
 * app's platform_config.properties asset gives. It answers from a small table of French towns:
 * <ul>
 * <li>location_by_coordinate, location_by_query, route: protobuf POSTs (the protobuf 2 wire format,
 * field numbers as the app's generated messages declare them); reverse geocoding gives the nearest
 * town, a query the towns whose name or postal code contains it, a route the straight line between
 * its first and last locations, its length, a time at the vehicle's speed and its departure and
 * arrival actions;</li>
 * <li>suggestion?q=: a JSON array of the matching towns;</li>
 * <li>panoramic_preview/LAT,LON,RADIUS,LIMIT.json: a JSON array holding the panorama nearest to the
 * point (one every 1/10000 degree, its id made of its coordinates, its neighbours north and south
 * reachable), panoramic_preview/ID.json: that panorama, panoramic_preview/ID/tiles/geodetic/LAT,LON.json:
 * the yaw from the panorama towards that point, or with redirect=true a preview picture;
 * panoramic/...jpg and tile...: a picture (a grey PNG);</li>
 * <li>multi_descr/TEMPLATE/SIZE/ZOOM/TILES: the tiles' descriptions (copyright only).</li>
 * </ul>
 * Unknown paths get 404. Tests start it with {@code MapServices.start(port)} and stop it with
 * {@link #stop()}.
 */
public final class MapServices {

    /** The port of the app's asset platform_config.properties (the XML services stand-in has 8089). */
    public static final int DEFAULT_PORT = 8090;

    private static final String ROOT = "/calvevel/";

    /** A grey 4x4 PNG, the picture of every tile and preview. */
    private static final byte[] PLACEHOLDER_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAADklEQVR4nGPoQAIMxHEAl1IZgUssDmYAAAAASUVORK5CYII=");

    /** name, postal code, street of the town hall, latitude, longitude. */
    private static final Object[][] TOWNS = {
            {"Paris", "75004", "Place de l'Hôtel de Ville", 48.8566, 2.3522},
            {"Lyon", "69001", "Place de la Comédie", 45.7676, 4.8344},
            {"Marseille", "13002", "Quai du Port", 43.2961, 5.3699},
            {"Toulouse", "31000", "Place du Capitole", 43.6045, 1.4440},
            {"Bordeaux", "33000", "Place Pey-Berland", 44.8378, -0.5792},
            {"Lille", "59000", "Place Augustin Laurent", 50.6310, 3.0703},
            {"Nantes", "44000", "Rue de la Commune", 47.2184, -1.5536},
            {"Strasbourg", "67000", "Rue Brûlée", 48.5839, 7.7487},
    };

    /** Metres per second by vehicle number (Car, Pedestrian, PrivateBike, PublicBike...); others ride at the car's. */
    private static final double[] SPEEDS = {13.9, 1.4, 4.2, 4.2};

    private static final int ROUTE_ERROR_EMPTY_ARRIVAL = 4;
    private static final int ROUTE_ERROR_SAME_ARRIVAL_AND_DEPARTURE = 11;

    private final HttpServer server;
    private final ExecutorService executor;

    private MapServices(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::serve);
    }

    /**
     * Starts a server on 127.0.0.1:port (0 picks a free port).
     */
    public static MapServices start(int port) throws IOException {
        MapServices services = new MapServices(port);
        services.server.start();
        return services;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (!path.startsWith(ROOT)) {
                send(exchange, 404, "text/plain", new byte[0]);
                return;
            }
            path = path.substring(ROOT.length());
            byte[] body = readAll(exchange.getRequestBody());
            String query = exchange.getRequestURI().getRawQuery();
            if (path.equals("location_by_coordinate")) {
                double[] point = readCoordinate(field(body, 1));
                send(exchange, 200, "application/x-protobuf", locationResponse(Collections.singletonList(nearestTown(point[0], point[1]))));
            } else if (path.equals("location_by_query")) {
                send(exchange, 200, "application/x-protobuf", locationResponse(townsMatching(text(field(body, 1)))));
            } else if (path.equals("route")) {
                send(exchange, 200, "application/x-protobuf", routeResponse(body));
            } else if (path.equals("suggestion")) {
                send(exchange, 200, "application/json", suggestions(townsMatching(param(query, "q"))));
            } else if (path.startsWith("panoramic_preview/")) {
                servePanoramic(exchange, path.substring("panoramic_preview/".length()), query);
            } else if (path.startsWith("multi_descr/")) {
                send(exchange, 200, "application/json", tileDescriptions(path));
            } else if (path.startsWith("panoramic/") || path.startsWith("tile")) {
                send(exchange, 200, "image/png", PLACEHOLDER_PNG);
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    // region panoramas

    private void servePanoramic(HttpExchange exchange, String path, String query) throws IOException {
        String[] segments = path.split("/");
        String name = segments[0].endsWith(".json") ? segments[0].substring(0, segments[0].length() - ".json".length()) : segments[0];
        String[] parts = name.split(",");
        // A panorama every 1/10000 degree: the one of a point is the point rounded to that grid.
        String id = parts.length >= 2 ? panoramaId(Double.parseDouble(parts[0]), Double.parseDouble(parts[1])) : name;
        double[] point = panoramaPoint(id);
        if (segments.length > 1 && path.contains("/tiles/")) {
            if ("true".equals(param(query, "redirect"))) {
                send(exchange, 200, "image/png", PLACEHOLDER_PNG);
            } else {
                String[] target = segments[segments.length - 1].replace(".json", "").split(",");
                double yaw = bearing(point[0], point[1], Double.parseDouble(target[0]), Double.parseDouble(target[1]));
                send(exchange, 200, "application/json", String.format(Locale.US,
                        "{\"yaw\":%f,\"pitch\":0,\"roll\":0,\"zoom\":0}", yaw).getBytes(StandardCharsets.UTF_8));
            }
            return;
        }
        // Its neighbours on the grid to the north (yaw 0) and to the south (yaw 180) are reachable.
        Object[] town = nearestTown(point[0], point[1]);
        String json = String.format(Locale.US, "[{\"id\":\"%s\",\"orientation\":{\"roll\":0,\"pitch\":0,\"yaw\":0},"
                + "\"address\":{\"way_name\":\"%s\",\"zip_code\":\"%s\",\"city\":\"%s\"},"
                + "\"context\":{\"panos\":[{\"id\":\"%s\",\"yaw\":0},{\"id\":\"%s\",\"yaw\":180}],"
                + "\"reachable_panos\":[0,1]}}]", id, town[2], town[1], town[0],
                panoramaId(point[0] + 0.0001, point[1]), panoramaId(point[0] - 0.0001, point[1]));
        send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    /** Degrees clockwise from north, from the first point towards the second. */
    static double bearing(double lat1, double lon1, double lat2, double lon2) {
        double dLon = Math.toRadians(lon2 - lon1);
        double y = Math.sin(dLon) * Math.cos(Math.toRadians(lat2));
        double x = Math.cos(Math.toRadians(lat1)) * Math.sin(Math.toRadians(lat2))
                - Math.sin(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.cos(dLon);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    /** Fourteen digits: the point's latitude and longitude in 1/10000 degree, shifted to stay positive. */
    static String panoramaId(double lat, double lon) {
        return String.format(Locale.US, "%07d%07d", Math.round((lat + 90) * 10000), Math.round((lon + 180) * 10000));
    }

    static double[] panoramaPoint(String id) {
        if (id.length() != 14) {
            return new double[]{0, 0};
        }
        return new double[]{Long.parseLong(id.substring(0, 7)) / 10000.0 - 90, Long.parseLong(id.substring(7)) / 10000.0 - 180};
    }

    /**
     * multi_descr/TEMPLATE/SIZE/ZOOM/TILES: one description per tile of the ";"-separated list,
     * each with the copyright and no transport station.
     */
    private static byte[] tileDescriptions(String path) {
        String[] segments = path.split("/");
        int tiles = segments.length > 4 ? segments[4].split(";").length : 0;
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < tiles; i++) {
            json.append(i > 0 ? "," : "").append("{\"copyrights\":[{\"name\":\"Calvevel\"}],\"items\":[]}");
        }
        return json.append(']').toString().getBytes(StandardCharsets.UTF_8);
    }

    // endregion

    // region places

    static Object[] nearestTown(double lat, double lon) {
        Object[] nearest = TOWNS[0];
        for (Object[] town : TOWNS) {
            if (distance(lat, lon, (double) town[3], (double) town[4]) < distance(lat, lon, (double) nearest[3], (double) nearest[4])) {
                nearest = town;
            }
        }
        return nearest;
    }

    static List<Object[]> townsMatching(String text) {
        List<Object[]> towns = new ArrayList<>();
        String wanted = text == null ? "" : text.trim().toLowerCase(Locale.FRENCH);
        if (!wanted.isEmpty()) {
            for (Object[] town : TOWNS) {
                if (((String) town[0]).toLowerCase(Locale.FRENCH).contains(wanted) || ((String) town[1]).startsWith(wanted)) {
                    towns.add(town);
                }
            }
        }
        return towns;
    }

    /** Metres along the great circle. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static byte[] suggestions(List<Object[]> towns) {
        StringBuilder json = new StringBuilder("[");
        for (Object[] town : towns) {
            if (json.length() > 1) {
                json.append(',');
            }
            json.append("{\"labels\":[\"").append(town[0]).append("\",\"").append(town[1]).append("\"],\"type\":\"address\"}");
        }
        return json.append(']').toString().getBytes(StandardCharsets.UTF_8);
    }

    // endregion

    // region protobuf messages (LocationResponse, Location, Address, Coordinate, RouteResponse, Route, RouteSummary)

    private static byte[] locationResponse(List<Object[]> towns) throws IOException {
        Message response = new Message();
        for (Object[] town : towns) {
            response.message(1, location(town));
        }
        return response.bytes();
    }

    private static Message location(Object[] town) throws IOException {
        String label = town[2] + ", " + town[1] + " " + town[0];
        Message address = new Message().string(1, (String) town[2]).string(3, (String) town[1]).string(4, (String) town[0])
                .string(7, "France").string(9, label);
        return new Message().string(1, "town-" + town[1]).message(2, address).message(3, coordinate((double) town[3], (double) town[4]))
                .string(11, label);
    }

    private static Message coordinate(double lat, double lon) throws IOException {
        return new Message().number(1, lat).number(2, lon);
    }

    /**
     * RouteRequest: 1 locations (Location: 3 coordinate), 2 vehicle. RouteResponse: 1 routes, 2 error.
     */
    private static byte[] routeResponse(byte[] request) throws IOException {
        List<double[]> points = new ArrayList<>();
        for (byte[] location : fields(request, 1)) {
            byte[] coordinate = field(location, 3);
            if (coordinate != null) {
                points.add(readCoordinate(coordinate));
            }
        }
        byte[] vehicleField = varintField(request, 2);
        int vehicle = vehicleField == null ? 0 : vehicleField[0];
        Message response = new Message();
        if (points.size() < 2) {
            return response.varint(2, ROUTE_ERROR_EMPTY_ARRIVAL).bytes();
        }
        double[] from = points.get(0);
        double[] to = points.get(points.size() - 1);
        int length = (int) Math.round(distance(from[0], from[1], to[0], to[1]));
        if (length == 0) {
            return response.varint(2, ROUTE_ERROR_SAME_ARRIVAL_AND_DEPARTURE).bytes();
        }
        double speed = vehicle >= 0 && vehicle < SPEEDS.length ? SPEEDS[vehicle] : SPEEDS[0];
        Message summary = new Message().varint(1, length).varint(2, (int) Math.round(length / speed)).varint(5, 1);
        // Its actions (Action: 1 number, 4 distance, 5 label, 6 coordinate): the departure, then the arrival.
        Message departure = new Message().varint(1, 0).varint(4, 0).string(5, (String) nearestTown(from[0], from[1])[0])
                .message(6, coordinate(from[0], from[1]));
        Message arrival = new Message().varint(1, 1).varint(4, length).string(5, (String) nearestTown(to[0], to[1])[0])
                .message(6, coordinate(to[0], to[1]));
        Message route = new Message().string(1, nearestTown(from[0], from[1])[0] + " - " + nearestTown(to[0], to[1])[0])
                .message(2, summary).message(3, departure).message(3, arrival)
                .string(4, encodePolyline(points)).string(7, encodeLevels(points.size()));
        return response.message(1, route).varint(2, 0).bytes();
    }

    /** The encoded polyline format: latitude then longitude of each point, in 1E-5 degree deltas. */
    static String encodePolyline(List<double[]> points) {
        StringBuilder encoded = new StringBuilder();
        long lastLat = 0;
        long lastLon = 0;
        for (double[] point : points) {
            long lat = Math.round(point[0] * 1E5);
            long lon = Math.round(point[1] * 1E5);
            encodeValue(encoded, lat - lastLat);
            encodeValue(encoded, lon - lastLon);
            lastLat = lat;
            lastLon = lon;
        }
        return encoded.toString();
    }

    /** Every point drawn from zoom 0. */
    private static String encodeLevels(int count) {
        StringBuilder encoded = new StringBuilder();
        for (int i = 0; i < count; i++) {
            encodeValue(encoded, 0);
        }
        return encoded.toString();
    }

    private static void encodeValue(StringBuilder encoded, long value) {
        long rest = value < 0 ? ~(value << 1) : value << 1;
        while (rest >= 0x20) {
            encoded.append((char) ((0x20 | (rest & 0x1f)) + 63));
            rest >>= 5;
        }
        encoded.append((char) (rest + 63));
    }

    private static double[] readCoordinate(byte[] coordinate) throws IOException {
        double[] point = new double[2];
        CodedInputStream in = CodedInputStream.newInstance(coordinate == null ? new byte[0] : coordinate);
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            int number = WireFormat.getTagFieldNumber(tag);
            if ((number == 1 || number == 2) && (tag & 7) == WireFormat.WIRETYPE_FIXED64) {
                point[number - 1] = in.readDouble();
            } else {
                in.skipField(tag);
            }
        }
        return point;
    }

    /** The first length-delimited field of that number, or null. */
    private static byte[] field(byte[] message, int number) throws IOException {
        List<byte[]> all = fields(message, number);
        return all.isEmpty() ? null : all.get(0);
    }

    private static List<byte[]> fields(byte[] message, int number) throws IOException {
        List<byte[]> values = new ArrayList<>();
        CodedInputStream in = CodedInputStream.newInstance(message);
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            if (WireFormat.getTagFieldNumber(tag) == number && (tag & 7) == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
                values.add(in.readBytes().toByteArray());
            } else {
                in.skipField(tag);
            }
        }
        return values;
    }

    /** A varint field of that number, as a one-element array, or null. */
    private static byte[] varintField(byte[] message, int number) throws IOException {
        CodedInputStream in = CodedInputStream.newInstance(message);
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            if (WireFormat.getTagFieldNumber(tag) == number && (tag & 7) == WireFormat.WIRETYPE_VARINT) {
                return new byte[]{(byte) in.readInt32()};
            }
            in.skipField(tag);
        }
        return null;
    }

    private static String text(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }

    /** A protobuf message written field by field. */
    private static final class Message {
        private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        private final CodedOutputStream out = CodedOutputStream.newInstance(buffer);

        Message string(int number, String value) throws IOException {
            out.writeString(number, value);
            return this;
        }

        Message number(int number, double value) throws IOException {
            out.writeDouble(number, value);
            return this;
        }

        Message varint(int number, int value) throws IOException {
            out.writeInt32(number, value);
            return this;
        }

        Message message(int number, Message value) throws IOException {
            out.writeBytes(number, ByteString.copyFrom(value.bytes()));
            return this;
        }

        byte[] bytes() throws IOException {
            out.flush();
            return buffer.toByteArray();
        }
    }

    // endregion

    // region http

    private static String param(String query, String name) {
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals(name)) {
                    return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // endregion
}

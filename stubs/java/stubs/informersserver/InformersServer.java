/*
 * Stand-in for the search library's informers server (the home API; a stub, not app code). It
 * answers, on this machine, the main informers' request of
 * ru/yandex/searchlib/informers/main/homeapi (CombinableInformersSourceImpl: GET, or a form POST
 * carrying Wi-Fi ids, to <base>/informers with "block" listing the wanted parts, "geo" the
 * region's id, "uuid", "lang", ...) in the form that homeapi/MainInformersJsonAdapterFactory reads:
 *
 *   {"region": {"id": 213, "name": "Moscow", "country": "Russia"},
 *    "weather": {"temp": "-3", "unit": "C", "icon": "ovc", "description": "Cloudy", "url": ..., "humidity": 86, "ttl": ...},
 *    "traffic": {"value": 4, "color": "YELLOW", "text": "4 points", "url": ..., "ttl": ...},
 *    "currency": {"rates": [{"code": "USD", "value": 78.45, "trend": "UPWARDS", "format": ".2", "url": ...}, ...], "ttl": ...}}
 *
 * from a small table of its own: weather and traffic by region (Moscow, the default, and Saint
 * Petersburg), the same two rates for all; only the parts that "block" lists (all without it). It
 * also serves a plain one-colour weather icon for every <base>/icons/... address (the library's
 * icon setting searchlib.weather.icons.url, pointed at iconsUrl()); anything else gets 404.
 * The library reaches it through the setting searchlib.informers.url (a system property), pointed at
 * informersUrl(). requests() keeps the query of every informers request it answered.
 */
package stubs.informersserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class InformersServer {
    public static final String PATH = "/informers";
    public static final String ICONS_PATH = "/icons";

    /** region id, name, country, temperature, weather icon, description, humidity, traffic level, traffic colour */
    private static final Object[][] REGIONS = {
            {213, "Moscow", "Russia", "-3", "ovc", "Cloudy", 86, 4, "YELLOW"},
            {2, "Saint Petersburg", "Russia", "+1", "ra", "Rain", 93, 2, "GREEN"},
    };
    /** code, value, trend, display format (decimal separator, decimals) */
    private static final Object[][] RATES = {
            {"USD", 78.45, "UPWARDS", ".2"},
            {"EUR", 91.2, "DOWNWARDS", ".2"},
    };
    private static final long TTL_MS = 30 * 60 * 1000L;
    /** A 1x1 PNG of one colour. */
    private static final byte[] ICON = {(byte) 0x89, 'P', 'N', 'G', 0x0d, 0x0a, 0x1a, 0x0a,
            0, 0, 0, 0x0d, 'I', 'H', 'D', 'R', 0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0, (byte) 0x90, 0x77, 0x53, (byte) 0xde,
            0, 0, 0, 0x0c, 'I', 'D', 'A', 'T', 0x08, (byte) 0xd7, 0x63, (byte) 0xf8, (byte) 0xcf, (byte) 0xc0, 0, 0, 0x03, 0x01, 0x01, 0x00,
            0x18, (byte) 0xdd, (byte) 0x8d, (byte) 0xb0,
            0, 0, 0, 0, 'I', 'E', 'N', 'D', (byte) 0xae, 0x42, 0x60, (byte) 0x82};

    private final HttpServer server;
    private final List<String> requests = new CopyOnWriteArrayList<>();

    /** Listens on 127.0.0.1:port (0 picks a free port). */
    public InformersServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String informersUrl() {
        return "http://127.0.0.1:" + port() + PATH;
    }

    public String iconsUrl() {
        return "http://127.0.0.1:" + port() + ICONS_PATH;
    }

    /** The queries of the informers requests answered so far, oldest first. */
    public List<String> requests() {
        return Collections.unmodifiableList(requests);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        exchange.getRequestBody().readAllBytes();
        if (path.startsWith(ICONS_PATH + "/")) {
            reply(exchange, 200, "image/png", ICON);
        } else if (PATH.equals(path)) {
            String query = exchange.getRequestURI().getRawQuery();
            requests.add(query != null ? query : "");
            byte[] body;
            try {
                body = answer(params(query)).toString().getBytes(StandardCharsets.UTF_8);
            } catch (JSONException e) {
                throw new IOException(e);
            }
            reply(exchange, 200, "application/json; charset=utf-8", body);
        } else {
            reply(exchange, 404, "text/plain", new byte[0]);
        }
    }

    /** The reply for a request's parameters: the region's row (the default without a known "geo"), the wanted parts. */
    static JSONObject answer(Map<String, String> params) throws JSONException {
        Object[] region = REGIONS[0];
        for (Object[] row : REGIONS) {
            if (String.valueOf(row[0]).equals(params.get("geo"))) {
                region = row;
            }
        }
        String block = params.get("block");
        List<String> wanted = block != null ? Arrays.asList(block.split(",")) : Arrays.asList("weather", "traffic", "currency");
        JSONObject reply = new JSONObject();
        reply.put("region", new JSONObject().put("id", region[0]).put("name", region[1]).put("country", region[2]));
        if (wanted.contains("weather")) {
            reply.put("weather", new JSONObject().put("temp", region[3]).put("unit", "C").put("icon", region[4])
                    .put("description", region[5]).put("humidity", region[6])
                    .put("url", "https://weather.example/" + region[0]).put("ttl", TTL_MS));
        }
        if (wanted.contains("traffic")) {
            reply.put("traffic", new JSONObject().put("value", region[7]).put("color", region[8])
                    .put("text", region[7] + " points").put("url", "https://traffic.example/" + region[0]).put("ttl", TTL_MS));
        }
        if (wanted.contains("currency")) {
            JSONArray rates = new JSONArray();
            for (Object[] rate : RATES) {
                rates.put(new JSONObject().put("code", rate[0]).put("value", rate[1]).put("trend", rate[2])
                        .put("format", rate[3]).put("url", "https://rates.example/" + rate[0]));
            }
            reply.put("currency", new JSONObject().put("rates", rates).put("ttl", TTL_MS));
        }
        return reply;
    }

    private static Map<String, String> params(String query) {
        Map<String, String> params = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }

    private static void reply(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Run alone: java stubs/java/stubs/informersserver/InformersServer.java <port> */
    public static void main(String[] args) throws IOException {
        InformersServer server = new InformersServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.informersUrl());
    }
}

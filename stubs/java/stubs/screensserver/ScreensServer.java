/*
 * Stand-in for the in-app screens (campaigns and stories) server (a stub, not app code). On this machine's loopback
 * address it answers the screens request that app/stories/FetchScreenContent makes (GET <path>/<config id>?platform=
 * ...&filter_type=fullscreen,story,widget...) with the screens config: {"config": {...}, "screens": [...]}, the
 * screens taken from its own small set (a fullscreen welcome message shown on the app's start). It keeps the path and
 * query of each request it had. The app reaches it through the setting screens.server.url
 * (a system property), pointed at url().
 *
 * Run alone: java stubs/java/stubs/screensserver/ScreensServer.java <port>
 */
package stubs.screensserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ScreensServer implements AutoCloseable {
    public static final String PATH = "/screens";

    /** The set it answers from by default: one fullscreen message with one card, shown on the app's start. */
    public static final String WELCOME = "{\"type\":\"fullscreen\",\"id\":\"welcome\",\"priority\":1,"
            + "\"payloads\":[{\"card\":{\"log_id\":\"welcome\",\"states\":[{\"state_id\":0,"
            + "\"div\":{\"type\":\"text\",\"text\":\"Welcome to the keyboard\"}}]}}],"
            + "\"triggers\":[{\"type\":\"on_start\"}]}";

    private final HttpServer server;
    private final List<String> screens = Collections.synchronizedList(new ArrayList<>());
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    /** Listens on 127.0.0.1:port (0 picks a free port), answering with its own set. */
    public ScreensServer(int port) throws IOException {
        screens.add(WELCOME);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, this::handle);
        server.start();
    }

    /** The base address the app's setting takes (the config id is added to its path). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    /** The path and query of each request so far. */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        requests.add(exchange.getRequestURI().toString());
        StringBuilder json = new StringBuilder("{\"config\":{\"interval_between_showing_on_start\":0},\"screens\":[");
        synchronized (screens) {
            json.append(String.join(",", screens));
        }
        byte[] body = json.append("]}").toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws Exception {
        ScreensServer server = new ScreensServer(Integer.parseInt(args[0]));
        System.out.println("screens server: " + server.url());
    }
}

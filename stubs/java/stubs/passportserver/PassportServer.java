/*
 * Stand-in for the sign-in backend (a stub, not app code). It answers, on this machine, every request of the sign-in
 * SDK's network code (PassportClient over OkHttp, the SDK's API requests): it signs nobody in, so each request gets
 * the backend's refusal {"status":"error","errors":["account.not_found"]} (HTTP 200, as the SDK's readers expect an
 * answer with its status). It keeps what it received (method, path with query, body), in order.
 * The app reaches it through the setting passport.backend.url (a system property), pointed at baseUrl().
 */
package stubs.passportserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PassportServer {
    public static final String REFUSAL = "{\"status\":\"error\",\"errors\":[\"account.not_found\"]}";

    /** What the backend received, one line a request: "METHOD /path?query body". */
    public final List<String> received = new CopyOnWriteArrayList<>();

    private final HttpServer server;

    /** Listens on 127.0.0.1:port (0 picks a free port). */
    public PassportServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The backend's address (the value for passport.backend.url). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + (body.isEmpty() ? "" : " " + body));
        byte[] answer = REFUSAL.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}

/*
 * Stand-in for the GIF search server (a stub, not app code). It answers, on this machine, the
 * requests of sybeza/SearchRequest: GET <host>/gifs/search?text=QUERY&kind=KIND, answered with
 * {"items": [{"url": ..., "variants": [url, ...], "cacheable": true}, ...]}: the pictures of its
 * small catalogue whose tags hold a word of the query (none: an empty list), and GET
 * <host>/gifs/files/NAME.gif, a tiny GIF picture of its own for each of them. A request without
 * text or kind gets 400.
 * The app reaches it through the GIF search host setting (sybeza.SearchRequest.host), pointed at
 * baseUrl().
 * It speaks HTTPS only (the app asks for every picture over https, whatever address the answer
 * gives): at start it makes a key pair of its own for 127.0.0.1 (the JDK's keytool) in a temporary
 * folder; trustStore() is a PKCS12 store holding its certificate (password STORE_PASSWORD), for a
 * client that is to trust it (javax.net.ssl.trustStore).
 */
package stubs.gifserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class GifServer {
    /** Picture name, then its tags (the preview's categories among them). */
    private static final String[][] CATALOGUE = {
            {"wave", "hello", "hi", "bye"},
            {"hug", "hello", "love"},
            {"nod", "agreement", "yes", "ok"},
            {"thumbs", "agreement", "ok", "job"},
            {"oops", "failure", "sad"},
            {"typing", "job", "work"},
            {"heart", "love"},
            {"dance", "fun", "party"},
    };

    /** A 1x1 GIF picture. */
    private static final byte[] PICTURE = {
            'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0, 0, 0, 0, (byte) 0xff, (byte) 0xff, (byte) 0xff,
            0x21, (byte) 0xf9, 4, 1, 0, 0, 0, 0, 0x2c, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3b,
    };

    /** The password of the server's key store and of trustStore(). */
    public static final String STORE_PASSWORD = "gifserver";

    private final HttpsServer server;
    private final File trustStore;

    /** Listens on 127.0.0.1:port (0 picks a free port), over HTTPS with a key pair made now. */
    public GifServer(int port) throws IOException {
        File dir = Files.createTempDirectory("gifserver").toFile();
        File keyStore = new File(dir, "server.p12");
        trustStore = new File(dir, "trust.p12");
        Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-alias", "gifserver", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-storetype", "PKCS12",
                "-keystore", keyStore.getPath(), "-storepass", STORE_PASSWORD).redirectErrorStream(true).start();
        try {
            String output = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed: " + output);
            }
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keyStore)) {
                keys.load(in, STORE_PASSWORD.toCharArray());
            }
            KeyStore trust = KeyStore.getInstance("PKCS12");
            trust.load(null, null);
            trust.setCertificateEntry("gifserver", keys.getCertificate("gifserver"));
            try (OutputStream out = new FileOutputStream(trustStore)) {
                trust.store(out, STORE_PASSWORD.toCharArray());
            }
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, STORE_PASSWORD.toCharArray());
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keyManagers.getKeyManagers(), null, null);
            server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(tls));
        } catch (InterruptedException | GeneralSecurityException e) {
            throw new IOException(e);
        }
        server.createContext("/", this::handle);
        server.start();
    }

    /** The host that "/gifs/search" is appended to. */
    public String baseUrl() {
        return "https://127.0.0.1:" + server.getAddress().getPort();
    }

    /** A PKCS12 store (password STORE_PASSWORD) that holds this server's certificate. */
    public String trustStore() {
        return trustStore.getPath();
    }

    /** The address of a catalogue picture, as the search answers give it. */
    public String pictureUrl(String name) {
        return baseUrl() + "/gifs/files/" + name + ".gif";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        if (path.startsWith("/gifs/files/") && path.endsWith(".gif")) {
            answer(exchange, 200, "image/gif", PICTURE);
        } else if (!"/gifs/search".equals(path)) {
            answer(exchange, 404, "text/plain", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
        } else if (query.get("text") == null || query.get("kind") == null) {
            answer(exchange, 400, "text/plain", "text and kind are required".getBytes(StandardCharsets.UTF_8));
        } else {
            StringBuilder items = new StringBuilder();
            for (String[] entry : CATALOGUE) {
                if (matches(entry, query.get("text"))) {
                    items.append(items.length() == 0 ? "" : ",").append("{\"url\":\"").append(pictureUrl(entry[0]))
                            .append("\",\"variants\":[\"").append(pictureUrl(entry[0] + "_small"))
                            .append("\"],\"cacheable\":true}");
                }
            }
            answer(exchange, 200, "application/json",
                    ("{\"items\":[" + items + "]}").getBytes(StandardCharsets.UTF_8));
        }
    }

    private static boolean matches(String[] entry, String text) {
        for (String word : text.toLowerCase(Locale.ROOT).split("\\s+")) {
            for (int i = 1; i < entry.length; i++) {
                if (entry[i].equals(word)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static void answer(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

/*
 * Stand-in for the dictionary download server (a stub, not app code). It serves, on this machine,
 * the manifest that app/dictionary2/ComponentLoader reads (a JSON object from locale tag to an
 * array of components with md5, url, name, version, download_size, unpacked_size, executable_file
 * and included_files) and the component archives themselves.
 *
 * The manifest is built on each request from a folder laid out as <root>/<locale>/<name>.zip,
 * where <name> is a component name ComponentLoader knows (main, multi_autocc, emoji_model,
 * blacklist, whitelist, speech_recognizer, autocorrect_blocker). The app reaches it through the
 * dictionaries config URL setting, pointed at http://127.0.0.1:<port>/dictionaries.json.
 *
 * It also serves the keyboard config (the file <root>/keyboard_config.json, with an etag) that the periodic job's
 * keyboard config step downloads from the setting pref_keyboard_config_url, pointed at keyboardConfigUrl().
 *
 * Run alone: java stubs/java/stubs/dictserver/DictionaryServer.java <root> <port>
 */
package stubs.dictserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class DictionaryServer {
    public static final String MANIFEST = "/dictionaries.json";
    public static final String KEYBOARD_CONFIG = "/keyboard_config.json";

    private final File root;
    private final HttpServer server;

    /** Listens on 127.0.0.1:port (0 picks a free port) and serves root. */
    public DictionaryServer(File root, int port) throws IOException {
        this.root = root;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String manifestUrl() {
        return "http://127.0.0.1:" + port() + MANIFEST;
    }

    public String keyboardConfigUrl() {
        return "http://127.0.0.1:" + port() + KEYBOARD_CONFIG;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        String type;
        boolean config = KEYBOARD_CONFIG.equals(path) && new File(root, path).isFile();
        if (MANIFEST.equals(path) || config) {
            body = config ? Files.readAllBytes(new File(root, path).toPath()) : manifest().getBytes(StandardCharsets.UTF_8);
            type = "application/json";
            // The manifest's (or config's) etag, its md5: a client that sends it back gets 304 while it is unchanged.
            String etag = "\"" + md5(body) + "\"";
            exchange.getResponseHeaders().set("ETag", etag);
            if (etag.equals(exchange.getRequestHeaders().getFirst("If-None-Match"))) {
                exchange.sendResponseHeaders(304, -1);
                exchange.close();
                return;
            }
        } else {
            File file = new File(root, path).getCanonicalFile();
            if (!file.getPath().startsWith(root.getCanonicalPath() + File.separator) || !file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            body = Files.readAllBytes(file.toPath());
            type = "application/zip";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The manifest for what the folder holds now. */
    public String manifest() throws IOException {
        StringBuilder json = new StringBuilder("{");
        File[] locales = root.listFiles(File::isDirectory);
        if (locales != null) {
            Arrays.sort(locales);
            for (File locale : locales) {
                File[] archives = locale.listFiles((dir, name) -> name.endsWith(".zip"));
                if (archives == null || archives.length == 0) continue;
                Arrays.sort(archives);
                if (json.length() > 1) json.append(',');
                json.append(quote(locale.getName())).append(":[");
                for (int i = 0; i < archives.length; i++) {
                    if (i > 0) json.append(',');
                    component(json, locale.getName(), archives[i]);
                }
                json.append(']');
            }
        }
        return json.append('}').toString();
    }

    private void component(StringBuilder json, String locale, File archive) throws IOException {
        List<String> entries = new ArrayList<>();
        long unpacked = 0;
        try (ZipFile zip = new ZipFile(archive)) {
            for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                ZipEntry entry = e.nextElement();
                if (entry.isDirectory()) continue;
                entries.add(entry.getName());
                unpacked += entry.getSize();
            }
        }
        String name = archive.getName().substring(0, archive.getName().length() - 4);
        json.append("{\"name\":").append(quote(name))
                .append(",\"version\":").append(quote(Long.toString(archive.lastModified() / 1000)))
                .append(",\"md5\":").append(quote(md5(archive)))
                .append(",\"url\":").append(quote("http://127.0.0.1:" + port() + "/" + locale + "/" + archive.getName()))
                .append(",\"download_size\":").append(archive.length())
                .append(",\"unpacked_size\":").append(unpacked)
                .append(",\"executable_file\":").append(quote(entries.isEmpty() ? name : entries.get(0)))
                .append(",\"included_files\":[");
        for (int i = 0; i < entries.size(); i++) {
            if (i > 0) json.append(',');
            json.append(quote(entries.get(i)));
        }
        json.append("]}");
    }

    private static String md5(File file) throws IOException {
        return md5(Files.readAllBytes(file.toPath()));
    }

    private static String md5(byte[] bytes) throws IOException {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    public static void main(String[] args) throws Exception {
        DictionaryServer server = new DictionaryServer(new File(args[0]), Integer.parseInt(args[1]));
        System.out.println("dictionary server: " + server.manifestUrl());
    }
}

/*
 * Stand-in for the translation server (a stub, not app code). It answers, on this machine, the
 * requests of app/translate2/TranslationClient: a POST to <base>translate with a JSON object
 * {"text", "source", "target", "city"}, answered with {"text": "..."}; an unknown path or method
 * gets 404.
 *
 * It translates word by word between English and Russian with a small word list of its own
 * (words it does not know stay as they are, punctuation and spaces are kept); an empty source
 * means "detect it": Cyrillic text is Russian, any other English. A target equal to the source,
 * or a pair it has no list for, gives the text back unchanged.
 * The app reaches it through the setting translate.server.url (a system property), pointed at baseUrl().
 */
package stubs.translateserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class TranslateServer {
    public static final String PATH = "/translate/";

    private static final String[][] EN_RU = {
            {"hello", "привет"}, {"world", "мир"}, {"good", "хороший"}, {"morning", "утро"},
            {"evening", "вечер"}, {"thank", "спасибо"}, {"thanks", "спасибо"}, {"you", "ты"},
            {"i", "я"}, {"love", "люблю"}, {"cat", "кот"}, {"dog", "собака"}, {"house", "дом"},
            {"yes", "да"}, {"no", "нет"}, {"how", "как"}, {"are", "есть"}, {"what", "что"},
            {"where", "где"}, {"keyboard", "клавиатура"}, {"friend", "друг"}, {"day", "день"},
    };

    private static final Map<String, String> TO_RU = new HashMap<>();
    private static final Map<String, String> TO_EN = new HashMap<>();

    static {
        for (String[] pair : EN_RU) {
            TO_RU.put(pair[0], pair[1]);
            TO_EN.putIfAbsent(pair[1], pair[0]);
        }
    }

    private final HttpServer server;

    /** Listens on 127.0.0.1:port (0 picks a free port). */
    public TranslateServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base that "translate" is appended to (the value for translate.server.url). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        String body;
        if (!(PATH + "translate").equals(path) || !"POST".equals(exchange.getRequestMethod())) {
            status = 404;
            body = "{\"error\":\"not found\"}";
        } else {
            try (InputStream in = exchange.getRequestBody()) {
                JSONObject request = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                String text = request.optString("text", "");
                JSONObject answer = new JSONObject();
                answer.put("text", translate(text, request.optString("source", ""), request.optString("target", "")));
                body = answer.toString();
            } catch (Exception e) {
                status = 400;
                body = "{\"error\":\"bad request\"}";
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Word by word with the list; case of a word's first letter is kept. */
    static String translate(String text, String source, String target) {
        String from = source.isEmpty() ? detect(text) : source;
        Map<String, String> words;
        if ("en".equals(from) && "ru".equals(target)) {
            words = TO_RU;
        } else if ("ru".equals(from) && "en".equals(target)) {
            words = TO_EN;
        } else {
            return text;
        }
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            int start = i;
            while (i < text.length() && Character.isLetter(text.charAt(i))) {
                i++;
            }
            if (i > start) {
                String word = text.substring(start, i);
                String found = words.get(word.toLowerCase(Locale.ROOT));
                if (found == null) {
                    out.append(word);
                } else if (Character.isUpperCase(word.charAt(0))) {
                    out.append(Character.toUpperCase(found.charAt(0))).append(found.substring(1));
                } else {
                    out.append(found);
                }
            } else {
                out.append(text.charAt(i++));
            }
        }
        return out.toString();
    }

    static String detect(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (Character.UnicodeBlock.of(text.charAt(i)) == Character.UnicodeBlock.CYRILLIC) {
                return "ru";
            }
        }
        return "en";
    }
}

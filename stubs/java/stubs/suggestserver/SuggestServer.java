/*
 * Stand-in for the search suggest server (a stub, not app code). It answers, on this machine, the
 * suggest request of com/yandex/suggest (SuggestRequest: GET with the typed text in "part") in the
 * form that json/SuggestResponseAdapter reads:
 *
 *   [part, part, [[word text, weight, {"tpah": [start, 0, end]}], ...],
 *    {"suggestions": [[phrase, weight, {"src": "Phrase"}], ...]}]
 *
 * Phrases are those of its list (stubs/suggestserver/phrases.txt, or the list given) that start
 * with the typed text, most asked first. Word suggests complete the last word being typed from the
 * words of the phrases, "tpah" marking that word's span in the completed text. The SDK reaches it
 * through its suggest URL setting (the provider's base URI), pointed at suggestUrl().
 *
 * Run alone: java stubs/java/stubs/suggestserver/SuggestServer.java stubs/suggestserver/phrases.txt <port>
 */
package stubs.suggestserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class SuggestServer {
    public static final String PATH = "/suggest-ya.cgi";
    private static final int MAX_PHRASES = 10;
    private static final int MAX_WORDS = 5;

    private final List<String> phrases;
    /** Each word of the phrases with the number of phrases it is in, in first-seen order. */
    private final Map<String, Integer> words = new LinkedHashMap<>();
    private final HttpServer server;

    /** Listens on 127.0.0.1:port (0 picks a free port) and answers from the phrases, most asked first. */
    public SuggestServer(List<String> phrases, int port) throws IOException {
        this.phrases = new ArrayList<>();
        for (String phrase : phrases) {
            String p = phrase.trim().toLowerCase(Locale.ROOT);
            if (p.isEmpty() || p.startsWith("#")) {
                continue;
            }
            this.phrases.add(p);
            for (String word : p.split("\\s+")) {
                words.merge(word, 1, Integer::sum);
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public SuggestServer(File phraseFile, int port) throws IOException {
        this(Files.readAllLines(phraseFile.toPath(), StandardCharsets.UTF_8), port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String suggestUrl() {
        return "http://127.0.0.1:" + port() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (!PATH.equals(exchange.getRequestURI().getPath())) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String part = param(exchange.getRequestURI().getRawQuery(), "part");
        byte[] body = answer(part).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The answer for the typed text, in the server's format. */
    String answer(String part) {
        String typed = part.toLowerCase(Locale.ROOT);
        StringBuilder json = new StringBuilder("[").append(quote(part)).append(',').append(quote(part)).append(",[");
        int lastWordStart = typed.lastIndexOf(' ') + 1;
        String lastWord = typed.substring(lastWordStart);
        int count = 0;
        if (!lastWord.isEmpty()) {
            List<Map.Entry<String, Integer>> completions = new ArrayList<>();
            for (Map.Entry<String, Integer> word : words.entrySet()) {
                if (word.getKey().startsWith(lastWord)) {
                    completions.add(word);
                }
            }
            completions.sort((a, b) -> b.getValue() - a.getValue());
            for (Map.Entry<String, Integer> word : completions) {
                if (count == MAX_WORDS) {
                    break;
                }
                String text = typed.substring(0, lastWordStart) + word.getKey();
                json.append(count++ > 0 ? "," : "").append('[').append(quote(text)).append(',')
                        .append(word.getValue()).append(".0,{\"tpah\":[").append(lastWordStart)
                        .append(",0,").append(text.length()).append("]}]");
            }
        }
        json.append("],{\"suggestions\":[");
        count = 0;
        for (String phrase : phrases) {
            if (count == MAX_PHRASES) {
                break;
            }
            if (!typed.trim().isEmpty() && phrase.startsWith(typed)) {
                double weight = 1.0 - 0.05 * count;
                json.append(count++ > 0 ? "," : "").append('[').append(quote(phrase)).append(',')
                        .append(String.format(Locale.US, "%.2f", weight)).append(",{\"src\":\"Phrase\"}]");
            }
        }
        return json.append("]}]").toString();
    }

    private static String param(String rawQuery, String name) {
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                if (key.equals(name)) {
                    return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return "";
    }

    private static String quote(String s) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.append('"').toString();
    }

    public static void main(String[] args) throws IOException {
        SuggestServer server = new SuggestServer(new File(args[0]), Integer.parseInt(args[1]));
        System.out.println("suggest server at " + server.suggestUrl());
    }
}

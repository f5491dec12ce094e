/*
 * Stand-in for the AI assistant server (a stub, not app code). It answers, on this machine, the
 * requests of app/ai/GptClient: a POST to <base>/<action> with a JSON object of strings ("text",
 * plus "model", "style", "package" ...), answered with {"response": "..."} or, on a bad request,
 * with an error status and {"error": "..."}, which GptClient turns into its exception.
 *
 * Answers are built from the request by plain rules, no text is stored per input:
 *   fix, llm_autocorrect  one space between words, "i" as "I", each sentence starting upper case,
 *                         the text ending in a stop;
 *   rewrite               fix, with short forms written out ("don't" becomes "do not");
 *   write                 fix of the request, as one statement;
 *   emoji                 each word of a known kind followed by its emoji;
 *   congrats              a greeting in the asked style ("style": festive, smart, romantic,
 *                         inspiring) around the text.
 * The app reaches it through its assistant URL setting (system property gpt.server.url, GptClient.baseUrl()), pointed at baseUrl().
 */
package stubs.gptserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class GptServer {
    public static final String PATH = "/gpt/";

    private static final String[][] SHORT_FORMS = {
            {"can't", "cannot"}, {"won't", "will not"}, {"n't", " not"}, {"'m", " am"},
            {"'re", " are"}, {"'ve", " have"}, {"'ll", " will"},
    };

    private static final String[][] EMOJI = {
            {"love", "\u2764\ufe0f"}, {"happy", "\ud83d\ude0a"}, {"sad", "\ud83d\ude22"},
            {"cat", "\ud83d\udc31"}, {"dog", "\ud83d\udc36"}, {"sun", "\u2600\ufe0f"},
            {"party", "\ud83c\udf89"}, {"birthday", "\ud83c\udf82"}, {"coffee", "\u2615"},
            {"pizza", "\ud83c\udf55"}, {"fire", "\ud83d\udd25"}, {"ok", "\ud83d\udc4c"},
    };

    private final HttpServer server;

    /** Listens on 127.0.0.1:port (0 picks a free port). */
    public GptServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base that the action name is appended to. */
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
        if (!path.startsWith(PATH) || !"POST".equals(exchange.getRequestMethod())) {
            status = 404;
            body = error("not found: " + path);
        } else {
            Map<String, String> request;
            try (InputStream in = exchange.getRequestBody()) {
                request = parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } catch (IllegalArgumentException e) {
                request = null;
            }
            String action = path.substring(PATH.length());
            String answer = request == null ? null : answer(action, request);
            if (request == null || request.get("text") == null) {
                status = 400;
                body = error("text is required");
            } else if (answer == null) {
                status = 404;
                body = error("unknown action: " + action);
            } else {
                body = "{\"response\":" + quote(answer) + "}";
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The answer to one action, or null for an action the server does not know. */
    static String answer(String action, Map<String, String> request) {
        String text = request.get("text");
        if (text == null) {
            return null;
        }
        switch (action) {
            case "fix":
            case "llm_autocorrect":
            case "write":
                return fix(text);
            case "rewrite":
                return fix(writeOut(text));
            case "emoji":
                return emoji(text);
            case "congrats":
                return congrats(text, request.get("style"));
            default:
                return null;
        }
    }

    static String fix(String text) {
        String[] words = text.trim().split("\\s+");
        StringBuilder out = new StringBuilder();
        boolean sentenceStart = true;
        for (String word : words) {
            if (word.isEmpty()) {
                continue;
            }
            if (word.equals("i") || word.startsWith("i'")) {
                word = "I" + word.substring(1);
            }
            if (sentenceStart) {
                word = word.substring(0, 1).toUpperCase(Locale.ROOT) + word.substring(1);
            }
            if (out.length() > 0) {
                out.append(' ');
            }
            out.append(word);
            char last = word.charAt(word.length() - 1);
            sentenceStart = last == '.' || last == '!' || last == '?';
        }
        if (out.length() > 0 && !sentenceStart) {
            out.append('.');
        }
        return out.toString();
    }

    static String writeOut(String text) {
        String result = text;
        for (String[] form : SHORT_FORMS) {
            result = result.replace(form[0], form[1]);
        }
        return result;
    }

    static String emoji(String text) {
        StringBuilder out = new StringBuilder();
        for (String word : text.split(" ", -1)) {
            if (out.length() > 0) {
                out.append(' ');
            }
            out.append(word);
            String bare = word.replaceAll("[^\\p{L}]", "").toLowerCase(Locale.ROOT);
            for (String[] pair : EMOJI) {
                if (bare.equals(pair[0]) || bare.equals(pair[0] + "s")) {
                    out.append(' ').append(pair[1]);
                    break;
                }
            }
        }
        return out.toString();
    }

    static String congrats(String text, String style) {
        String occasion = text.trim();
        if (style == null) {
            style = "festive";
        }
        switch (style) {
            case "smart":
                return "Please accept my sincere congratulations on " + occasion + ".";
            case "romantic":
                return "My dear, with all my heart I congratulate you on " + occasion + ".";
            case "inspiring":
                return "Congratulations on " + occasion + "! May it open the way to everything you dream of.";
            default:
                return "Happy " + occasion + "! Have a wonderful celebration!";
        }
    }

    private static String error(String message) {
        return "{\"error\":" + quote(message) + "}";
    }

    /** Reads a flat JSON object whose values are strings. */
    static Map<String, String> parseObject(String json) {
        Map<String, String> map = new LinkedHashMap<>();
        int[] pos = {skip(json, 0)};
        expect(json, pos, '{');
        if (peek(json, pos) == '}') {
            return map;
        }
        while (true) {
            String key = readString(json, pos);
            expect(json, pos, ':');
            map.put(key, readString(json, pos));
            char c = peek(json, pos);
            pos[0]++;
            if (c == '}') {
                return map;
            }
            if (c != ',') {
                throw new IllegalArgumentException("bad JSON at " + pos[0]);
            }
        }
    }

    private static int skip(String s, int i) {
        while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
            i++;
        }
        return i;
    }

    private static char peek(String s, int[] pos) {
        pos[0] = skip(s, pos[0]);
        if (pos[0] >= s.length()) {
            throw new IllegalArgumentException("unexpected end of JSON");
        }
        return s.charAt(pos[0]);
    }

    private static void expect(String s, int[] pos, char c) {
        if (peek(s, pos) != c) {
            throw new IllegalArgumentException("expected " + c + " at " + pos[0]);
        }
        pos[0]++;
    }

    private static String readString(String s, int[] pos) {
        expect(s, pos, '"');
        StringBuilder out = new StringBuilder();
        int i = pos[0];
        while (i < s.length() && s.charAt(i) != '"') {
            char c = s.charAt(i++);
            if (c == '\\' && i < s.length()) {
                char e = s.charAt(i++);
                switch (e) {
                    case 'n': out.append('\n'); break;
                    case 't': out.append('\t'); break;
                    case 'r': out.append('\r'); break;
                    case 'b': out.append('\b'); break;
                    case 'f': out.append('\f'); break;
                    case 'u':
                        out.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                        i += 4;
                        break;
                    default: out.append(e);
                }
            } else {
                out.append(c);
            }
        }
        if (i >= s.length()) {
            throw new IllegalArgumentException("unterminated string");
        }
        pos[0] = i + 1;
        return out.toString();
    }

    static String quote(String s) {
        StringBuilder out = new StringBuilder("\"");
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': out.append("\\\""); break;
                case '\\': out.append("\\\\"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\t': out.append("\\t"); break;
                default:
                    if (c < 0x20) {
                        out.append(String.format("\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        return out.append('"').toString();
    }
}

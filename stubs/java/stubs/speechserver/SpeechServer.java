// Stand-in: the speech recognition server, on the loopback address; recognizes isolated words of its own small vocabulary.
package stubs.speechserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Stand-in for the speech recognition server, which cannot be had: a small HTTP server on the
 * loopback address that recognizes isolated words. POST /asr?rate=N with 16-bit little-endian mono
 * PCM answers the recognized words, joined by spaces, as one text line. The sound is cut into
 * words at pauses; each word is matched (dynamic time warping over per-frame band energies) against
 * the server's vocabulary, reference recordings given as word-to-PCM or as a folder of WORD.pcm
 * files, and the nearest reference names it. The speech kit's stand-in library
 * (stubs/speechkit) reaches it through the recognizer's server url setting.
 */
public final class SpeechServer implements AutoCloseable {
    private static final int FRAME_MS = 20;
    private static final double VOICE_LEVEL = 0.02;
    private static final int PAUSE_FRAMES = 8;
    private static final int MIN_WORD_FRAMES = 3;
    private static final double[] BANDS = {200, 330, 540, 880, 1300, 1900, 2600, 3400};

    private final HttpServer server;
    private final Map<String, double[][]> vocabulary = new LinkedHashMap<>();
    private final int sampleRate;

    public SpeechServer(Map<String, short[]> references, int sampleRate) throws IOException {
        this.sampleRate = sampleRate;
        for (Map.Entry<String, short[]> e : references.entrySet()) {
            List<double[][]> words = words(e.getValue(), sampleRate);
            if (!words.isEmpty()) {
                vocabulary.put(e.getKey(), words.get(0));
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/asr", this::recognize);
        server.start();
    }

    /** A vocabulary folder: one WORD.pcm file (16-bit little-endian mono) a word. */
    public static SpeechServer fromFolder(Path folder, int sampleRate) throws IOException {
        Map<String, short[]> references = new LinkedHashMap<>();
        try (Stream<Path> files = Files.list(folder)) {
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".pcm")).sorted()::iterator) {
                String name = f.getFileName().toString();
                references.put(name.substring(0, name.length() - 4), samples(Files.readAllBytes(f)));
            }
        }
        return new SpeechServer(references, sampleRate);
    }

    /** The url to give the recognizer as its server. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/asr";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void recognize(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            int rate = sampleRate;
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    if (pair.startsWith("rate=")) {
                        rate = Integer.parseInt(pair.substring(5));
                    }
                }
            }
            short[] sound = samples(exchange.getRequestBody().readAllBytes());
            StringBuilder text = new StringBuilder();
            for (double[][] word : words(sound, rate)) {
                String best = null;
                double bestDistance = Double.MAX_VALUE;
                for (Map.Entry<String, double[][]> e : vocabulary.entrySet()) {
                    double d = dtw(word, e.getValue());
                    if (d < bestDistance) {
                        bestDistance = d;
                        best = e.getKey();
                    }
                }
                if (best != null) {
                    text.append(text.length() > 0 ? " " : "").append(best);
                }
            }
            byte[] body = (text + "\n").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    static short[] samples(byte[] pcm) {
        short[] s = new short[pcm.length / 2];
        ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(s);
        return s;
    }

    /** The sound's words: runs of voiced frames parted by pauses, as feature frames. */
    static List<double[][]> words(short[] sound, int rate) {
        int frame = rate * FRAME_MS / 1000;
        int frames = sound.length / frame;
        List<double[][]> words = new ArrayList<>();
        List<double[]> current = new ArrayList<>();
        int silent = 0;
        for (int f = 0; f < frames; f++) {
            double sum = 0;
            for (int i = f * frame; i < (f + 1) * frame; i++) {
                sum += (double) sound[i] * sound[i];
            }
            boolean voiced = Math.sqrt(sum / frame) / 32768.0 >= VOICE_LEVEL;
            if (voiced) {
                current.add(features(sound, f * frame, frame, rate));
                silent = 0;
            } else if (!current.isEmpty() && ++silent >= PAUSE_FRAMES) {
                if (current.size() >= MIN_WORD_FRAMES) {
                    words.add(current.toArray(new double[0][]));
                }
                current = new ArrayList<>();
            }
        }
        if (current.size() >= MIN_WORD_FRAMES) {
            words.add(current.toArray(new double[0][]));
        }
        return words;
    }

    /** Log energy in each band (Goertzel), less the frame's mean, so loudness does not count. */
    private static double[] features(short[] sound, int start, int length, int rate) {
        double[] out = new double[BANDS.length];
        double mean = 0;
        for (int b = 0; b < BANDS.length; b++) {
            double coeff = 2 * Math.cos(2 * Math.PI * BANDS[b] / rate);
            double s1 = 0, s2 = 0;
            for (int i = start; i < start + length; i++) {
                double s0 = sound[i] / 32768.0 + coeff * s1 - s2;
                s2 = s1;
                s1 = s0;
            }
            out[b] = Math.log(1e-9 + s1 * s1 + s2 * s2 - coeff * s1 * s2);
            mean += out[b] / BANDS.length;
        }
        for (int b = 0; b < BANDS.length; b++) {
            out[b] -= mean;
        }
        return out;
    }

    private static double dtw(double[][] a, double[][] b) {
        double[][] cost = new double[a.length + 1][b.length + 1];
        for (double[] row : cost) {
            java.util.Arrays.fill(row, Double.MAX_VALUE);
        }
        cost[0][0] = 0;
        for (int i = 1; i <= a.length; i++) {
            for (int j = 1; j <= b.length; j++) {
                double d = 0;
                for (int k = 0; k < a[i - 1].length; k++) {
                    double diff = a[i - 1][k] - b[j - 1][k];
                    d += diff * diff;
                }
                cost[i][j] = Math.sqrt(d) + Math.min(cost[i - 1][j - 1], Math.min(cost[i - 1][j], cost[i][j - 1]));
            }
        }
        return cost[a.length][b.length] / (a.length + b.length);
    }
}

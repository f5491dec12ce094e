// Stand-in: the experiments (A/B test) server, a stub on the loopback address (not app code); see the class comment.
package stubs.abt;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the experiments (A/B test) server, which cannot be had: a small HTTP server on the
 * loopback address. It holds experiments, each with a test id, a bucket range [splitFrom, splitTo)
 * out of 100 and its flags ("name=value"). GET /experiments puts the client, named by its uuid
 * parameter (or deviceid when there is none; query or header), into a bucket by the MD5 of that id, and answers the
 * experiment whose range holds the bucket as {"testid": ..., "flags": [...], "pers": {"1042": [...]}};
 * a client in no experiment gets an empty flag list, a request with neither id a 400. The app
 * reaches it through the experiments host setting (ExperimentsRequest.host).
 */
public final class ExperimentsServer implements AutoCloseable {

    private static final class Experiment {
        final String testId;
        final int splitFrom;
        final int splitTo;
        final String[] flags;

        Experiment(String testId, int splitFrom, int splitTo, String[] flags) {
            this.testId = testId;
            this.splitFrom = splitFrom;
            this.splitTo = splitTo;
            this.flags = flags;
        }
    }

    private final HttpServer server;
    private final List<Experiment> experiments = new ArrayList<>();
    private long[] estimations = new long[0];
    private final List<String> sourceServices = new ArrayList<>();

    public ExperimentsServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/experiments", this::experiments);
        server.start();
    }

    /** The address to set as the experiments host, e.g. http://127.0.0.1:40123 */
    public String host() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    /** Adds an experiment for the clients whose bucket is in [splitFrom, splitTo). */
    public synchronized void addExperiment(String testId, int splitFrom, int splitTo, String... flags) {
        if (splitFrom < 0 || splitFrom > splitTo || splitTo > 100) {
            throw new IllegalArgumentException("split " + splitFrom + ".." + splitTo);
        }
        experiments.add(new Experiment(testId, splitFrom, splitTo, flags));
    }

    /** The interaction-event estimations answered to every client. */
    public synchronized void setEstimations(long... counts) {
        estimations = counts.clone();
    }

    /** The X-Yandex-SourceService of each request served, in order. */
    public synchronized List<String> sourceServices() {
        return new ArrayList<>(sourceServices);
    }

    /** The bucket, 0 to 99, of a client id. */
    public static int bucketOf(String id) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(id.getBytes(StandardCharsets.UTF_8));
            return new BigInteger(1, digest).mod(BigInteger.valueOf(100)).intValue();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void experiments(HttpExchange exchange) throws IOException {
        String uuid = parameter(exchange, "uuid");
        String deviceId = parameter(exchange, "deviceid");
        String id = uuid != null && !uuid.isEmpty() ? uuid : deviceId;
        if (!"GET".equals(exchange.getRequestMethod()) || id == null || id.isEmpty()) {
            answer(exchange, 400, "{}");
            return;
        }
        int bucket = bucketOf(id);
        StringBuilder json = new StringBuilder("{");
        synchronized (this) {
            sourceServices.add(exchange.getRequestHeaders().getFirst("X-Yandex-SourceService"));
            Experiment chosen = null;
            for (Experiment experiment : experiments) {
                if (bucket >= experiment.splitFrom && bucket < experiment.splitTo) {
                    chosen = experiment;
                    break;
                }
            }
            if (chosen != null) {
                json.append("\"testid\":").append(quote(chosen.testId)).append(',');
            }
            json.append("\"flags\":[");
            if (chosen != null) {
                for (int i = 0; i < chosen.flags.length; i++) {
                    json.append(i == 0 ? "" : ",").append(quote(chosen.flags[i]));
                }
            }
            json.append("],\"pers\":{\"1042\":[");
            for (int i = 0; i < estimations.length; i++) {
                json.append(i == 0 ? "" : ",").append(estimations[i]);
            }
            json.append("]}}");
        }
        answer(exchange, 200, json.toString());
    }

    /** A query parameter of the request, or else the header of that name. */
    private static String parameter(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals(name)) {
                    return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return exchange.getRequestHeaders().getFirst(name);
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void answer(HttpExchange exchange, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}

package com.yandex.searchlib.network2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.net.Uri;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

/** The executor the library's requests go through, against a server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestExecutorTest {

    private HttpServer server;

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/gzip", exchange -> {
            final ByteArrayOutputStream packed = new ByteArrayOutputStream();
            try (GZIPOutputStream gzip = new GZIPOutputStream(packed)) {
                gzip.write("sunny".getBytes(StandardCharsets.UTF_8));
            }
            exchange.getResponseHeaders().add("Content-Encoding", "gzip");
            exchange.sendResponseHeaders(200, packed.size());
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(packed.toByteArray());
            }
        });
        server.createContext("/empty", exchange -> {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private Uri url(final String path) {
        return Uri.parse("http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + path);
    }

    private static HttpRequestExecutor<TextResponse> executor() {
        return new HttpRequestExecutor<>(1, 5000, 5000, null, () -> false);
    }

    /** A gzip reply reaches the request's parser unpacked. */
    @Test
    public void gzipReplyIsParsed() throws Exception {
        assertEquals("sunny", executor().execute(new TextRequest(url("/gzip"))).text);
    }

    /** Any status but 200 is an error carrying the code; the informers read 204 as "nothing new". */
    @Test
    public void statusOtherThanOkIsBadResponseCode() throws Exception {
        try {
            executor().execute(new TextRequest(url("/empty")));
            fail("204 must not pass as a reply");
        } catch (BadResponseCodeException e) {
            assertEquals(204, e.code);
        }
    }

    static final class TextResponse implements Response {
        final String text;

        TextResponse(final String text) {
            this.text = text;
        }
    }

    static final class TextRequest implements Request<TextResponse> {
        private final Uri url;

        TextRequest(final Uri url) {
            this.url = url;
        }

        @Override
        public Uri getUrl() {
            return url;
        }

        @Override
        public String getMethod() {
            return "GET";
        }

        @Override
        public byte[] getBody() {
            return null;
        }

        @Override
        public Map<String, String> getHeaders() {
            return null;
        }

        @Override
        public String getContentType() {
            return null;
        }

        @Override
        public Parser<TextResponse> getResponseParser() {
            return (InputStream in) -> {
                final ByteArrayOutputStream out = new ByteArrayOutputStream();
                final byte[] buffer = new byte[256];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                return new TextResponse(out.toString("UTF-8"));
            };
        }
    }
}

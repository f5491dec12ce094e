package ursa;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Client for the telemetry server's key and upload endpoints. Each call runs on the calling thread.
 * The setting {@link #SERVER_URL_SETTING} (a system property), when set, holds the server's URL and takes the place of
 * the named host (stubs.ursa.UrsaServer on this machine).
 */
public final class UrsaMajorApi {

    private static final String PRODUCTION_HOST = "https://ursa-major.keyboard.example";
    private static final String DEBUG_HOST = "https://ursa-minor.keyboard.example";
    private static final int TIMEOUT_MS = 1000;

    /** The setting that holds the server's URL; unset keeps the host the caller names. */
    public static final String SERVER_URL_SETTING = "ursa.server.url";

    public final boolean developerMode;

    public UrsaMajorApi(boolean developerMode) {
        this.developerMode = developerMode;
    }

    public String downloadPublicKey() throws Exception {
        HttpURLConnection connection = open(developerMode ? DEBUG_HOST : PRODUCTION_HOST, "/active_public_key");
        return read(connection);
    }

    public static final class UploadRequest {
        private final String host;
        private final String keyHash;
        private final String sealedData;

        public UploadRequest(String host, String keyHash, String sealedData) {
            this.host = host;
            this.keyHash = keyHash;
            this.sealedData = sealedData;
        }

        public String call() throws Exception {
            HttpURLConnection connection = open(host, "/encrypted_data?public_key_md5="
                    + URLEncoder.encode(keyHash, "UTF-8"));
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(sealedData.getBytes(StandardCharsets.US_ASCII));
            }
            return read(connection);
        }
    }

    private static HttpURLConnection open(String namedHost, String path) throws Exception {
        String base = System.getProperty(SERVER_URL_SETTING, namedHost);
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        return connection;
    }

    private static String read(HttpURLConnection connection) throws Exception {
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new Exception("HTTP " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                int n;
                while ((n = in.read(chunk)) > 0) {
                    buffer.write(chunk, 0, n);
                }
                return buffer.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}

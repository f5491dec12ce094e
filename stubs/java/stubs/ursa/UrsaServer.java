// Stand-in: the telemetry server (its public key; sealed n-gram batches decrypted and kept), on the loopback address, reached
// through the setting ursa.server.url; see the class comment.
package stubs.ursa;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the telemetry server, which cannot be had: a small HTTP server on the loopback
 * address. GET /active_public_key answers a fresh RSA public key (PEM); POST /encrypted_data with
 * public_key_md5 and the URL-safe Base64 batch decrypts it (RSA-wrapped AES key and IV, then
 * AES-CBC data) and keeps the sealed and the plain batch. The app reaches it through the setting ursa.server.url (a system
 * property, ursa.UrsaMajorApi.SERVER_URL_SETTING).
 */
public final class UrsaServer implements AutoCloseable {

    private final HttpServer server;
    private final KeyPair keys;
    private final String publicKeyPem;
    private final List<byte[]> received = new ArrayList<>();
    private final List<byte[]> sealed = new ArrayList<>();

    public UrsaServer() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keys = generator.generateKeyPair();
        publicKeyPem = "-----BEGIN PUBLIC KEY-----\n"
                + Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII))
                        .encodeToString(keys.getPublic().getEncoded())
                + "\n-----END PUBLIC KEY-----";
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/active_public_key", this::publicKey);
        server.createContext("/encrypted_data", this::encryptedData);
        server.start();
    }

    /** The address to set as the telemetry host, e.g. http://127.0.0.1:40123 */
    public String host() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public String publicKeyPem() {
        return publicKeyPem;
    }

    public synchronized List<byte[]> received() {
        return new ArrayList<>(received);
    }

    /** The batches as they came, sealed (before decryption). */
    public synchronized List<byte[]> sealed() {
        return new ArrayList<>(sealed);
    }

    /** Splits the sealed batch at the RSA block, unwraps the AES key and IV, decrypts the rest. */
    public byte[] decrypt(byte[] sealed) throws Exception {
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        int block = 256;
        byte[] keyAndIv = rsa.doFinal(Arrays.copyOfRange(sealed, 0, block));
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyAndIv, 0, 16, "AES"),
                new IvParameterSpec(keyAndIv, 16, 16));
        return aes.doFinal(Arrays.copyOfRange(sealed, block, sealed.length));
    }

    private void publicKey(HttpExchange exchange) throws IOException {
        answer(exchange, 200, publicKeyPem);
    }

    private void encryptedData(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        String md5 = null;
        String data = body.isEmpty() ? null : body;
        for (String source : new String[] {query, body}) {
            if (source == null) continue;
            for (String pair : source.split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0) continue;
                String name = pair.substring(0, eq);
                String value = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                if (name.equals("public_key_md5")) md5 = value;
                else if (name.equals("data")) data = value;
            }
        }
        try {
            if (md5 == null || !md5.equals(md5Hex(publicKeyPem)) || data == null) {
                answer(exchange, 400, "unknown key");
                return;
            }
            byte[] sealedBatch = Base64.getUrlDecoder().decode(data.trim());
            byte[] plain = decrypt(sealedBatch);
            synchronized (this) {
                sealed.add(sealedBatch);
                received.add(plain);
            }
            answer(exchange, 200, "ok");
        } catch (Exception e) {
            answer(exchange, 400, e.toString());
        }
    }

    static String md5Hex(String text) throws Exception {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        return new BigInteger(1, md5.digest(text.getBytes())).toString(16);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void answer(HttpExchange exchange, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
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

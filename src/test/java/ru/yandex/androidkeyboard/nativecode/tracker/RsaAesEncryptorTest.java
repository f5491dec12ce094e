package ru.yandex.androidkeyboard.nativecode.tracker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.ursa.UrsaServer;

/**
 * A telemetry batch is sealed with the key the server hands out, and the server opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class RsaAesEncryptorTest {

    private static String call(String url, String method, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString("UTF-8");
        }
    }

    @Test
    public void sealedBatchIsOpenedByTheServerWithItsKey() throws Exception {
        byte[] batch = "thank\t3\nyou\t2\n".getBytes(StandardCharsets.UTF_8);
        try (UrsaServer server = new UrsaServer()) {
            String publicKey = call(server.host() + "/active_public_key", "GET", null);

            byte[] sealed = new RsaAesEncryptor(publicKey).Encrypt(batch);
            // RSA block of the 2048-bit key, then the AES-CBC data padded to whole blocks
            assertEquals(256 + 16, sealed.length);

            String md5 = new BigInteger(1, MessageDigest.getInstance("MD5").digest(publicKey.getBytes())).toString(16);
            String data = Base64.encodeToString(sealed, Base64.URL_SAFE | Base64.NO_WRAP);
            call(server.host() + "/encrypted_data", "POST",
                    "public_key_md5=" + md5 + "&data=" + URLEncoder.encode(data, "UTF-8"));

            assertEquals(1, server.received().size());
            assertArrayEquals(batch, server.received().get(0));
        }
    }
}

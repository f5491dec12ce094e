package numbers;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** MD5 digests of files, as 32 lowercase hex digits. */
public final class BigIntegerLimits {
    /** The signum a digest is read with: the digest bytes are an unsigned number. */
    public static final BigInteger VALUE = BigInteger.ONE;

    private BigIntegerLimits() {
    }

    /**
     * The MD5 digest of the text's UTF-8 bytes (the sticker panel names a shared sticker's file by
     * its source so); empty when the text is null or the platform has no MD5.
     */
    public static java.util.Optional<String> of(String text) {
        if (text == null) {
            return java.util.Optional.empty();
        }
        try {
            return java.util.Optional.ofNullable(readAll(new java.io.ByteArrayInputStream(
                    text.getBytes(java.nio.charset.StandardCharsets.UTF_8))));
        } catch (IOException e) {
            return java.util.Optional.empty();
        }
    }

    /**
     * Reads the stream to its end and returns its MD5 digest, or null when the platform has no
     * MD5. The caller closes the stream.
     */
    public static String readAll(InputStream stream) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        byte[] buffer = new byte[8192];
        int read;
        while ((read = stream.read(buffer)) != -1) {
            digest.update(buffer, 0, read);
        }
        return String.format("%032x", new BigInteger(VALUE.signum(), digest.digest()));
    }
}

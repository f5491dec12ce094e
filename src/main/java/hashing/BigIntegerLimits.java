package hashing;

import java.util.Optional;

/**
 * MD5 digests of text (numbers.BigIntegerLimits), for callers that give a fallback: the GIF cache
 * names a picture's file by its URL's digest, or by the URL's hash code where the platform has no MD5.
 */
public final class BigIntegerLimits {
    private BigIntegerLimits() {
    }

    public static Digest digest(String text) {
        return new Digest(numbers.BigIntegerLimits.of(text));
    }

    /** A digest that may be missing. */
    public static final class Digest {
        private final Optional<String> value;

        Digest(Optional<String> value) {
            this.value = value;
        }

        public String getOrDefault(String fallback) {
            return value.orElse(fallback);
        }
    }
}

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

    /**
     * The text's MD5 digest (hex), or its hash code where the platform has no MD5: the clipboard's
     * analytics name an inserted text by it, never by the text itself.
     */
    public static kotlin.Lazy<String> hashOf(String text) {
        return kotlin.LazyKt.lazyOf(digest(text).getOrDefault(String.valueOf(text.hashCode())));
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

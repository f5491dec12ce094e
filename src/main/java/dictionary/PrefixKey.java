package dictionary;

import java.util.Objects;

/** A dictionary language and a word prefix: the key of PrefixCache. */
public final class PrefixKey {
    public final String languageTag;
    public final String prefix;

    public PrefixKey(String languageTag, String prefix) {
        this.languageTag = languageTag;
        this.prefix = prefix;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PrefixKey)) {
            return false;
        }
        PrefixKey key = (PrefixKey) other;
        return Objects.equals(languageTag, key.languageTag) && Objects.equals(prefix, key.prefix);
    }

    @Override
    public int hashCode() {
        return Objects.hash(languageTag, prefix);
    }
}

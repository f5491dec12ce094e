package dictionary;

import collection.SizedCache;

/**
 * The words the dictionary knows for a prefix (PrefixKey to a Set of words), shared by the process.
 * The typing session reads it to tell an unknown word; lookups and updates lock this class.
 */
public final class PrefixCache {
    public static final SizedCache CACHE = new SizedCache(256);

    private PrefixCache() {
    }
}

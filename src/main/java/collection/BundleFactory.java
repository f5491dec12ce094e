package collection;

import kotlin.Pair;

/** Event parameters built from (name, value) pairs, in their order. */
public final class BundleFactory {
    private BundleFactory() {
    }

    /** The parameters of the given pairs (a later pair with the same name wins). */
    public static EventParams create(Pair... pairs) {
        EventParams params = new EventParams(pairs.length);
        for (Pair pair : pairs) {
            params.put((String) pair.getFirst(), pair.getSecond());
        }
        return params;
    }

    /** The same parameters as a plain map (the first-launch report's name for create). */
    public static EventParams toMap(Pair[] pairs) {
        return create(pairs);
    }
}

package za;

import okhttp3.Headers;

/** okhttp's Headers under the shrunk name that a header list builds: the alternating name/value array, as okhttp's Headers. */
public final class s_2 {
    public final String[] namesAndValues;

    public s_2(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    /** The same pairs as okhttp's Headers. */
    public Headers toHeaders() {
        return Headers.of(namesAndValues);
    }
}

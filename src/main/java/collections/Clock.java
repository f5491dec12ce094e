package collections;

import java.util.Collections;
import java.util.Map;

/** The shared empty event params (an empty map) under the name the web sign-in reporter reads them by. */
public final class Clock {
    public static final Map EMPTY_PARAMS = Collections.emptyMap();

    private Clock() {
    }
}

package maps;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** The shared empty, unmodifiable map (Kotlin's emptyMap()) under the name the login-properties builder uses. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Clock extends AbstractMap implements Serializable {
    public static final Clock INSTANCE = new Clock();

    private Clock() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}

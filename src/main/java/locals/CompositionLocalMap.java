package locals;

import java.util.HashMap;
import java.util.Map;

/** The composition locals' values, by key. */
public final class CompositionLocalMap {
    public final Map<CompositionLocalKey, Object> values = new HashMap<>();
}

package F9;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** Kotlin's shared empty map (emptyMap()) under its shrunk name: a is the map. */
public final class y_2 extends AbstractMap<Object, Object> implements Serializable {
    public static final y_2 a = new y_2();

    private y_2() {
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }
}

package vector;

import java.util.Collections;
import java.util.List;

/** Defaults of vector paths: the fill type (0, non-zero winding) and the empty path. */
public final class VectorDefaults {
    public static final int defaultType = 0;
    public static final List EMPTY_PATH = Collections.emptyList();

    private VectorDefaults() {
    }
}

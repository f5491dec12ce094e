package resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** Resource reads of a composition. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    /** The string resource id of the composition's context. */
    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}

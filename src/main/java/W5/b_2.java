package W5;

import androidx.compose.runtime.Composer;

import resources.ColorResources;

/** Compose's colorResource under the shrunk name its callers use (W5.b_2.g(id, composer)): the color packed. */
public final class b_2 {

    private b_2() {
    }

    public static long g(int id, Composer composer) {
        return ColorResources.colorResource(id, composer);
    }
}

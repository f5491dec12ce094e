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

    /** Material's MaterialAttributes.resolve: [attr] resolved in the context's theme, or null when the theme lacks it. */
    public static android.util.TypedValue T(android.content.Context context, int attr) {
        android.util.TypedValue value = new android.util.TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    /** context + other (CoroutineContext.plus), under the shrunk name the store builders call it by. */
    public static kotlin.coroutines.CoroutineContext P(kotlin.coroutines.CoroutineContext context,
            kotlin.coroutines.CoroutineContext other) {
        return context.plus(other);
    }
}

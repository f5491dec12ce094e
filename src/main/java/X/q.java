package X;

import com.yandex.passport.internal.entities.Filter;

/**
 * Members the shrinker merged into one class, under the names their callers use: j0 is Filter.from,
 * x0 rememberSaveable.
 */
public final class q {

    private q() {
    }

    /** This SDK's filter built from the one handed in. */
    public static Filter j0(Filter filter) {
        return Filter.from(filter);
    }

    /**
     * rememberSaveable(inputs, saver, init) with no key, as the compiled callers pass it: bit 1 of the
     * mask leaves the saver at the automatic one.
     */
    @SuppressWarnings("unchecked")
    public static Object x0(Object[] inputs, androidx.compose.runtime.saveable.Saver saver, kotlin.jvm.functions.Function0 init,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        kotlin.jvm.functions.Function0<?> initializer = init;
        return androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs,
                (androidx.compose.runtime.saveable.Saver<Object, ?>) saver, null, initializer, composer, changed, mask | 4);
    }

    /** Modifier.fillMaxWidth(fraction): the share of the available width (the texts that call it take half). */
    public static androidx.compose.ui.Modifier n(androidx.compose.ui.Modifier modifier, float fraction) {
        return androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, fraction);
    }
}

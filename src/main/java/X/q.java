package X;

import com.yandex.passport.internal.entities.Filter;

/** Filter's companion conversion under the shrunk name its callers use: j0 is Filter.from. */
public final class q {

    private q() {
    }

    /** rememberSaveable(inputs, saver, init) with no key (mask bit 2). */
    public static Object x0(Object[] inputs, androidx.compose.runtime.saveable.Saver<Object, ?> saver, kotlin.jvm.functions.Function0<?> init,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        return androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, saver, null, init, composer, changed,
                mask | 4);
    }

    /** This SDK's filter built from the one handed in. */
    public static Filter j0(Filter filter) {
        return Filter.from(filter);
    }
}

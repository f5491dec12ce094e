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

    /** The settings row with an icon, title, optional subtitle and rating: app.util3.CommonUtils.subtitledText under its shrunk name. */
    public static void b(androidx.compose.ui.graphics.painter.Painter icon, long titleColor, long subtitleColor, String title,
            kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, String subtitle, Float rating,
            kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.util3.CommonUtils.subtitledText(icon, titleColor, subtitleColor, title, onClick, modifier, subtitle, rating, onDismiss,
                composer, changed, defaults);
    }
}

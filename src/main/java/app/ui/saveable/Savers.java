package app.ui.saveable;

import androidx.compose.foundation.lazy.layout.G_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The saver used when none is given (compose's auto saver): a value is saved and restored as it
 * is, as a saver holder (kind 3: save in primary, restore in secondary).
 */
public final class Savers {
    public static final G_2 DEFAULT_SAVER = new G_2(
            3,
            (Function2<Object, Object, Object>) (scope, value) -> value,
            (Function1<Object, Object>) value -> value);

    private Savers() {
    }
}

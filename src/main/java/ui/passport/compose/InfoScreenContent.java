/*
 * Four shared content bodies for lazy list items, chosen by kind and run with a LazyItemScope, a
 * Composer and a changed mask. Kinds 0 and 1 pass a fixed title string to i.b. Kind 2 shows
 * PaintUtils content sized by a dimension read through the composer. The default shows PaintUtils
 * content built from the theme resolved for the current composition. InfoScreenLambdas wraps each
 * instance in a ComposableLambdaImpl.
 */
package ui.passport.compose;

import app.function.ThreeArgFunction;

import app.keyboard.util.KeyboardUiUtils;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.ui.layout.ThemeDataHolder;
import app.ui.layout.ThemeResolver;
import app.ui.layout.ThemeStore;

import paint.PaintUtils;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.Composer;

import com.yandex.passport.common.util.i;

import java.util.WeakHashMap;

import androidx.compose.ui.Modifier;

public final class InfoScreenContent implements ThreeArgFunction {
    public static final InfoScreenContent VERSION_INFO = new InfoScreenContent(0);
    public static final InfoScreenContent VERSIONS_HISTORY = new InfoScreenContent(1);
    public static final InfoScreenContent FEATURE_INFO = new InfoScreenContent(2);
    public static final InfoScreenContent FOOTER_INFO = new InfoScreenContent(3);
    public final int kind;

    public InfoScreenContent(int i) {
        this.kind = i;
    }

    @Override // app.function.ThreeArgFunction
    public final Object invoke2(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                LazyItemScope column = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                // Skips when bit 4 is set and bit 0 is clear, as with mask 16 while the composer
                // is skipping; 17 or 0 runs the body. Every branch starts with this same test.
                if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                i.b(6, 2, composer, null, "Current version info");
                return unit;
            case 1:
                LazyItemScope column2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                i.b(6, 2, composer2, null, "Versions history");
                return unit;
            case 2:
                LazyItemScope column3 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return unit;
                }
                // The dimension is read on each composition of the item and passed to d_2.c
                // together with the companion Modifier.
                float f = KeyboardUiUtils.getDimensionDp(composer3);
                PaintUtils.show(composer3, d_2.c(Modifier.Companion, f));
                return unit;
            default:
                LazyItemScope column4 = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    return unit;
                }
                WeakHashMap cache = ThemeStore.cache;
                // The theme is resolved from the composer, and its theme field is wrapped in a new
                // ThemeDataHolder on every composition.
                ThemeStore themeStore = ThemeResolver.resolve(composer4);
                PaintUtils.show(composer4, new ThemeDataHolder(themeStore.theme));
                return unit;
        }
    }
}

/*
 * Supplies four fixed composable bodies for lazy list items, chosen by the kind given to the
 * constructor. Each call gets the item scope, the composer and the changed flags, and either skips
 * its group or draws one spacer. Kinds 0 and 1 pass a modifier built from 32 and 20, and kind 2
 * one built from a dimension read through the composer. Every other kind passes a theme holder
 * made from the resolved ThemeStore. The four static instances cover kinds 0 to 3.
 */
package app.keyboard.style;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import app.keyboard.util.KeyboardUiUtils;
import app.function.ThreeArgFunction;
import app.ui.layout.ThemeDataHolder;
import app.ui.layout.ThemeResolver;
import app.ui.layout.ThemeStore;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import paint.PaintUtils;

import java.util.WeakHashMap;

public final class PreviewComposables implements kotlin.jvm.functions.Function3 {
    public static final PreviewComposables padding32 = new PreviewComposables(0);
    public static final PreviewComposables padding20 = new PreviewComposables(1);
    public static final PreviewComposables paddingAuto = new PreviewComposables(2);
    public static final PreviewComposables themedPreview = new PreviewComposables(3);

    /**
     * Fixed at construction; any value other than 0, 1 or 2 takes the default branch.
     */
    public final int kind;

    public PreviewComposables(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope layoutScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Modifier modifierCompanion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // each branch skips recomposition when the composer allows it
        switch (this.kind) {
            case 0:
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PaintUtils.drawSpacer(composer, androidx.compose.foundation.layout.d_2.c(modifierCompanion, 32));
                }

                return unit;
            case 1:
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PaintUtils.drawSpacer(composer, androidx.compose.foundation.layout.d_2.c(modifierCompanion, 20));
                }
                return unit;
            case 2:
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The value comes from KeyboardUiUtils.getDimensionDp through the composer, so
                    // it is not a fixed number like the other two kinds.
                    PaintUtils.drawSpacer(composer, androidx.compose.foundation.layout.d_2.c(modifierCompanion, KeyboardUiUtils.getDimensionDp(composer)));
                }
                return unit;
            default:
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    WeakHashMap holders = ThemeStore.instances;
                    // The store is resolved through the composer on each call that is not skipped,
                    // and a new holder is wrapped around its store every time.
                    ThemeStore store = ThemeResolver.resolveStore(composer);
                    ThemeDataHolder theme = new ThemeDataHolder(store.store);

                    PaintUtils.drawSpacer(composer, theme);
                }
                return unit;
        }
    }
}

/*
 * Supplies the bodies of three lazy-list item lambdas and picks one by kind: 0 draws a modifier
 * sized from KeyboardUiUtils.getDimensionDp, 1 draws a ThemeDataHolder built from the resolved
 * theme's data, and any other kind renders a divider. Each branch first checks the Compose change
 * flags and, when the composer allows it, skips the group instead of drawing. SuggestComposables
 * wraps the three shared instances.
 */
package app.sequence;

import app.function.ThreeArgFunction;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.ui.layout.ThemeDataHolder;
import app.ui.layout.ThemeResolver;
import app.ui.layout.ThemeStore;

import androidx.compose.ui.Modifier;

import paint.PaintUtils;

import app.keyboard.util.KeyboardUiUtils;

import app.ui.helpers.UiHelpers;

import java.util.WeakHashMap;

public final class ComposeContentFactory implements kotlin.jvm.functions.Function3 {

    public static final ComposeContentFactory SPACER_CONTENT = new ComposeContentFactory(0);
    public static final ComposeContentFactory TOGGLE_CONTENT = new ComposeContentFactory(1);
    public static final ComposeContentFactory DEFAULT_CONTENT = new ComposeContentFactory(2);

    public final int kind;

    public ComposeContentFactory(int kind) {
        this.kind = kind;
    }


    @Override
    public Object invoke(Object layoutScope, Object composerObj, Object flags) {
        Unit unit = Unit.INSTANCE;

        switch (this.kind) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) layoutScope;
                Composer composer = (Composer) composerObj;
                int result = ((Number) flags).intValue();
                // Masking with 0x11 keeps bits 0 and 4, and XOR with 0x10 makes i zero only when
                // bit 4 is set and bit 0 is clear. For example, flags 0x10 gives 0x10 ^ 0x10 = 0,
                // flags 0x11 gives 0x01, and flags 0 gives 0x10.
                int i = (result & 0x11) ^ 0x10;
                // Drawing is skipped only when both this test and composer.getSkipping() hold. In that case
                // composer.skipToGroupEnd() runs instead.
                if (i == 0 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {

                    PaintUtils.draw(composer, androidx.compose.foundation.layout.d_2.c(Modifier.Companion,
                            KeyboardUiUtils.getDimensionDp(composer)));
                }
                return unit;
            }

            case 1: {
                LazyItemScope scope = (LazyItemScope) layoutScope;
                Composer composer = (Composer) composerObj;
                int result = ((Number) flags).intValue();
                int i = (result & 0x11) ^ 0x10;
                if (i == 0 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {

                    WeakHashMap weakHashMap = ThemeStore.cache;
                    ThemeStore themeStore = ThemeResolver.resolve(composer);
                    // A new ThemeDataHolder wraps the resolved store's data on each recomposition
                    // that is not skipped.
                    ThemeDataHolder inner = new ThemeDataHolder(themeStore.data);
                    PaintUtils.draw(composer, inner);
                }
                return unit;
            }

            // Reached for kind 2 and for any kind other than 0 and 1.
            default: {
                LazyItemScope scope = (LazyItemScope) layoutScope;
                Composer composer = (Composer) composerObj;
                int result = ((Number) flags).intValue();
                int i = (result & 0x11) ^ 0x10;
                if (i == 0 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {

                    UiHelpers.renderDivider(null, composer, 0);
                }
                return unit;
            }
        }
    }
}

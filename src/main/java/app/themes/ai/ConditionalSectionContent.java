/*
 * Composable body that makes one of two a_2.G calls on the same padded modifier, chosen by the
 * captured $overlayVisible flag. When the flag is set, it passes this$0 directly with onSurface
 * and primary colours. Otherwise it passes a remembered ActionThunk wrapping this$1, with primary
 * and onPrimary colours. The two calls also pass different resource ids.
 */
package app.themes.ai;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import app.screen3.ActionThunk;
import app.function.Callback;
import app.function.Function2;
import app.compose.screens.ColorPalette;
import app.compose.screens.ColorPaletteLocal;
import androidx.compose.ui.Modifier;

public final class ConditionalSectionContent implements Function2 {
    public final boolean $overlayVisible;
    public final Callback this$0;
    public final Callback this$1;

    public ConditionalSectionContent(boolean z, Callback callback, Callback callback2) {
        this.$overlayVisible = z;
        this.this$0 = callback;
        this.this$1 = callback2;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Content is skipped only when the low two flag bits equal 2 and composer.getSkipping() returns
        // true.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            Modifier modifierCompanion = Modifier.Companion;
            boolean z = this.$overlayVisible;
            Callback callback2 = this.this$0;
            Callback callback3 = this.this$1;
            // Each branch opens a replaceable group with its own key. Flipping $overlayVisible
            // between compositions therefore replaces the group instead of reusing the other
            // branch's slots. Every start is matched by endReplaceGroup before the method leaves.
            if (z) {
                composer.startReplaceableGroup(-1199811575);
                // Both branches build this modifier with the same arguments (16, 0, 16, 20, mask
                // 2), so the padding does not depend on the flag.
                Modifier paddedModifier = androidx.compose.foundation.layout.c_2.k(modifierCompanion, 16, 0.0f, 16, 20, 2);
                com.yandex.passport.internal.database.a_2.G(paddedModifier, callback2, ColorPalette.onSurface((androidx.compose.material3.ColorScheme) composer.consume(ColorPaletteLocal.INSTANCE)), ColorPalette.primary((androidx.compose.material3.ColorScheme) composer.consume(ColorPaletteLocal.INSTANCE)), 2132017784, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1199357921);
                Modifier paddedModifier2 = androidx.compose.foundation.layout.c_2.k(modifierCompanion, 16, 0.0f, 16, 20, 2);
                // A new ActionThunk is built and stored only when composer.g reports callback3 as
                // changed, or the stored value equals Composer.Empty. Otherwise the stored thunk is reused.
                composer.startReplaceableGroup(238410292);
                boolean changed = composer.changed(callback3);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new ActionThunk(5, callback3);
                    composer.updateRememberedValue(remembered);
                }
                Callback callback4 = (Callback) remembered;
                composer.endReplaceGroup();
                com.yandex.passport.internal.database.a_2.G(paddedModifier2, callback4, ColorPalette.primary((androidx.compose.material3.ColorScheme) composer.consume(ColorPaletteLocal.INSTANCE)), ColorPalette.onPrimary((androidx.compose.material3.ColorScheme) composer.consume(ColorPaletteLocal.INSTANCE)), 2132017782, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            // Reuses what the previous composition produced; neither branch runs.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

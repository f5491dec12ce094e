/*
 * Provides four composable slot bodies behind one Function3. classId picks the body and
 * capturedArg holds that body's single input. invoke takes a scope or list, the Composer and an
 * int of change flags. Cases 0 to 2 test the flags and then either emit their content or skip the
 * group. The default case never skips: it caches a SwitchedSupplier built from the list and hands
 * it on.
 */
package app.compose;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.material3.ColorScheme;
import app.compose.screens.ColorPalette;
import app.compose.screens.ColorPaletteLocal;
import app.compose.screens.TextComposable;

import app.buttons.ButtonComposables;

import app.style.ButtonStyle;

import app.function.Callback;
import app.function.ThreeArgFunction;

import app.search.compose.SwitchedSupplier;

import app.theme.compose.ThemeMode;

import app.ui3.ScreenContentLambda;

import app.util.collections.CollectionUtils;

import fonts.FontStyle;

import math.ArrayUtils;

import passport.auth.ItemKey;

import quad.Quad;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import java.util.List;

public final class DictionaryContentSlots implements kotlin.jvm.functions.Function3 {

    /**
     * Selects the branch in invoke. The values 0, 1 and 2 each have their own case, and every
     * other value falls to the default.
     */
    public final int classId;
    /**
     * Its runtime type must match the cast in the chosen case: a Quad for 0, an ItemKey for 1, a
     * State holding an ItemKey for 2, and a ThemeMode otherwise. A mismatch throws
     * ClassCastException when invoke runs, not when the object is built.
     */
    public final Object capturedArg;

    public DictionaryContentSlots(int classId, Object obj) {
        this.classId = classId;
        this.capturedArg = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0:
                LazyItemScope TopAppBar = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                // The mask 17 covers bits 0 and 4 of the flags. The else branch runs only when
                // they read exactly 16 (bit 4 set, bit 0 clear) and composer.getSkipping() is true. Cases 1
                // and 2 use the same test.
                if (((((Number) obj3).intValue() & 17) != 16) || !composer.getSkipping()) {
                    // The ScreenContentLambda is wrapped through ComposableLambdas.create with
                    // this composer and then passed to DialButton.
                    ButtonComposables.DialButton(null, ButtonStyle.NONE, 0.0f, composables.ComposableLambdas.create(405064920, new ScreenContentLambda(3, (Quad) this.capturedArg), composer), composer, 3120, 5);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ColumnScope Card = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                if (((((Number) obj3).intValue() & 17) != 16) || !composer2.getSkipping()) {
                    // The text color is looked up on every non-skipped run from the ColorScheme
                    // that LocalColorPalette provides, so it follows the scheme current in this
                    // composition. textUnit(16) and textUnit(19) supply the two unit arguments.
                    TextComposable.Text(ArrayUtils.stringResource(((ItemKey) this.capturedArg).version, composer2), null, ColorPalette.onSurface((ColorScheme) composer2.consume(ColorPaletteLocal.LocalColorPalette)), CollectionUtils.textUnit(16), FontStyle.normal, 0L, null, CollectionUtils.textUnit(19), 0, false, 0, 0, null, null, composer2, 199680, 6, 130002);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                LazyItemScope FlexibleHeightLayout = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                if (((((Number) obj3).intValue() & 17) != 16) || !composer3.getSkipping()) {
                    // getValue() is read inside the composition on each non-skipped run, so the
                    // ItemKey passed on is the state's value at that moment.
                    com.yandex.passport.common.util.i.f((ItemKey) ((State) this.capturedArg).getValue(), composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                List tabs = (List) obj;
                Composer composer4 = (Composer) obj2;
                ((Number) obj3).intValue();
                // This start/end group pair must stay balanced on every path, so nothing may
                // return between the two calls.
                composer4.startReplaceableGroup(1582522866);
                // changedInstance compares by reference, so a new list with the same elements
                // still counts as changed.
                boolean changed = composer4.changedInstance(tabs);
                Object rememberedValue = composer4.rememberedValue();
                // The SwitchedSupplier is rebuilt only when composer4.changedInstance(tabs) reports a change or
                // the stored value is Composer.Empty. Otherwise the earlier instance is reused.
                if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new SwitchedSupplier(21, tabs);
                    composer4.updateRememberedValue(rememberedValue);
                }
                composer4.endReplaceGroup();
                // The remembered SwitchedSupplier is cast to Callback and passed, together with
                // the captured ThemeMode, to i.e.
                com.yandex.passport.common.util.i.e((Callback) rememberedValue, (ThemeMode) this.capturedArg, composer4, 0);
                return Unit.INSTANCE;
        }
    }
}

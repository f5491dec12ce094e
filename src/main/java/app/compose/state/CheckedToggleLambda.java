/*
 * Composes a label followed by a switch. The label text comes from titleRes, and it goes to i.g
 * together with a remembered DeferredAction built from enabled, onChecked and checkedState. The
 * switch shows checkedState's Boolean and flips it through a ToggleStateAction that is remembered
 * once. Its inner content is a composable lambda that wraps ContentLambda with onChecked, onReset
 * and checkedState. Each remembered handler sits in its own replaceable group, and the whole body
 * is skipped when the change flags and the composer both allow it.
 */
package app.compose.state;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import app.compose.screens.ColorPalette;
import app.compose.screens.ColorPaletteLocal;
import app.compose.screens.SwitchComponent;
import app.keyboard.DeferredAction;
import app.settings.compose.ToggleStateAction;
import ui.dispatch.ToggleParams;
import ui.passport.compose.ContentLambda;

import androidx.compose.ui.Modifier;

import composables.ComposableLambdas;

import graphics.ColorUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import math.ArrayUtils;

public final class CheckedToggleLambda implements Function2 {

    public final int titleRes;
    public final Function0 onChecked;
    public final MutableState checkedState;
    public final Function0 onReset;
    public final boolean enabled;

    public CheckedToggleLambda(int titleRes, boolean enabled, Function0 onChecked, MutableState checkedState, Function0 onReset) {
        this.titleRes = titleRes;
        this.enabled = enabled;
        this.onChecked = onChecked;
        this.checkedState = checkedState;
        this.onReset = onReset;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // arg2 holds the change flags, and the body runs unless flags & 3 equals 2 while the
        // composer is skipping. Example: flags 2 give 2 and allow a skip, while flags 3 give 3 and
        // force composing.
        if ((((Number) arg2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The label is looked up before the first group opens, so the lookup is not part of
            // that remembered group.
            String label = ArrayUtils.stringResource(titleRes, composer);
            composer.startReplaceableGroup(-1945701645);
            boolean enabledChanged = composer.changed(enabled);
            boolean onCheckedChanged = composer.changed(onChecked);
            Object remembered = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The non-short-circuit | makes both h(enabled) and g(onChecked) run on every pass.
            // The DeferredAction is rebuilt when either reports true or H() returns the Composer.Empty
            // marker; checkedState is not compared.
            if (enabledChanged | onCheckedChanged || remembered == empty) {
                remembered = new DeferredAction(enabled, onChecked, checkedState);
                composer.updateRememberedValue(remembered);
            }
            Function0 cb = (Function0) remembered;
            composer.endReplaceGroup();
            com.yandex.passport.internal.i.g(label, cb, null, null, composer, 0, 12);
            // Reading the MutableState during composition subscribes this scope, so a change to
            // checkedState recomposes it. The stored value must be a Boolean, or the cast throws.
            boolean checked = ((Boolean) checkedState.getValue()).booleanValue();
            ToggleParams tp = new ToggleParams(14, false);
            // The background color is read from the ColorPaletteLocal composition local at
            // composition time.
            Modifier mod = BackgroundKt.background(
                    Modifier.Companion,
                    ((ColorPalette) composer.consume(ColorPaletteLocal.INSTANCE)).color,
                    ColorUtils.INSTANCE);
            composer.startReplaceableGroup(-1945692691);
            Object rememberedToggle = composer.rememberedValue();
            // The handler is built only when nothing is stored yet. Later passes reuse the first
            // ToggleStateAction, so it keeps the checkedState object it was created with.
            if (rememberedToggle == empty) {
                rememberedToggle = new ToggleStateAction(checkedState, 12);
                composer.updateRememberedValue(rememberedToggle);
            }
            Function0 onToggle = (Function0) rememberedToggle;
            composer.endReplaceGroup();
            SwitchComponent.render(
                    checked,
                    onToggle,
                    mod,
                    0L, null, tp, null, 0L, 0.0f, 0.0f,
                    ComposableLambdas.composableLambda(-1307484249,
                            new ContentLambda(onChecked, onReset, checkedState, 2),
                            composer),
                    composer, 196656);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

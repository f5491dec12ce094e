/*
 * Item body that shows one keyboard-height entry in a lazy list, chosen by kind. Kinds 0 and 2
 * render a KeyboardHeightSliderItem with the height as a percent, under the vertical or horizontal
 * test tag and as slider kind 0 or 1. Kind 1 and every other kind render
 * KeyboardHeightDialogContent of kind 0 or 1. Each variant is handed to X6.c_2.f through
 * ComposableLambdas.rememberLambda with its own fixed key, and the four shared fields pass through
 * unchanged.
 */
package keyboard.settings;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import kotlin.ranges.IntProgression;

import app.function.Callback;
import app.function.ThreeArgFunction;

import composables.ComposableLambdas;

import androidx.compose.foundation.lazy.LazyItemScope;


import androidx.compose.ui.Modifier;

import app.keyboard4.LazyValue;
import androidx.compose.ui.platform.TestTagKt;

public final class KeyboardHeightItemContent implements ThreeArgFunction {
    public final int kind;
    /**
     * Kinds 0 and 2 read its value as a float fraction; kind 1 and the default pass the state on
     * to KeyboardHeightDialogContent, which reads it as an int.
     */
    public final MutableState heightState;
    public final IntProgression heightRange;
    public final kotlin.jvm.functions.Function1 onHeightChange;
    public final Callback onDismiss;

    public KeyboardHeightItemContent(MutableState heightState, IntProgression heightRange, kotlin.jvm.functions.Function1 onHeightChange, Callback onDismiss, int kind) {
        this.kind = kind;
        this.heightState = heightState;
        this.heightRange = heightRange;
        this.onHeightChange = onHeightChange;
        this.onDismiss = onDismiss;
    }

    /**
     * Renders unless changed masked with 17 equals 16 and x() on the composer is true; in that
     * case it calls N() and emits nothing. The scope is cast but not used. Always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke2(Object scope, Object composerObject, Object changed) {
        switch (this.kind) {
            case 0:
                LazyItemScope layoutScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerObject;
                // Worked mask: 17 keeps bits 0 and 4, so changed 16 or 48 (48 & 17 = 16) may skip,
                // while changed 17 or 0 always renders.
                if ((((Number) changed).intValue() & 17) != 16 || !composer.getSkipping()) {
                    LazyValue lazyValue = (LazyValue) this.heightState.getValue();
                    // The percent is the fraction times 100, truncated toward zero: 0.375 gives 37
                    // and 0.5 gives 50. An empty LazyValue yields null instead, and either result
                    // is paired with 100 in a new LazyValue.
                    Integer percent = lazyValue.hasValue() ? Integer.valueOf((int) (((Number) lazyValue.get()).floatValue() * 100)) : null;
                    // Only the slider variants get a test-tag modifier; the dialog variants pass
                    // null, together with different trailing int arguments (3126 and 4 here
                    // against 3120 and 5).
                    X6.c_2.f(TestTagKt.testTag(Modifier.Companion, "APPEARANCE_VERTICAL_KEYBOARD_HEIGHT_ITEM"), app.editor.compose.WindowInsetsSides.TOP, 0.0f, ComposableLambdas.rememberLambda(-2015428401, new KeyboardHeightSliderItem(this.heightRange, new LazyValue(percent, 100), this.onHeightChange, this.onDismiss, 0), composer), composer, 3126, 4);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                LazyItemScope layoutScope2 = (LazyItemScope) scope;
                Composer composer2 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 17) != 16 || !composer2.getSkipping()) {
                    X6.c_2.f(null, app.editor.compose.WindowInsetsSides.TOP, 0.0f, ComposableLambdas.rememberLambda(679288920, new KeyboardHeightDialogContent(this.heightState, this.heightRange, this.onHeightChange, this.onDismiss, 0), composer2), composer2, 3120, 5);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                LazyItemScope layoutScope3 = (LazyItemScope) scope;
                Composer composer3 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 17) != 16 || !composer3.getSkipping()) {
                    LazyValue lazyValue2 = (LazyValue) this.heightState.getValue();
                    Integer percent2 = lazyValue2.hasValue() ? Integer.valueOf((int) (((Number) lazyValue2.get()).floatValue() * 100)) : null;
                    // Differs from kind 0 only in the test tag, the rememberLambda key and slider
                    // kind 1; the percent rule is the same.
                    X6.c_2.f(TestTagKt.testTag(Modifier.Companion, "APPEARANCE_HORIZONTAL_KEYBOARD_HEIGHT_ITEM"), app.editor.compose.WindowInsetsSides.TOP, 0.0f, ComposableLambdas.rememberLambda(-933635961, new KeyboardHeightSliderItem(this.heightRange, new LazyValue(percent2, 100), this.onHeightChange, this.onDismiss, 1), composer3), composer3, 3126, 4);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            default:
                LazyItemScope layoutScope4 = (LazyItemScope) scope;
                Composer composer4 = (Composer) composerObject;
                if ((((Number) changed).intValue() & 17) != 16 || !composer4.getSkipping()) {
                    // Dialog kind 1 renders the same as dialog kind 0, so this branch differs from
                    // kind 1 only in its rememberLambda key.
                    X6.c_2.f(null, app.editor.compose.WindowInsetsSides.TOP, 0.0f, ComposableLambdas.rememberLambda(-1175569968, new KeyboardHeightDialogContent(this.heightState, this.heightRange, this.onHeightChange, this.onDismiss, 1), composer4), composer4, 3120, 5);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}

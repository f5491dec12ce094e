/*
 * Draws one of two composable rows for a flag, chosen by the constructor. Mode 0 shows a boolean
 * toggle: it reads a BooleanSetting2 from the state and routes changes through a remembered
 * CallbackAdapter of kind 0 to the change callback together with the BooleanSetting. Mode 1 reads
 * a LazyValue from the state and passes it, a 0 to 100 range, a remembered label formatter and the
 * three callbacks to e_2.F. The untyped fields onToggle, onDismiss and extra mean different things
 * in each mode.
 */
package app.flags;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import app.composable.LabelFormatter;
import app.function.Callback;
import app.function.Function1;
import app.function.Function2;
import app.keyboard4.LazyValue;
import app.settings2.BooleanSetting;
import app.settings2.BooleanSetting2;
import math.ArrayUtils;

import kotlin.Function;
import kotlin.Unit;
import kotlin.ranges.IntRange;

public final class FlagToggleContent implements Function2 {
    /**
     * 1 for the constructor taking the MutableState first and 0 for the one taking the label
     * first; invoke treats any non-zero value like 1.
     */
    public final int mode;
    public final MutableState flagState;
    public final String labelText;
    public final Object onToggle;
    public final Function onDismiss;
    public final Object extra;

    public FlagToggleContent(MutableState flagState, Function1 onToggle, Callback onDismiss, String labelText, Function1 extra) {
        this.mode = 1;
        this.flagState = flagState;
        this.onToggle = onToggle;
        this.onDismiss = onDismiss;
        this.labelText = labelText;
        this.extra = extra;
    }

    public FlagToggleContent(String labelText, String summary, Function2 onChange, BooleanSetting booleanSetting, MutableState flagState) {
        this.mode = 0;
        this.labelText = labelText;
        // In mode 0, onToggle holds the summary string, onDismiss holds the Function2 change
        // callback and extra holds the BooleanSetting.
        this.onToggle = summary;
        this.onDismiss = onChange;
        this.extra = booleanSetting;
        this.flagState = flagState;
    }

    @Override // app.function.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        boolean booleanValue;
        switch (this.mode) {
            case 0:
                Composer toggleComposer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && toggleComposer.getSkipping()) {
                    toggleComposer.skipToGroupEnd();
                } else {
                    // Reading flagState during composition means a new holder in the state
                    // recomposes this row; the holder's getValue() must return a Boolean or the
                    // cast fails.
                    BooleanSetting2 booleanHolder = (BooleanSetting2) this.flagState.getValue();
                    booleanValue = ((Boolean) booleanHolder.getValue()).booleanValue();
                    toggleComposer.startReplaceableGroup(930892154);
                    boolean callbackChanged = toggleComposer.changed((Function2) this.onDismiss);
                    Object setting = this.extra;
                    // Both checks have run before the test, so each changed slot is updated on
                    // every pass; the handler is recreated only when the callback or the setting
                    // differs.
                    boolean changed = toggleComposer.changedInstance((BooleanSetting) setting) | callbackChanged;
                    Object handler = toggleComposer.rememberedValue();
                    if (changed || handler == Composer.Companion.getEmpty()) {
                        // Kind 0 makes the adapter cast its argument to Boolean and call the
                        // change callback with the setting and that value.
                        handler = new CallbackAdapter(0, this.onDismiss, setting);
                        toggleComposer.updateRememberedValue(handler);
                    }
                    Function1 onValueChange = (Function1) handler;
                    toggleComposer.endReplaceableGroup();
                    com.yandex.passport.internal.h_2.c(this.labelText, (String) this.onToggle, booleanValue, (kotlin.jvm.functions.Function1) onValueChange, null, toggleComposer, 0, 16);
                }
                return Unit.INSTANCE;
            default:
                Composer sliderComposer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && sliderComposer.getSkipping()) {
                    sliderComposer.skipToGroupEnd();
                } else {
                    String sliderTitle = ArrayUtils.getString(2132017533, sliderComposer);
                    LazyValue lazyValue = (LazyValue) this.flagState.getValue();
                    // IntRange includes both ends, so the range holds 101 values from 0 to 100.
                    IntRange span = new IntRange(0, 100);
                    sliderComposer.startReplaceableGroup(-321917366);
                    String label = this.labelText;
                    boolean labelChanged = sliderComposer.changed(label);
                    Object sliderHandler = sliderComposer.rememberedValue();
                    // The formatter depends only on labelText, so a new label text is the only
                    // input that rebuilds it.
                    if (labelChanged || sliderHandler == Composer.Companion.getEmpty()) {
                        sliderHandler = new LabelFormatter(label, 0);
                        sliderComposer.updateRememberedValue(sliderHandler);
                    }
                    Function1 onSliderValueChange = (Function1) sliderHandler;
                    sliderComposer.endReplaceableGroup();
                    // In this mode onToggle, onDismiss and extra are passed on as the Function1,
                    // Callback and Function1 that the constructor received.
                    com.yandex.passport.internal.credentials.e_2.F(sliderTitle, lazyValue, span, (Function1) this.onToggle, (Callback) this.onDismiss, null, onSliderValueChange, null, (Function1) this.extra, 0, sliderComposer, 0, 672);
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Builds the body of one slider settings row. Given a Composer and a changed mask, it either
 * skips, or computes a title, a unit-step Span over the configured range, a step count, a
 * remembered ValueFunction over valueReader and a remembered ValueMapper, then hands these with
 * valueState and valueWriter to F. The two branches of the mode switch run the same steps. They
 * differ only in the integers given to ValueFunction and ValueMapper and in their group keys, so a
 * change to one branch must be made in the other as well.
 */
package keyboard.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.auth.ui.ValueFunction;
import app.screen3.ValueMapper;
import app.keyboard4.LazyValue;
import ranges.Span;
import kotlin.ranges.IntProgression;
import app.animation.AutoLoginContinuation;
import math.ArrayUtils;

import androidx.compose.runtime.Composer;

/**
 * mode picks the switch branch: 0 takes the first case and every other value takes the default
 * one.
 */
public final class KeyboardHeightSliderItem implements Function2 {
    public final int mode;
    /**
     * Only first, last and step are read from this range, and the Span built in invoke always uses
     * step 1 whatever step this range has.
     */
    public final IntProgression sliderRange;
    public final LazyValue valueState;
    public final Function1 valueReader;
    public final app.function.Callback valueWriter;

    public KeyboardHeightSliderItem(IntProgression sliderRange, LazyValue valueState, Function1 valueReader, app.function.Callback valueWriter, int mode) {
        this.mode = mode;
        this.sliderRange = sliderRange;
        this.valueState = valueState;
        this.valueReader = valueReader;
        this.valueWriter = valueWriter;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerObject;
                // When the low two bits of the changed mask equal 2 and the composer allows
                // skipping, the group is skipped and nothing below runs. Otherwise the whole row
                // is rebuilt.
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String title = ArrayUtils.stringResource(2132017528, composer);
                    IntProgression sliderRange = this.sliderRange;
                    // The Span keeps the range ends but fixes its step at 1, so the range's own
                    // step reaches F only through the steps value.
                    Span span = new Span(sliderRange.getFirst(), sliderRange.getLast(), 1);
                    // number of intermediate slider positions between the range ends
                    int steps = ((sliderRange.getLast() - sliderRange.getFirst()) / sliderRange.getStep()) - 1;
                    composer.startReplaceableGroup(-1710372663);
                    Function1 valueReader = this.valueReader;
                    // The ValueFunction is rebuilt whenever valueReader differs from the last
                    // composition or the slot is still empty; otherwise the stored instance is
                    // reused.
                    boolean changed = composer.changed(valueReader);
                    Object remembered = composer.rememberedValue();
                    Object emptySlot = Composer.Companion.getEmpty();
                    if (changed || remembered == emptySlot) {
                        remembered = new ValueFunction(valueReader, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 valueFunction = (Function1) remembered;
                    // No key guards this slot: once it holds a ValueMapper, later compositions
                    // reuse that instance whatever the fields of this object hold.
                    Object rememberedMapper = AutoLoginContinuation.nextRememberedValue(-1710351380, composer, false);
                    if (rememberedMapper == emptySlot) {
                        rememberedMapper = new ValueMapper(3);
                        composer.updateRememberedValue(rememberedMapper);
                    }
                    Function1 valueMapper = (Function1) rememberedMapper;
                    // Closes the group opened above. Start and end must stay paired on every path
                    // through this branch, or the composer's group structure no longer lines up.
                    composer.endReplaceGroup();
                    com.yandex.passport.internal.credentials.e_2.F(title, this.valueState, span, valueFunction, this.valueWriter, null, valueMapper, null, null, steps, composer, 1572864, 416);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    String title2 = ArrayUtils.stringResource(2132017528, composer2);
                    IntProgression sliderRange2 = this.sliderRange;
                    Span span2 = new Span(sliderRange2.getFirst(), sliderRange2.getLast(), 1);
                    // Example: a range 50..150 with step 10 gives (150 - 50) / 10 - 1 = 9
                    // positions between the ends, and a range 0..3 with step 1 gives 3 - 1 = 2.
                    int steps2 = ((sliderRange2.getLast() - sliderRange2.getFirst()) / sliderRange2.getStep()) - 1;
                    composer2.startReplaceableGroup(-1710148854);
                    Function1 valueReader2 = this.valueReader;
                    boolean changed2 = composer2.changed(valueReader2);
                    Object remembered2 = composer2.rememberedValue();
                    Object emptySlot2 = Composer.Companion.getEmpty();
                    if (changed2 || remembered2 == emptySlot2) {
                        remembered2 = new ValueFunction(valueReader2, 6);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Function1 valueFunction2 = (Function1) remembered2;
                    Object rememberedMapper2 = AutoLoginContinuation.nextRememberedValue(-1710126548, composer2, false);
                    if (rememberedMapper2 == emptySlot2) {
                        rememberedMapper2 = new ValueMapper(8);
                        composer2.updateRememberedValue(rememberedMapper2);
                    }
                    Function1 valueMapper2 = (Function1) rememberedMapper2;
                    composer2.endReplaceGroup();
                    com.yandex.passport.internal.credentials.e_2.F(title2, this.valueState, span2, valueFunction2, this.valueWriter, null, valueMapper2, null, null, steps2, composer2, 1572864, 416);
                }
                return Unit.INSTANCE;
        }
    }
}

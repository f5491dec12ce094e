/*
 * Renders one of five settings sliders inside a Compose composition, choosing the variant by the
 * caseIndex fixed at construction. Each invoke that is not skipped reads the current value from
 * valueState, resolves a label from a string resource and builds a Span range. It also remembers a
 * ValueMapper once per composition slot, then hands all of these with the two callbacks to F.
 * Cases 0 and 3 share one label resource and cases 2 and default share another. Case 1 alone uses
 * the 70 to 180 range.
 */
package keyboard.settings;

import kotlin.Unit;

import app.screen3.ValueMapper;

import app.function.Callback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import math.ArrayUtils;

import ranges.Span;

import androidx.compose.runtime.MutableState;

import app.keyboard4.LazyValue;

/**
 * As a Function2 it receives the composer and the changed bit flags from Compose, and every branch
 * returns Unit.INSTANCE.
 */
public final class ScaleSliderContent implements Function2 {
  /**
   * Selects the branch in invoke: values 0 to 3 have their own case, and every other value falls
   * to default.
   */
  public final int caseIndex;
  /**
   * Read with getValue on each invoke that is not skipped, which under Compose snapshot rules ties
   * this content to later changes of the state; the held object is cast to LazyValue, so it must
   * hold one or a ClassCastException follows.
   */
  public final MutableState valueState;
  public final Function1 onValueChange;
  public final Callback onFinish;

  public ScaleSliderContent(MutableState valueState, Function1 onValueChange, Callback onFinish, int caseIndex) {
    this.caseIndex = caseIndex;
    this.valueState = valueState;
    this.onValueChange = onValueChange;
    this.onFinish = onFinish;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    switch (caseIndex) {
      case 0: {
        // Worked check of the skip test: changed 2 gives 2 & 3 = 2, so nothing below runs when the
        // composer allows skipping, while changed 3 gives 3 and the slider is rebuilt.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Nothing changed and the composer may skip: leave the group as it is
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping())
          composer.skipToGroupEnd();
        else {
          String label = ArrayUtils.stringResource(2132017550, composer);
          LazyValue value = (LazyValue) this.valueState.getValue();
          Span range = new Span(0, 100, 1);
          // This group must stay balanced by the endReplaceGroup below; removing either call
          // breaks the composer's group structure.
          composer.startReplaceableGroup(-1709975786);
          Object remembered = composer.rememberedValue();
          // Empty marks a slot that has never been filled, so ValueMapper(4) is created only on
          // first composition and the same instance comes back on every later recomposition.
          if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new ValueMapper(4);
            composer.updateRememberedValue(remembered);
          }
          Function1 valueMapper = (Function1) remembered;
          composer.endReplaceGroup();
          // Passes the constructor's onValueChange and onFinish on unchanged, together with the
          // remembered mapper rather than a fresh one.
          com.yandex.passport.internal.credentials.e_2.F(label, value, range, this.onValueChange, this.onFinish, null, valueMapper, null, null, 0, composer, 1572864, 928);
        }
        return Unit.INSTANCE;
      }
      case 1: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping())
          composer.skipToGroupEnd();
        else {
          String label = ArrayUtils.stringResource(2132017592, composer);
          LazyValue value = (LazyValue) this.valueState.getValue();
          // Only this case uses 70 through 180; every other case uses 0 through 100.
          Span range = new Span(70, 180, 1);
          composer.startReplaceableGroup(-1709938632);
          Object remembered = composer.rememberedValue();
          if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new ValueMapper(5);
            composer.updateRememberedValue(remembered);
          }
          Function1 valueMapper = (Function1) remembered;
          composer.endReplaceGroup();
          // Unlike the other cases, this call passes 10 instead of 0 before the composer and uses
          // different trailing flag values.
          com.yandex.passport.internal.credentials.e_2.F(label, value, range, this.onValueChange, this.onFinish, null, valueMapper, null, null, 10, composer, 806879232, 416);
        }
        return Unit.INSTANCE;
      }
      case 2: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping())
          composer.skipToGroupEnd();
        else {
          String label = ArrayUtils.stringResource(2132017551, composer);
          LazyValue value = (LazyValue) this.valueState.getValue();
          Span range = new Span(0, 100, 1);
          composer.startReplaceableGroup(-1710231754);
          Object remembered = composer.rememberedValue();
          if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // Each case has its own group key, so ValueMapper(6) is kept in a slot separate from
            // the other cases' mappers.
            remembered = new ValueMapper(6);
            composer.updateRememberedValue(remembered);
          }
          Function1 valueMapper = (Function1) remembered;
          composer.endReplaceGroup();
          com.yandex.passport.internal.credentials.e_2.F(label, value, range, this.onValueChange, this.onFinish, null, valueMapper, null, null, 0, composer, 1572864, 928);
        }
        return Unit.INSTANCE;
      }
      case 3: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping())
          composer.skipToGroupEnd();
        else {
          String label = ArrayUtils.stringResource(2132017550, composer);
          LazyValue value = (LazyValue) this.valueState.getValue();
          Span range = new Span(0, 100, 1);
          composer.startReplaceableGroup(-1710201354);
          Object remembered = composer.rememberedValue();
          if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // Shares its label resource with case 0 but remembers a different mapper,
            // ValueMapper(7).
            remembered = new ValueMapper(7);
            composer.updateRememberedValue(remembered);
          }
          Function1 valueMapper = (Function1) remembered;
          composer.endReplaceGroup();
          com.yandex.passport.internal.credentials.e_2.F(label, value, range, this.onValueChange, this.onFinish, null, valueMapper, null, null, 0, composer, 1572864, 928);
        }
        return Unit.INSTANCE;
      }
      // Reached for caseIndex 4 and any other value not matched above.
      default: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping())
          composer.skipToGroupEnd();
        else {
          // Shares its label resource with case 2 but remembers ValueMapper(9).
          String label = ArrayUtils.stringResource(2132017551, composer);
          LazyValue value = (LazyValue) this.valueState.getValue();
          Span range = new Span(0, 100, 1);
          composer.startReplaceableGroup(-1710006314);
          Object remembered = composer.rememberedValue();
          if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new ValueMapper(9);
            composer.updateRememberedValue(remembered);
          }
          Function1 valueMapper = (Function1) remembered;
          composer.endReplaceGroup();
          com.yandex.passport.internal.credentials.e_2.F(label, value, range, this.onValueChange, this.onFinish, null, valueMapper, null, null, 0, composer, 1572864, 928);
        }
        return Unit.INSTANCE;
      }
    }
  }
}

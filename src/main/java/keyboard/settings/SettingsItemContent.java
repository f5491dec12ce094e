/*
 * Builds the content of each settings list item as a three-argument Compose lambda that takes the
 * item scope, composer and changed flags. The caseIndex chosen at construction picks one of six
 * items. Cases 0 to 4 each wrap a ScaleSliderContent with the same index, and the default case
 * wraps a PopularSettingsContent with a resolved label. The wrapper goes through
 * ComposableLambdas.rememberLambda under a key specific to its case and is then passed, with a
 * modifier, a WindowInsetsSides value and 0.0f, to X6.c_2.f. valueState, onValueChange and
 * onFinish are handed to the inner content unchanged.
 */
package keyboard.settings;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.fenladex.PopularSettingsContent;

import app.function.Callback;
import kotlin.jvm.functions.Function1;
import app.function.ThreeArgFunction;

import math.ArrayUtils;


import composables.ComposableLambdas;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Modifier;

import app.editor.compose.WindowInsetsSides;
import androidx.compose.ui.platform.TestTagKt;

/**
 * Every branch of invoke returns Unit.INSTANCE, so the result carries no data.
 */
public final class SettingsItemContent implements ThreeArgFunction {
  public final int caseIndex;
  public final MutableState valueState;
  public final Function1 onValueChange;
  /**
   * Null when built through the Function0 constructor with a null argument, and then forwarded as
   * null to the inner content.
   */
  public final Callback onFinish;

  /** As the keypress settings page builds it, with a Kotlin Function0 as onFinish (wrapped in the project's Callback). */
  public SettingsItemContent(MutableState valueState, Function1 onValueChange, kotlin.jvm.functions.Function0 onFinish, int caseIndex) {
    // A null Function0 stays null instead of being wrapped; otherwise each call to the Callback
    // forwards to onFinish.invoke.
    this(valueState, onValueChange, onFinish == null ? null : (Callback) onFinish::invoke, caseIndex);
  }

  public SettingsItemContent(MutableState valueState, Function1 onValueChange, Callback onFinish, int caseIndex) {
    this.caseIndex = caseIndex;
    this.valueState = valueState;
    this.onValueChange = onValueChange;
    this.onFinish = onFinish;
  }

  @Override
  public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
    switch (caseIndex) {
      case 0: {
        LazyItemScope layoutScope = (LazyItemScope) scopeArg;
        // Skip test worked through: changed 16 gives 16 & 17 = 16, which allows a skip when the
        // composer is skipping, while changed 17 gives 17, so the item is rebuilt.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Nothing changed and the composer may skip: leave the group as it is
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping())
          composer.skipToGroupEnd();
        else {
          // The inner index matches this case, so item 0 shows ScaleSliderContent case 0; the
          // first argument is null here, whereas cases 1 and default pass a test-tagged modifier.
          X6.c_2.f(null, WindowInsetsSides.BOTTOM, 0.0f, ComposableLambdas.rememberLambda(-1759836031, new ScaleSliderContent(this.valueState, this.onValueChange, this.onFinish, 0), composer), composer, 3120, 5);
        }
        return Unit.INSTANCE;
      }
      case 1: {
        LazyItemScope layoutScope = (LazyItemScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping())
          composer.skipToGroupEnd();
        else {
          // Tagged APPEARANCE_FONT_SIZE_ITEM so UI tests can locate it; this item hosts the 70 to
          // 180 range of ScaleSliderContent case 1.
          X6.c_2.f(TestTagKt.testTag(Modifier.Companion, "APPEARANCE_FONT_SIZE_ITEM"), WindowInsetsSides.TOP, 0.0f, ComposableLambdas.rememberLambda(261039281, new ScaleSliderContent(this.valueState, this.onValueChange, this.onFinish, 1), composer), composer, 3126, 4);
        }
        return Unit.INSTANCE;
      }
      case 2: {
        LazyItemScope layoutScope = (LazyItemScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping())
          composer.skipToGroupEnd();
        else {
          X6.c_2.f(null, WindowInsetsSides.NONE, 0.0f, ComposableLambdas.rememberLambda(319464829, new ScaleSliderContent(this.valueState, this.onValueChange, this.onFinish, 2), composer), composer, 3120, 5);
        }
        return Unit.INSTANCE;
      }
      case 3: {
        LazyItemScope layoutScope = (LazyItemScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping())
          composer.skipToGroupEnd();
        else {
          X6.c_2.f(null, WindowInsetsSides.BOTTOM, 0.0f, ComposableLambdas.rememberLambda(-89023105, new ScaleSliderContent(this.valueState, this.onValueChange, this.onFinish, 3), composer), composer, 3120, 5);
        }
        return Unit.INSTANCE;
      }
      case 4: {
        LazyItemScope layoutScope = (LazyItemScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping())
          composer.skipToGroupEnd();
        else {
          // Index 4 has no case of its own in ScaleSliderContent, so that content takes its
          // default branch.
          X6.c_2.f(null, WindowInsetsSides.NONE, 0.0f, ComposableLambdas.rememberLambda(-1351348097, new ScaleSliderContent(this.valueState, this.onValueChange, this.onFinish, 4), composer), composer, 3120, 5);
        }
        return Unit.INSTANCE;
      }
      // Reached for caseIndex 5 and any other value not matched above.
      default: {
        LazyItemScope layoutScope = (LazyItemScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping())
          composer.skipToGroupEnd();
        else {
          // The label is resolved here with this composer and handed to PopularSettingsContent
          // together with index 3.
          String label = ArrayUtils.stringResource(2132017444, composer);
          X6.c_2.f(TestTagKt.testTag(Modifier.Companion, "TEXT_INPUT_LONG_PRESS_DURATION_ITEM"), WindowInsetsSides.BOTTOM, 0.0f, ComposableLambdas.rememberLambda(150246489, new PopularSettingsContent(this.valueState, this.onValueChange, this.onFinish, label, 3), composer), composer, 3126, 4);
        }
        return Unit.INSTANCE;
      }
    }
  }
}

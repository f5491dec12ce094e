/*
 * Supplies the body of one settings list item, called with a lazy-list item scope, a Composer and
 * a changed-flags number, and picks one of four item layouts by caseIndex. Each layout passes
 * X6.c_2.f a test-tagged Modifier, an inset side that depends on isTvDevice, and a remembered
 * inner lambda. That lambda is a DebugSwitchContent or SettingsSwitchContent built from this
 * object's onToggle and checkedState. The same state and callback therefore pass unchanged from
 * the constructor into the inner row.
 */
package keyboard.settings;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.TestTagKt;

import kotlin.jvm.functions.Function1;
import app.function.ThreeArgFunction;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.editor.compose.WindowInsetsSides;
import androidx.compose.ui.Modifier;
import app.keyboard.settings.SettingsSwitchContent;
import composables.ComposableLambdas;

public final class DebugItemContent implements ThreeArgFunction {

  /**
   * Selects the branch in invoke. Values 0, 1 and 2 map to DebugSwitchContent cases 1, 3 and 4,
   * and every other value, negative ones included, falls to the default branch with
   * SettingsSwitchContent id 24.
   */
  public final int caseIndex;
  public final boolean isTvDevice;
  public final MutableState checkedState;
  public final Function1 onToggle;

  /**
   * The argument order here is isTvDevice, state, callback, index. DebugSwitchContent's
   * constructor takes the id first and onToggle before the state, so keep the two orders apart
   * when wiring new items.
   */
  public DebugItemContent(boolean isTvDevice, MutableState checkedState, Function1 onToggle, int caseIndex) {
    this.caseIndex = caseIndex;
    this.isTvDevice = isTvDevice;
    this.checkedState = checkedState;
    this.onToggle = onToggle;
  }

  @Override // app.function.ThreeArgFunction
  public final Object invoke(Object scopeObject, Object composerObject, Object changed) {
    LazyItemScope layoutScope = (LazyItemScope) scopeObject;
    Composer composer = (Composer) composerObject;
    switch (this.caseIndex) {
      case 0:
        // The item is built unless changed & 17 equals 16 and the composer is skipping. With
        // changed 16 the mask gives 16, and a skipping composer jumps to the group end. With
        // changed 17 or 0 the mask gives 17 or 0, and the item is always built.
        if ((((Number) changed).intValue() & 17) != 16 || !composer.getSkipping()) {
          X6.c_2.f(
              TestTagKt.testTag(Modifier.Companion, "APPEARANCE_SHOW_GESTURE_TRAIL_ITEM"),
              isTvDevice ? WindowInsetsSides.NONE : WindowInsetsSides.BOTTOM,
              0.0f, ComposableLambdas.rememberLambda(2108212736, new DebugSwitchContent(1, onToggle, checkedState), composer), composer, 3078, 4);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 1:
        if ((((Number) changed).intValue() & 17) != 16 || !composer.getSkipping()) {
          X6.c_2.f(
              TestTagKt.testTag(Modifier.Companion, "APPEARANCE_VERTICAL_SYSTEM_MARGINS_ITEM"),
              isTvDevice ? WindowInsetsSides.NONE : WindowInsetsSides.BOTTOM,
              0.0f, ComposableLambdas.rememberLambda(143104300, new DebugSwitchContent(3, onToggle, checkedState), composer), composer, 3078, 4);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 2:
        if ((((Number) changed).intValue() & 17) != 16 || !composer.getSkipping()) {
          X6.c_2.f(
              TestTagKt.testTag(Modifier.Companion, "APPEARANCE_HORIZONTAL_SYSTEM_MARGINS_ITEM"),
              isTvDevice ? WindowInsetsSides.NONE : WindowInsetsSides.BOTTOM,
              0.0f, ComposableLambdas.rememberLambda(1931852207, new DebugSwitchContent(4, onToggle, checkedState), composer), composer, 3078, 4);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      default:
        if ((((Number) changed).intValue() & 17) != 16 || !composer.getSkipping()) {
          X6.c_2.f(
              TestTagKt.testTag(Modifier.Companion, "PERSONALIZATION_MAKE_YANDEX_KEYBOARD_BETTER_ITEM"),
              isTvDevice ? WindowInsetsSides.NONE : WindowInsetsSides.BOTTOM,
              0.0f, ComposableLambdas.rememberLambda(1009254600, new SettingsSwitchContent(24, onToggle, checkedState), composer), composer, 3078, 4);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
  }
}

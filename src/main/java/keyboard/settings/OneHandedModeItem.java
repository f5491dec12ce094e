/*
 * Supplies the body of a settings list item whose inner row is DebugSwitchContent case 0, bound to
 * checkedState and onToggle. On each call it reads lockedState during composition and picks the
 * inset side from that value and isTvDevice. It then passes X6.c_2.f a tagged Modifier, the side
 * and the remembered inner lambda.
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
import app.keyboard4.LazyValue;
import composables.ComposableLambdas;

public final class OneHandedModeItem implements ThreeArgFunction {

  /**
   * Its LazyValue must yield a Boolean. A null result would throw NullPointerException at
   * booleanValue().
   */
  public final MutableState lockedState;
  public final boolean isTvDevice;
  public final MutableState checkedState;
  public final Function1 onToggle;

  public OneHandedModeItem(MutableState lockedState, boolean isTvDevice, MutableState checkedState, Function1 onToggle) {
    this.lockedState = lockedState;
    this.isTvDevice = isTvDevice;
    this.checkedState = checkedState;
    this.onToggle = onToggle;
  }

  @Override // app.function.ThreeArgFunction
  public final Object invoke(Object scopeObject, Object composerObject, Object changed) {
    LazyItemScope layoutScope = (LazyItemScope) scopeObject;
    Composer composer = (Composer) composerObject;
    if ((((Number) changed).intValue() & 17) != 16 || !composer.getSkipping()) {
      // BOTTOM is passed only when lockedState yields false and the device is not a TV. Locked
      // false with TV false gives BOTTOM, while locked true or TV true gives NONE.
      X6.c_2.f(
          TestTagKt.testTag(Modifier.Companion, "APPEARANCE_ONE_HANDED_MODE_ITEM"),
          (!((Boolean) ((LazyValue) lockedState.getValue()).get()).booleanValue() && !isTvDevice) ? WindowInsetsSides.BOTTOM : WindowInsetsSides.NONE,
          0.0f, ComposableLambdas.rememberLambda(-1409773645, new DebugSwitchContent(0, onToggle, checkedState), composer), composer, 3078, 4);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}

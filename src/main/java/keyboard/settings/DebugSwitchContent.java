/*
 * Renders one settings or debug row as a two-argument composable callback, choosing the row by
 * caseIndex and binding it to a shared state object and callback. Every branch applies the same
 * skip test on the changed flags and the Composer, then either builds the row or calls
 * skipToGroupEnd. Branches that cast the unwrapped state value to Boolean call h_2.c with a title,
 * an optional subtitle, the value, onToggle, an optional tagged Modifier and two ints. The
 * remaining branches pass the value uncast to a_2.H together with a literal label and hint.
 * DebugItemContent and OneHandedModeItem create instances of this class and hand them their own
 * state and callback.
 */
package keyboard.settings;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.TestTagKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.keyboard4.LazyValue;
import androidx.compose.ui.Modifier;
import math.ArrayUtils;

/**
 * All three fields are final and set once, so an instance renders the same branch for the same
 * state object on every call.
 */
public final class DebugSwitchContent implements Function2 {

  /**
   * Chooses the row: 0 to 28 each have their own branch, and any other value, negative ones
   * included, renders the default row with resource 2132017588.
   */
  public final int caseIndex;
  /**
   * Despite its name, this holds a LazyValue of whatever the row edits. The switch branches cast
   * its get() result to Boolean, while the a_2.H branches pass that result on without a cast.
   */
  public final MutableState enabledState;
  /**
   * Handed unchanged to the row in every branch; this class never calls it itself.
   */
  public final Function1 onToggle;

  /**
   * switchId is stored as caseIndex. Note that the parameters come in the order id, onToggle,
   * state, while the fields are declared as index, state, onToggle.
   */
  public DebugSwitchContent(int switchId, Function1 onToggle, MutableState enabledState) {
    this.caseIndex = switchId;
    this.enabledState = enabledState;
    this.onToggle = onToggle;
  }

  /**
   * composerObject must be a Composer and changed a Number, or the casts throw. Always returns
   * Unit.INSTANCE.
   */
  @Override // app.function.Function2
  public final Object invoke(Object composerObject, Object changed) {
    Unit unit = Unit.INSTANCE;
    switch (this.caseIndex) {
      case 0: {
        // Each branch casts composerObject for itself after the switch has chosen it, so no
        // Composer call happens before caseIndex is known.
        Composer composer = (Composer) composerObject;
        // The row is built unless the low two bits of changed are exactly 2 and composer.getSkipping() is
        // true. With changed 6, 6 & 3 = 2, so x() decides. With changed 1 or 3 the row is always
        // built.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
          // Both strings are looked up only on the building branch, through the composer, so a
          // skipped pass reads no resources.
          String title = ArrayUtils.stringResource(2132017570, composer);
          String subtitle = ArrayUtils.stringResource(2132017549, composer);
          // getValue() is read during composition, so under Compose a change to enabledState
          // recomposes this row. The LazyValue.get() result must be a Boolean or null, or the cast
          // throws ClassCastException.
          com.yandex.passport.internal.h_2.c(title, subtitle, (Boolean) ((LazyValue) enabledState.getValue()).get(), onToggle, TestTagKt.testTag(Modifier.Companion, "APPEARANCE_ONE_HANDED_MODE_SWITCH"), composer, 24576, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 1: {
        Composer composer = (Composer) composerObject;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
          // Unlike case 0, this row has no subtitle: null fills the second slot, and the first int
          // is 24624 rather than the 24576 used by the subtitled rows. DebugItemContent case 0
          // reaches this branch.
          com.yandex.passport.internal.h_2.c(ArrayUtils.stringResource(2132017511, composer), null, (Boolean) ((LazyValue) enabledState.getValue()).get(), onToggle, TestTagKt.testTag(Modifier.Companion, "APPEARANCE_SHOW_GESTURE_TRAIL_SWITCH"), composer, 24624, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 2: {
        Composer composer = (Composer) composerObject;
        // Same shape as case 0: two resource strings, a tagged Modifier and the ints 24576 and 0,
        // differing only in the resource ids and the tag.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
          String title = ArrayUtils.stringResource(2132017568, composer);
          String subtitle = ArrayUtils.stringResource(2132017569, composer);
          com.yandex.passport.internal.h_2.c(title, subtitle, (Boolean) ((LazyValue) enabledState.getValue()).get(), onToggle, TestTagKt.testTag(Modifier.Companion, "APPEARANCE_NAVIGATION_BAR_SWITCH"), composer, 24576, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 3: {
        Composer composer = (Composer) composerObject;
        // Cases 3 and 4 are reached through DebugItemContent cases 1 and 2, which also supply the
        // test tags of the outer items. Both branches pass no subtitle and use the ints 24624 and
        // 0.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
          String title = ArrayUtils.stringResource(2132017591, composer);
          com.yandex.passport.internal.h_2.c(title, null, (Boolean) ((LazyValue) enabledState.getValue()).get(), onToggle, TestTagKt.testTag(Modifier.Companion, "APPEARANCE_VERTICAL_SYSTEM_MARGINS_SWITCH"), composer, 24624, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 4: {
        Composer composer = (Composer) composerObject;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
          String title = ArrayUtils.stringResource(2132017591, composer);
          com.yandex.passport.internal.h_2.c(title, null, (Boolean) ((LazyValue) enabledState.getValue()).get(), onToggle, TestTagKt.testTag(Modifier.Companion, "APPEARANCE_HORIZONTAL_SYSTEM_MARGINS_SWITCH"), composer, 24624, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 5: {
        Composer composer = (Composer) composerObject;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
          // Text row: the get() result goes to a_2.H uncast, with the label first, null second and
          // the hint third. Every a_2.H branch here also passes onToggle, a null sixth argument,
          // the composer and 438, so only the strings and the state differ between them.
          com.yandex.passport.internal.database.a_2.H("Abt first timeout", null, "Seconds", ((LazyValue) enabledState.getValue()).get(), onToggle, null, composer, 438);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 6: {
        Composer composer = (Composer) composerObject;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
          com.yandex.passport.internal.database.a_2.H("Abt periodic timeout", null, "Seconds", ((LazyValue) enabledState.getValue()).get(), onToggle, null, composer, 438);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 7: {
        Composer composer = (Composer) composerObject;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
          // Rows with a literal title (7, 13 to 17, 19 to 21, 24 and 25) pass no test tag: the
          // Modifier slot is null and the ints are 54 and 16. Rows titled from resources instead
          // pass a tagged Modifier with 24576 or 24624 and 0, or, in case 27 and the default, null
          // with 48 and 16.
          com.yandex.passport.internal.h_2.c("Enable tags colorization", null, (Boolean) ((LazyValue) enabledState.getValue()).get(), onToggle, null, composer, 54, 16);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 8: {
        Composer composer = (Composer) composerObject;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
          // Cases 8 to 12 use the same text for label and hint, while cases 5 and 6 give the hint
          // Seconds and case 18 gives a separate instruction hint.
          com.yandex.passport.internal.database.a_2.H("Dictionary config url", null, "Dictionary config url", ((LazyValue) enabledState.getValue()).get(), onToggle, null, composer, 438);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 9: {
        Composer composer = (Composer) composerObject;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
          com.yandex.passport.internal.database.a_2.H("Uniproxy url", null, "Uniproxy url", ((LazyValue) enabledState.getValue()).get(), onToggle, null, composer, 438);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 10: {
        Composer composer = (Composer) composerObject;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
          com.yandex.passport.internal.database.a_2.H("Dictionary config name", null, "Dictionary config name", ((LazyValue) enabledState.getValue()).get(), onToggle, null, composer, 438);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 11: {
        Composer composer = (Composer) composerObject;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
          com.yandex.passport.internal.database.a_2.H("Keyboard config filename", null, "Keyboard config filename", ((LazyValue) enabledState.getValue()).get(), onToggle, null, composer, 438);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 12: {
        Composer composer = (Composer) composerObject;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
          com.yandex.passport.internal.database.a_2.H("Keyboard config url", null, "Keyboard config url", ((LazyValue) enabledState.getValue()).get(), onToggle, null, composer, 438);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 13: {
        Composer composer = (Composer) composerObject;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
          com.yandex.passport.internal.h_2.c("Enable tracking send service test mode", null, (Boolean) ((LazyValue) enabledState.getValue()).get(), onToggle, null, composer, 54, 16);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 14: {
        Composer composer = (Composer) composerObject;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
          com.yandex.passport.internal.h_2.c("Enable suggest statistics logging", null, (Boolean) ((LazyValue) enabledState.getValue()).get(), onToggle, null, composer, 54, 16);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 15: {
        Composer composer = (Composer) composerObject;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
          com.yandex.passport.internal.h_2.c("Enable lifecycle logging", null, (Boolean) ((LazyValue) enabledState.getValue()).get(), onToggle, null, composer, 54, 16);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 16: {
        Composer composer = (Composer) composerObject;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
          com.yandex.passport.internal.h_2.c("Hide launcher icon", null, (Boolean) ((LazyValue) enabledState.getValue()).get(), onToggle, null, composer, 54, 16);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 17: {
        Composer composer = (Composer) composerObject;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
          com.yandex.passport.internal.h_2.c("Use YS Display font", null, (Boolean) ((LazyValue) enabledState.getValue()).get(), onToggle, null, composer, 54, 16);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 18: {
        Composer composer = (Composer) composerObject;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
          // The hint asks for comma-separated ids, but this branch does no parsing; it forwards
          // the raw value and onToggle unchanged.
          com.yandex.passport.internal.database.a_2.H("Test ids", null, "Input test ids (use comma as delimiter)", ((LazyValue) enabledState.getValue()).get(), onToggle, null, composer, 438);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 19: {
        Composer composer = (Composer) composerObject;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
          com.yandex.passport.internal.h_2.c("Auto dump last swipe curve", null, (Boolean) ((LazyValue) enabledState.getValue()).get(), onToggle, null, composer, 54, 16);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 20: {
        Composer composer = (Composer) composerObject;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
          com.yandex.passport.internal.h_2.c("Draw hitbox", null, (Boolean) ((LazyValue) enabledState.getValue()).get(), onToggle, null, composer, 54, 16);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 21: {
        Composer composer = (Composer) composerObject;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
          com.yandex.passport.internal.h_2.c("Enable tap model visualization", null, (Boolean) ((LazyValue) enabledState.getValue()).get(), onToggle, null, composer, 54, 16);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 22: {
        Composer composer = (Composer) composerObject;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
          // As in cases 18 and 23, the label describes a number, yet the raw LazyValue result goes
          // to a_2.H uncast, and this class neither parses nor range-checks it.
          com.yandex.passport.internal.database.a_2.H("Tap model visualization resolution dimension", null, "Tap model visualization resolution dimension (dp)", ((LazyValue) enabledState.getValue()).get(), onToggle, null, composer, 438);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 23: {
        Composer composer = (Composer) composerObject;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
          com.yandex.passport.internal.database.a_2.H("Num of CPU's for tap model visualization", null, "Num of CPU's for tap model visualization", ((LazyValue) enabledState.getValue()).get(), onToggle, null, composer, 438);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 24: {
        Composer composer = (Composer) composerObject;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
          com.yandex.passport.internal.h_2.c("Show rate bar", null, (Boolean) ((LazyValue) enabledState.getValue()).get(), onToggle, null, composer, 54, 16);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 25: {
        Composer composer = (Composer) composerObject;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
          com.yandex.passport.internal.h_2.c("Show ai fix promo bar", null, (Boolean) ((LazyValue) enabledState.getValue()).get(), onToggle, null, composer, 54, 16);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 26: {
        Composer composer = (Composer) composerObject;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
          String title = ArrayUtils.stringResource(2132017602, composer);
          // Uses the same ints, 24624 and 0, as cases 1, 3 and 4, which also pass a tagged
          // Modifier and no subtitle.
          com.yandex.passport.internal.h_2.c(title, null, (Boolean) ((LazyValue) enabledState.getValue()).get(), onToggle, TestTagKt.testTag(Modifier.Companion, "SOUND_AND_VIBRATION_VIBRATE_ON_KEYPRESS_SWITCH"), composer, 24624, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 27: {
        Composer composer = (Composer) composerObject;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
          String title = ArrayUtils.stringResource(2132017603, composer);
          // Untagged row titled from a resource: a null Modifier with the ints 48 and 16, the same
          // as the default branch.
          com.yandex.passport.internal.h_2.c(title, null, (Boolean) ((LazyValue) enabledState.getValue()).get(), onToggle, null, composer, 48, 16);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 28: {
        Composer composer = (Composer) composerObject;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
          String title = ArrayUtils.stringResource(2132017587, composer);
          com.yandex.passport.internal.h_2.c(title, null, (Boolean) ((LazyValue) enabledState.getValue()).get(), onToggle, TestTagKt.testTag(Modifier.Companion, "SOUND_AND_VIBRATION_SOUND_ON_KEYPRESS_SWITH"), composer, 24624, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      default: {
        Composer composer = (Composer) composerObject;
        // Catches every caseIndex outside 0 to 28, so an out-of-range id renders this row instead
        // of failing.
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
          String title = ArrayUtils.stringResource(2132017588, composer);
          com.yandex.passport.internal.h_2.c(title, null, (Boolean) ((LazyValue) enabledState.getValue()).get(), onToggle, null, composer, 48, 16);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
    }
  }
}

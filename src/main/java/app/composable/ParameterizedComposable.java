/*
 * Packages many state holders and click handlers into a two-argument function that Compose can
 * call with a Composer and a changed-flags value. Each of the five constructors fixes index to a
 * value from 0 to 4. Each also places its odd-typed arguments (a Callback, a PaddingValues, a
 * MutableState or an extra Function1) into the shared receiver, leadingContent and trailingContent
 * slots. invoke then casts those slots back according to the same index and forwards everything,
 * in a fixed order, to one rendering function. The ten MutableState fields and eight Function1
 * fields pass through every branch unchanged, so each constructor's slot layout and the casts in
 * invoke must stay in step.
 */
package app.composable;

import app.function.Callback;
import app.function.Function1;
import app.function.Function2;
import app.keyboard.util.KeyboardUiUtils;
import androidx.compose.foundation.layout.PaddingValues;
import app.ui.settings.SettingsUiHelpers;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;

public final class ParameterizedComposable implements Function2 {

  /**
   * Fixed by whichever constructor was used: 0, 3, 1, 2 and 4 in declaration order. It is never
   * changed afterwards. invoke's switch reads it, and index 4 lands in the default branch.
   */
  public final int index;
  /**
   * Type depends on index: Callback for 0, PaddingValues for 1, and Function1 for 2, 3 and 4.
   */
  public final Object receiver;
  /**
   * The ten state holders are stored as given and handed on in this field order by every branch of
   * invoke. This class neither reads nor writes them itself.
   */
  public final MutableState modifierState;
  public final MutableState contentState;
  public final MutableState titleState;
  public final MutableState subtitleState;
  public final MutableState iconState;
  public final MutableState colorState;
  public final MutableState shapeState;
  public final MutableState elevationState;
  public final MutableState enabledState;
  public final MutableState selectedState;
  /**
   * The eight click handlers are likewise stored and forwarded without being called here. In each
   * rendering call they come after all the state holders.
   */
  public final Function1 onFirstClick;
  public final Function1 onSecondClick;
  public final Function1 onThirdClick;
  public final Function1 onFourthClick;
  public final Function1 onFifthClick;
  public final Function1 onSixthClick;
  public final Function1 onSeventhClick;
  public final Function1 onEighthClick;
  /**
   * PaddingValues for index 4; Callback for every other index.
   */
  public final Object leadingContent;
  /**
   * Callback for 0 and 1, PaddingValues for 2, and Y_2 for 3 and 4.
   */
  public final Object trailingContent;
  /**
   * The caller's changed-flags value. invoke derives the last flags argument from it through
   * w_2.E, either directly or after OR-ing in 1.
   */
  public final int changedFlags;

  /**
   * Serves index 0: leadingContent, trailingContent and receiver all take Callbacks. invoke case 0
   * casts them back in that same order.
   */
  public ParameterizedComposable(MutableState modifierState, MutableState contentState, MutableState titleState,
      MutableState subtitleState, MutableState iconState, MutableState colorState, MutableState shapeState,
      MutableState elevationState, MutableState enabledState, MutableState selectedState, Function1 onFirstClick,
      Function1 onSecondClick, Function1 onThirdClick, Function1 onFourthClick,
      Function1 onFifthClick, Function1 onSixthClick,
      Function1 onSeventhClick, Function1 onEighthClick, Callback leadingContent,
      Callback trailingContent, Callback receiver, int defaultChanged,
      int changedFlags) {
    this.index = 0;
    this.modifierState = modifierState;
    this.contentState = contentState;
    this.titleState = titleState;
    this.subtitleState = subtitleState;
    this.iconState = iconState;
    this.colorState = colorState;
    this.shapeState = shapeState;
    this.elevationState = elevationState;
    this.enabledState = enabledState;
    this.selectedState = selectedState;
    this.onFirstClick = onFirstClick;
    this.onSecondClick = onSecondClick;
    this.onThirdClick = onThirdClick;
    this.onFourthClick = onFourthClick;
    this.onFifthClick = onFifthClick;
    this.onSixthClick = onSixthClick;
    this.onSeventhClick = onSeventhClick;
    this.onEighthClick = onEighthClick;
    this.leadingContent = leadingContent;
    this.trailingContent = trailingContent;
    this.receiver = receiver;
    this.changedFlags = changedFlags;
  }

  /**
   * Serves index 3: a MutableState goes into trailingContent, a Function1 into receiver and a
   * Callback into leadingContent, matching the casts in invoke case 3.
   */
  public ParameterizedComposable(MutableState modifierState, MutableState contentState, MutableState titleState,
      MutableState subtitleState, MutableState iconState, MutableState colorState, MutableState shapeState,
      MutableState elevationState, MutableState enabledState, MutableState selectedState,
      MutableState trailingContent, Function1 onFirstClick, Function1 onSecondClick,
      Function1 onThirdClick, Function1 onFourthClick, Function1 onFifthClick,
      Function1 onSixthClick, Function1 onSeventhClick,
      Function1 onEighthClick, Function1 receiver, Callback leadingContent,
      int defaultChanged, int changedFlags) {
    this.index = 3;
    this.modifierState = modifierState;
    this.contentState = contentState;
    this.titleState = titleState;
    this.subtitleState = subtitleState;
    this.iconState = iconState;
    this.colorState = colorState;
    this.shapeState = shapeState;
    this.elevationState = elevationState;
    this.enabledState = enabledState;
    this.selectedState = selectedState;
    this.trailingContent = trailingContent;
    this.onFirstClick = onFirstClick;
    this.onSecondClick = onSecondClick;
    this.onThirdClick = onThirdClick;
    this.onFourthClick = onFourthClick;
    this.onFifthClick = onFifthClick;
    this.onSixthClick = onSixthClick;
    this.onSeventhClick = onSeventhClick;
    this.onEighthClick = onEighthClick;
    this.receiver = receiver;
    this.leadingContent = leadingContent;
    this.changedFlags = changedFlags;
  }

  /**
   * Serves index 1: the PaddingValues goes into receiver, which invoke case 1 casts back to
   * PaddingValues.
   */
  public ParameterizedComposable(PaddingValues settingsKey, MutableState modifierState, MutableState contentState,
      MutableState titleState, MutableState subtitleState, MutableState iconState,
      MutableState colorState, MutableState shapeState, MutableState elevationState,
      MutableState enabledState, MutableState selectedState, Function1 onFirstClick,
      Function1 onSecondClick, Function1 onThirdClick,
      Function1 onFourthClick, Function1 onFifthClick,
      Function1 onSixthClick, Function1 onSeventhClick,
      Function1 onEighthClick, Callback leadingContent,
      Callback trailingContent, int changedFlags) {
    this.index = 1;
    // receiver is typed Object, so the compiler does not check this pairing. A mismatch would only
    // show up as a ClassCastException when invoke runs.
    this.receiver = settingsKey;
    this.modifierState = modifierState;
    this.contentState = contentState;
    this.titleState = titleState;
    this.subtitleState = subtitleState;
    this.iconState = iconState;
    this.colorState = colorState;
    this.shapeState = shapeState;
    this.elevationState = elevationState;
    this.enabledState = enabledState;
    this.selectedState = selectedState;
    this.onFirstClick = onFirstClick;
    this.onSecondClick = onSecondClick;
    this.onThirdClick = onThirdClick;
    this.onFourthClick = onFourthClick;
    this.onFifthClick = onFifthClick;
    this.onSixthClick = onSixthClick;
    this.onSeventhClick = onSeventhClick;
    this.onEighthClick = onEighthClick;
    this.leadingContent = leadingContent;
    this.trailingContent = trailingContent;
    this.changedFlags = changedFlags;
  }

  /**
   * Serves index 2: the PaddingValues goes into trailingContent and extraClick into receiver,
   * matching invoke case 2.
   */
  public ParameterizedComposable(PaddingValues settingsKey, MutableState modifierState, MutableState contentState,
      MutableState titleState, MutableState subtitleState, MutableState iconState,
      MutableState colorState, MutableState shapeState, MutableState elevationState,
      MutableState enabledState, MutableState selectedState,
      Function1 onFirstClick, Function1 onSecondClick,
      Function1 onThirdClick, Function1 onFourthClick,
      Function1 onFifthClick, Function1 onSixthClick,
      Function1 onSeventhClick, Function1 onEighthClick,
      Function1 extraClick, Callback leadingContent,
      int changedFlags) {
    this.index = 2;
    // leadingContent still holds a Callback here, which case 2 casts back as its last content
    // argument.
    this.trailingContent = settingsKey;
    this.modifierState = modifierState;
    this.contentState = contentState;
    this.titleState = titleState;
    this.subtitleState = subtitleState;
    this.iconState = iconState;
    this.colorState = colorState;
    this.shapeState = shapeState;
    this.elevationState = elevationState;
    this.enabledState = enabledState;
    this.selectedState = selectedState;
    this.onFirstClick = onFirstClick;
    this.onSecondClick = onSecondClick;
    this.onThirdClick = onThirdClick;
    this.onFourthClick = onFourthClick;
    this.onFifthClick = onFifthClick;
    this.onSixthClick = onSixthClick;
    this.onSeventhClick = onSeventhClick;
    this.onEighthClick = onEighthClick;
    this.receiver = extraClick;
    this.leadingContent = leadingContent;
    this.changedFlags = changedFlags;
  }

  /**
   * Serves index 4: the PaddingValues goes into leadingContent, trailingContent holds a Y_2, and
   * extraClick goes into receiver, as the default branch of invoke expects.
   */
  public ParameterizedComposable(PaddingValues settingsKey, MutableState modifierState, MutableState contentState,
      MutableState titleState, MutableState subtitleState, MutableState iconState,
      MutableState colorState, MutableState shapeState, MutableState elevationState,
      MutableState enabledState, MutableState selectedState, MutableState trailingContent,
      Function1 onFirstClick, Function1 onSecondClick,
      Function1 onThirdClick, Function1 onFourthClick,
      Function1 onFifthClick, Function1 onSixthClick,
      Function1 onSeventhClick, Function1 onEighthClick,
      Function1 extraClick, int changedFlags) {
    this.index = 4;
    // This constructor takes no Callback at all. Its three Object slots hold a PaddingValues, a
    // MutableState and a Function1.
    this.leadingContent = settingsKey;
    this.modifierState = modifierState;
    this.contentState = contentState;
    this.titleState = titleState;
    this.subtitleState = subtitleState;
    this.iconState = iconState;
    this.colorState = colorState;
    this.shapeState = shapeState;
    this.elevationState = elevationState;
    this.enabledState = enabledState;
    this.selectedState = selectedState;
    this.trailingContent = trailingContent;
    this.onFirstClick = onFirstClick;
    this.onSecondClick = onSecondClick;
    this.onThirdClick = onThirdClick;
    this.onFourthClick = onFourthClick;
    this.onFifthClick = onFifthClick;
    this.onSixthClick = onSixthClick;
    this.onSeventhClick = onSeventhClick;
    this.onEighthClick = onEighthClick;
    this.receiver = extraClick;
    this.changedFlags = changedFlags;
  }

  // Dispatches to the composable chosen by the constructor that was used.
  @Override
  public Object invoke(Object composer, Object y) {
    int idx = this.index;
    // Cast up front because every branch passes the composer on. A non-Composer argument fails
    // here, before any rendering starts.
    Composer composer2 = (Composer) composer;
    switch(idx) {
      case 0:
        // Cases 0 and 3 pass two flag words, w_2.E(1) and w_2.E(changedFlags), while cases 1, 2
        // and 4 pass a single word, w_2.E(changedFlags | 1). Worked example with changedFlags = 6:
        // the single-word cases compute w_2.E(7), and the two-word cases compute w_2.E(1) and
        // w_2.E(6).
        int i = w_2.E(1);
        int i2 = this.changedFlags;
        int i3 = w_2.E(i2);
        // The three Object slots are cast to Callback in the order leadingContent,
        // trailingContent, receiver, matching how the first constructor assigned them.
        SettingsUiHelpers.renderSoundAndVibrationContent(
                this.modifierState, this.contentState, this.titleState,
                this.subtitleState, this.iconState, this.colorState,
                this.shapeState, this.elevationState, this.enabledState,
                this.selectedState, this.onFirstClick, this.onSecondClick,
                this.onThirdClick, this.onFourthClick, this.onFifthClick,
                this.onSixthClick, this.onSeventhClick, this.onEighthClick,
                (Callback) this.leadingContent,
                (Callback) this.trailingContent,
                (Callback) this.receiver,
                composer2, i, i3);
        // Every branch returns Unit.INSTANCE, so the call is made only for its rendering.
        return Unit.INSTANCE;
      case 1:
        int i5 = this.changedFlags;
        // OR-ing in 1 always sets the low bit: 0 becomes 1 and 4 becomes 5, while an odd value
        // such as 3 stays 3.
        int i4 = w_2.E(i5 | 1);
        // receiver is cast to PaddingValues and passed first, ahead of the ten states. Both
        // Callbacks come last, just before the composer.
        SettingsUiHelpers.renderDialogContent(
                (PaddingValues) this.receiver, this.modifierState,
                this.contentState, this.titleState, this.subtitleState, this.iconState,
                this.colorState, this.shapeState, this.elevationState, this.enabledState,
                this.selectedState, this.onFirstClick, this.onSecondClick,
                this.onThirdClick, this.onFourthClick, this.onFifthClick,
                this.onSixthClick, this.onSeventhClick, this.onEighthClick,
                (Callback) this.leadingContent,
                (Callback) this.trailingContent,
                composer2, i4);
        return Unit.INSTANCE;
      case 2:
        int i8 = this.changedFlags;
        int i7 = w_2.E(i8 | 1);
        // Here trailingContent carries the PaddingValues and receiver the extra Function1.
        com.bumptech.glide.d_2.d(
                (PaddingValues) this.trailingContent, this.modifierState,
                this.contentState, this.titleState, this.subtitleState, this.iconState,
                this.colorState, this.shapeState, this.elevationState, this.enabledState,
                this.selectedState, this.onFirstClick, this.onSecondClick, this.onThirdClick,
                this.onFourthClick, this.onFifthClick, this.onSixthClick, this.onSeventhClick,
                this.onEighthClick, (Function1) this.receiver,
                (Callback) this.leadingContent,
                composer2, i7);
        return Unit.INSTANCE;
      case 3:
        int i10 = w_2.E(1);
        int i11 = this.changedFlags;
        int i12 = w_2.E(i11);
        // trailingContent is passed as a MutableState right after selectedState, and receiver as a
        // Function1 after the eight clicks. This call therefore takes eleven state holders and
        // nine handlers.
        KeyboardUiUtils.KeysSettingsContent(
                this.modifierState, this.contentState, this.titleState, this.subtitleState,
                this.iconState, this.colorState, this.shapeState, this.elevationState,
                this.enabledState, this.selectedState, (MutableState) this.trailingContent,
                this.onFirstClick, this.onSecondClick, this.onThirdClick, this.onFourthClick,
                this.onFifthClick, this.onSixthClick, this.onSeventhClick, this.onEighthClick,
                (Function1) this.receiver,
                (Callback) this.leadingContent,
                composer2, i10, i12);
        return Unit.INSTANCE;
      // Reached for index 4: leadingContent carries the PaddingValues, and receiver holds the extra
      // click, passed after onEighthClick.
      default:
        // Uses the same single-word flag derivation as cases 1 and 2.
        int i13 = this.changedFlags;
        int i14 = w_2.E(i13 | 1);
        // The eighth click and the extra click from receiver become the eighth and ninth handlers,
        // passed right before the composer.
        Function1 function1 = this.onEighthClick;
        Function1 extraClick = (Function1) this.receiver;
        // Like case 3, this call receives trailingContent as an eleventh state holder. It differs
        // by taking the PaddingValues first and no Callback.
        KeyboardUiUtils.SettingsItemRow(
                (PaddingValues) this.leadingContent,
                this.modifierState,
                this.contentState,
                this.titleState,
                this.subtitleState,
                this.iconState,
                this.colorState,
                this.shapeState,
                this.elevationState,
                this.enabledState,
                this.selectedState,
                (MutableState) this.trailingContent,
                this.onFirstClick,
                this.onSecondClick,
                this.onThirdClick,
                this.onFourthClick,
                this.onFifthClick,
                this.onSixthClick,
                this.onSeventhClick,
                function1,
                extraClick,
                composer2, i14);
        return Unit.INSTANCE;
    }
  }

}

/*
 * Takes a Composer and an int, picks one of seven composable calls by kind, and passes it the four
 * stored values, cast to the types that call needs. Case 0 draws screen content through
 * FenladexUi.content, case 1 dictionary content and case 2 scroll content through ScreenHelpers.
 * Cases 3 to 5 and the default branch pass their values to other helpers. The fields are set once
 * in a constructor and read on every invoke, so the kind and the runtime types of the stored
 * values must agree; if they don't, the cast throws ClassCastException only when invoke runs.
 */
package app.fenladex;

import app.style3.BackgroundSettingsState;
import kotlin.Unit;
import app.spinner.ColorPickerViewModel;
import app.compose.DictionaryViewModel;
import app.function.Callback;
import app.function.Function1;
import app.function.Function2;
import app.function.ThreeArgFunction;
import app.keyboard.model.KeyDescriptor;
import app.compose.screens.ScrollState;
import screens.ScreenHelpers;
import state.ScreenState;
import app.keyboard.style.StyleViewModel;
import app.themes.ai.ThemeEditorViewModel;
import androidx.compose.ui.Modifier;

public final class ComposeActionLambda implements Function2 {

    /**
     * Selects the branch in invoke. Values 0 to 5 each have their own case, and any other value
     * runs the default branch, including the 6 set by the BackgroundSettingsState constructor.
     */
    public final int kind;
    /**
     * Every case passes this callback on, but at a different position: second in cases 0 to 4,
     * third in case 5 and first in the default branch.
     */
    public final Callback lambdaArg;
    /**
     * The model object for the chosen case: ScreenState (0), DictionaryViewModel (1), ScrollState
     * (2), KeyDescriptor (3), ThemeEditorViewModel (4), StyleViewModel (5) or
     * BackgroundSettingsState (default).
     */
    public final Object argument;
    /**
     * Read as a Callback in every case except 2, where it must be a MutableState.
     */
    public final Object secondArgument;
    /**
     * Read as a Modifier in cases 0 and 3, a Callback in 1 and 4, a Function1 in 2, a
     * ColorPickerViewModel in 5 and a ThreeArgFunction in the default branch.
     */
    public final Object thirdArgument;

    /**
     * Stores the values for any kind without checking them. The caller must pass objects that
     * match the casts in that kind's case.
     */
    public ComposeActionLambda(Object argument, Callback lambdaArg, Object secondArgument, Object thirdArgument, int i, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.lambdaArg = lambdaArg;
        this.secondArgument = secondArgument;
        this.thirdArgument = thirdArgument;
    }

    /**
     * Sets kind to 6, which has no case label and so runs the default branch. That branch reads
     * argument, secondArgument and thirdArgument as BackgroundSettingsState, Callback and
     * ThreeArgFunction, the same types this constructor takes.
     */
    public ComposeActionLambda(Callback lambdaArg, BackgroundSettingsState argument, ThreeArgFunction thirdArgument, Callback secondArgument, int i) {
        this.kind = 6;
        this.lambdaArg = lambdaArg;
        this.argument = argument; // BackgroundSettingsState
        this.thirdArgument = thirdArgument; // ThreeArgFunction
        this.secondArgument = secondArgument; // Callback
    }

    /**
     * Sets kind to 5. Case 5 reads argument as StyleViewModel and thirdArgument as
     * ColorPickerViewModel, which match this constructor's parameter types.
     */
    public ComposeActionLambda(StyleViewModel argument, ColorPickerViewModel thirdArgument, Callback lambdaArg, Callback secondArgument, int i) {
        this.kind = 5;
        this.argument = argument; // StyleViewModel
        this.thirdArgument = thirdArgument; // ColorPickerViewModel
        this.lambdaArg = lambdaArg; // Callback
        this.secondArgument = secondArgument; // Callback
    }

    /**
     * p1 must be the Composer and p2 a non-null Integer. Each case casts p2 and calls getClass()
     * on it, so a null or non-Integer p2 throws before any drawing. Every case returns Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                // The result of w_2.E becomes the last argument of the call this case makes. Cases
                // 0 to 3 and the default branch pass 1, case 4 passes 9 and case 5 passes 73.
                int i = androidx.compose.runtime.w_2.E(1);
                Callback secondCallback = (Callback) this.secondArgument;
                // Here thirdArgument must be exactly a Modifier, while case 3 accepts any
                // Modifier.
                Modifier modifier = (Modifier) this.thirdArgument;
                FenladexUi.content((ScreenState) this.argument, this.lambdaArg, secondCallback, modifier, composer, i);
                return Unit.INSTANCE;
            }

            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                int i2 = androidx.compose.runtime.w_2.E(1);
                DictionaryViewModel dictionary = (DictionaryViewModel) this.argument;
                Callback secondCallback = (Callback) this.secondArgument;
                Callback thirdCallback = (Callback) this.thirdArgument;
                Callback callbackArg = this.lambdaArg;
                ScreenHelpers.dictionaryContent(dictionary, callbackArg, secondCallback, thirdCallback, composer, i2);

                return Unit.INSTANCE;
            }

            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                int i3 = androidx.compose.runtime.w_2.E(1);
                ScrollState scroll = (ScrollState) this.argument;
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.secondArgument;
                Function1 scaffoldContent = (Function1) this.thirdArgument;
                Callback callbackArg = this.lambdaArg;
                ScreenHelpers.scrollContent(scroll, callbackArg, state, scaffoldContent, composer, i3);
                return Unit.INSTANCE;
            }

            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                int i3_2 = androidx.compose.runtime.w_2.E(1);
                KeyDescriptor keyDescriptor = (KeyDescriptor) this.argument;
                Callback actionCallback = this.lambdaArg;
                Callback processCallback = (Callback) this.secondArgument;
                Modifier modifier = (Modifier) this.thirdArgument;
                com.yandex.passport.internal.ui.a_2.k(keyDescriptor, actionCallback, processCallback, modifier, composer, i3_2);
                return Unit.INSTANCE;
            }

            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                int i4 = androidx.compose.runtime.w_2.E(9);
                ThemeEditorViewModel themeEditor = (ThemeEditorViewModel) this.argument;
                Callback sendCallback = (Callback) this.secondArgument;
                Callback state = (Callback) this.thirdArgument;
                Callback displayCallback = this.lambdaArg;
                com.yandex.passport.common.util.j_2.b(themeEditor, displayCallback, sendCallback, state, composer, i4);
                return Unit.INSTANCE;
            }

            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                int i5 = androidx.compose.runtime.w_2.E(73);
                StyleViewModel styleViewModel = (StyleViewModel) this.argument;
                ColorPickerViewModel colorPickerViewModel = (ColorPickerViewModel) this.thirdArgument;
                Callback callbackA = this.lambdaArg;
                Callback callbackB = (Callback) this.secondArgument;
                // Unlike the other cases, the two view models come first here and lambdaArg is
                // third.
                com.yandex.passport.data.network.core.d_2.e(styleViewModel, colorPickerViewModel, callbackA, callbackB, composer, i5);
                return Unit.INSTANCE;
            }

            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                ((Integer) p2).getClass();
                int i5_2 = androidx.compose.runtime.w_2.E(1);
                BackgroundSettingsState bgState = (BackgroundSettingsState) this.argument;
                Callback callbackArg = this.lambdaArg;
                ThreeArgFunction contentFn = (ThreeArgFunction) this.thirdArgument;
                Callback footerCallback = (Callback) this.secondArgument;
                // Here lambdaArg goes first and the state object second, the reverse of cases 0 to
                // 4.
                com.yandex.passport.common.util.e_2.e(callbackArg, bgState, contentFn, footerCallback, composer, i5_2);
                return Unit.INSTANCE;
            }
        }
    }
}

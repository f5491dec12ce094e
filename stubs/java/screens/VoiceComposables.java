// Stand-in: the voice screen's composable (app.auth.ui.ContentLambda kind 3 is its restart lambda), not in the tree; plain: draws nothing.
package screens;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The voice screen, in compiled composable form (the composer and the change flags follow the arguments). */
public final class VoiceComposables {
    private VoiceComposables() {
    }

    /** The screen of a passport.state.VoiceViewModel, its event callback and its back callback. */
    public static void VoiceScreen(Object viewModel, Function1 onEvent, Function0 onBack, Composer composer, int changed) {
    }
}

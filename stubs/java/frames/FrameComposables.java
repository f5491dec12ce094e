// Stand-in: the frame composable (app.auth.ui.ContentLambda kind 7 is its restart lambda), not in the tree; plain: draws nothing.
package frames;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The frame, in compiled composable form (the composer and the change flags follow the arguments). */
public final class FrameComposables {
    private FrameComposables() {
    }

    /** A frame round its content, with two callbacks. */
    public static void Frame(Function2 content, Function0 first, Function0 second, Composer composer, int changed) {
    }
}

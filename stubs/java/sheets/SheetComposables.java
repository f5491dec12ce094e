// Stand-in: the prompt sheet's composable (app.auth.ui.ContentLambda kind 5 is its restart lambda), not in the tree; plain: draws nothing.
package sheets;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import prompts.PromptModel;

/** The prompt sheet, in compiled composable form (the composer and the change flags follow the arguments). */
public final class SheetComposables {
    private SheetComposables() {
    }

    /** The sheet of a prompt and its two callbacks. */
    public static void Sheet(PromptModel prompt, Function0 first, Function0 second, Composer composer, int changed) {
    }
}

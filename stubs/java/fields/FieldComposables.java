// Stand-in: the input field's composable (app.auth.ui.ContentLambda kind 6 is its restart lambda), not in the tree; plain: draws nothing.
package fields;

import androidx.compose.runtime.Composer;
import core.FieldModel;
import kotlin.jvm.functions.Function1;

/** The input field, in compiled composable form (the composer and the change flags follow the arguments). */
public final class FieldComposables {
    private FieldComposables() {
    }

    /** The field of a model, its text and the callback its changes go to. */
    public static void Field(FieldModel model, String text, Function1 onChange, Composer composer, int changed) {
    }
}

package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Compose's remembered composable lambdas for callers that hold the composer. */
public final class ComposableLambdas {

    private ComposableLambdas() {
    }

    /** block (a Function taking the composer and the changed flags last) as a tracked composable lambda. */
    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    /** rememberLambda under the name the glide c_2 hub and PassportUiHelpers call it by. */
    public static ComposableLambda create(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }

    /** rememberLambda under the name the flags screen's content calls it by. */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }

    /** rememberLambda under the name the composition lambdas (app.ui.ComposeLambda) call it by. */
    public static ComposableLambda rememberBlock(int key, Object block, Composer composer) {
        return rememberLambda(key, block, composer);
    }
}

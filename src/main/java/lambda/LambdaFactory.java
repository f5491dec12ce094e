package lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The composable-lambda wrapper that compiled composables put around a content lambda they pass
 * on: the compose runtime's rememberComposableLambda (tracked, remembered under [key] in the
 * calling group), under the short names the settings screens call it by.
 */
public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static ComposableLambdaImpl create(int key, Object block, Composer composer) {
        return (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static ComposableLambdaImpl remember(int key, Object block, Composer composer) {
        return create(key, block, composer);
    }
}

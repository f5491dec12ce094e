package a0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * compose-runtime's rememberComposableLambda under the shrunk name the code calls it by (a0.e_2.d):
 * the composable lambda remembered at the caller's group under the given key, tracked for recomposition.
 */
public final class e_2 {

    private e_2() {
    }

    public static ComposableLambda d(int key, Object block, Composer composer) {
        // 54: key and tracked are static arguments (their "changed" bits say so).
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}

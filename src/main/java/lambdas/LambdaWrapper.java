package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A composable lambda (Compose's ComposableLambdaImpl, built with its key, body and tracking
 * flag) under the name the settings pages make theirs by; called as a composable with no
 * parameter or with one (a lazy list item's scope).
 */
public final class LambdaWrapper implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    private final ComposableLambdaImpl lambda;

    public LambdaWrapper(int key, Object block, boolean tracked) {
        this.lambda = new ComposableLambdaImpl(key, tracked, block);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return lambda.invoke((Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return lambda.invoke(scope, (Composer) composer, (Integer) changed);
    }
}

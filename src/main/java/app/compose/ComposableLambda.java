package app.compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * A composable content lambda with a receiver (a lazy-list item's LazyItemScope, the composer and the
 * changed flags), built as Compose builds one: a ComposableLambdaImpl under the compiler's key, so
 * that the block's recomposition is tracked. The settings lists hand it to LazyListScope.item.
 */
public final class ComposableLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, kotlin.Unit> {
    public final ComposableLambdaImpl lambda;

    public ComposableLambda(int key, Object block, boolean tracked) {
        this.lambda = new ComposableLambdaImpl(key, tracked, block);
    }

    @Override
    public kotlin.Unit invoke(Object scope, Object composer, Object changed) {
        lambda.invoke(scope, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }
}

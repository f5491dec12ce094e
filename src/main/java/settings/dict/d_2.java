package settings.dict;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * compose-runtime's ComposableLambda as the dictionary screens' rows build it (Kotlin names it by
 * the typealias a0.d_2, which Java can't see): made from (key, block, tracked), it forwards every
 * call to the runtime's ComposableLambdaImpl, which tracks the recompositions.
 */
public final class d_2 implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    public final ComposableLambdaImpl lambda;

    public d_2(int key, Object block, boolean tracked) {
        this.lambda = new ComposableLambdaImpl(key, tracked, block);
    }

    /** The content without a receiver: (composer, changed). */
    @Override
    public Object invoke(Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function2) lambda).invoke(composer, changed);
    }

    /** The content of a scope (an item, a row): (scope, composer, changed). */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return ((kotlin.jvm.functions.Function3) lambda).invoke(scope, composer, changed);
    }
}

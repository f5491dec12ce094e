package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** The fold step that adds one context element to the context folded so far. */
public final class CombineElement {
    public static final Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> combiner =
            (acc, element) -> acc.plus(element);

    private CombineElement() {
    }
}

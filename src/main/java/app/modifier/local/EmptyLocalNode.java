package app.modifier.local;

import paint.PaintUtils;

/**
 * Provides no keys. Because contains is always false, callers that test contains first never reach
 * get.
 */
public final class EmptyLocalNode extends PaintUtils {
    public static final EmptyLocalNode INSTANCE = new EmptyLocalNode();

    @Override // app.paint.PaintUtils
    public final Object get(FunctionHolder functionHolder) {
        throw new IllegalStateException("");
    }

    @Override // app.paint.PaintUtils
    public final boolean contains(FunctionHolder functionHolder) {
        return false;
    }
}

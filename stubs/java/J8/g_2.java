// Stand-in: the sign-in SDK's start-up task (kind 5 of a shrunk task class), not in the tree; a plain stand-in that does nothing.
package J8;

import android.content.Context;

/**
 * The background task that InternalUtils.initializeApplication starts on its own thread once the
 * sign-in SDK's properties are built (with those properties, the context and the metrics reporter).
 * The SDK's own work is not in the tree: the task finishes at once.
 */
public final class g_2 implements Runnable {
    public final Object properties;
    public final Context context;
    public final Object reporter;
    public final int kind;

    public g_2(Object properties, Context context, Object reporter, int kind) {
        this.properties = properties;
        this.context = context;
        this.reporter = reporter;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

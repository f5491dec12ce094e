package app.ui.components;

import kotlin.jvm.functions.Function1;

/** A scroll state made again from its saved position (the restore half of the state's saver). */
public final class StateRestoreLambdas implements Function1<Object, Object> {
    public static final StateRestoreLambdas RESTORE = new StateRestoreLambdas();

    @Override
    public Object invoke(Object saved) {
        return new LazyListScrollState((Integer) saved);
    }
}

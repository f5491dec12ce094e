package app.ui.components;

import kotlin.jvm.functions.Function2;

/**
 * What a scroll state keeps across recreation: its position (the save half of the state's saver,
 * called with the saver scope and the state).
 */
public final class StateSaveLambdas implements Function2<Object, Object, Object> {
    public static final StateSaveLambdas SAVE = new StateSaveLambdas();

    @Override
    public Object invoke(Object scope, Object state) {
        return ((LazyListScrollState) state).getFirstVisibleItemIndex();
    }
}

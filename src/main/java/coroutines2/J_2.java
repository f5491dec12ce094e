package coroutines2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' Dispatchers under its shrunk name: a is Dispatchers.Default. */
public final class J_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    /** Dispatchers.Main (the attach-scoped lottie work runs there). */
    public static final CoroutineDispatcher b = Dispatchers.getMain();

    private J_2() {
    }
}

package na;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' IO scheduler under its shrunk name: c is Dispatchers.IO. */
public final class c_2 {
    public static final CoroutineDispatcher c = Dispatchers.getIO();

    private c_2() {
    }
}

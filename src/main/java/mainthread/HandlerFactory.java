/*
 * Tries to build an asynchronous Handler for a Looper, choosing the mechanism by API level. The
 * static initializer applies it to the main looper and wraps the result in a HandlerContext. If
 * that fails, it keeps a Failure instead of throwing.
 */
package mainthread;

import kotlin.Result.Failure;
import kotlinx.coroutines.android.HandlerContext;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;

public abstract class HandlerFactory {
    public static final int defaultValue;
    private static volatile Choreographer choreographer;

    static {
        defaultValue = 0;
        Object result;
        try {
            result = new HandlerContext(createMainHandler(Looper.getMainLooper()), null);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        HandlerContext main = (HandlerContext) (result instanceof Failure ? null : result);
    }

    public static final Handler createMainHandler(Looper looper) {
        try {
            // From API 28 on, the createAsync factory is found by reflection and invoked
            // statically with the looper.
            if (Build.VERSION.SDK_INT >= 28) {
                Class[] parameterTypes = {Looper.class};
                return (Handler) Handler.class.getDeclaredMethod("createAsync", parameterTypes).invoke(null, looper);
            }
            Constructor<Handler> declaredConstructor;
            try {
                // Older levels use the constructor whose boolean argument marks the handler as
                // async. If that constructor is absent, a plain synchronous Handler is returned
                // instead.
                Class[] parameterTypes = {Looper.class, Handler.Callback.class, boolean.class};
                declaredConstructor = Handler.class.getDeclaredConstructor(parameterTypes);
            } catch (NoSuchMethodException e) {
                return new Handler(looper);
            }
            return declaredConstructor.newInstance(looper, null, Boolean.TRUE);
        } catch (Throwable thrown) {
            // Any other reflection failure propagates unchecked and unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

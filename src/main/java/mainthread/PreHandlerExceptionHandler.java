/*
 * Coroutine exception handler that, on API 26 and 27 only, forwards each exception to the
 * uncaught-exception pre-handler obtained through reflection on Thread. On any other API level,
 * handleException does nothing. The reflective lookup runs once, and its outcome, a Method or
 * null, is cached in preHandler.
 */
package mainthread;

import android.os.Build;

import coroutines2.EmptyContext;
import coroutines2.ExceptionHandler;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import coroutines.AbstractElement;

public final class PreHandlerExceptionHandler extends AbstractElement implements ExceptionHandler {
    /**
     * Holding this object itself means the lookup has not run yet. Null after the lookup means no
     * usable method exists, and the lookup is never retried.
     */
    private volatile Object preHandler = this;

    public PreHandlerExceptionHandler() {
        super(EmptyContext.INSTANCE);
    }

    @Override
    public final void handleException(Throwable t) {
        try {
            Method m;
            if (26 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < 28) {
                Object h = this.preHandler;
                if (h != this) {
                    m = (Method) h;
                } else {
                    try {
                        Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                        // Only a public static method is accepted, because it is invoked with a
                        // null receiver.
                        if (Modifier.isPublic(declaredMethod.getModifiers()) && Modifier.isStatic(declaredMethod.getModifiers())) {
                            m = declaredMethod;
                        } else {
                            m = null;
                        }
                    } catch (Throwable e) {
                        m = null;
                    }
                    this.preHandler = m;
                }
                Object result = null;
                if (m != null) {
                    result = m.invoke(null, new Object[0]);
                }
                // When the method is missing or the result is not a handler, the exception is not
                // forwarded anywhere.
                Thread.UncaughtExceptionHandler eh = result instanceof Thread.UncaughtExceptionHandler
                        ? (Thread.UncaughtExceptionHandler) result : null;
                if (eh != null) {
                    eh.uncaughtException(Thread.currentThread(), t);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

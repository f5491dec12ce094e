package androidx.core.app;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * androidx.core's activity recreator (package-private there) under its shrunk name: the reflected
 * ActivityThread members of the pre-28 relaunch and the main-thread handler. The members are not
 * looked up here, so they stay null and a relaunch falls back to Activity.recreate().
 */
public final class h_2 {
    public static final Handler g = new Handler(Looper.getMainLooper());
    public static Field b;
    public static Field c;
    public static Method d;
    public static Method e;
    public static Method f;

    private h_2() {
    }
}

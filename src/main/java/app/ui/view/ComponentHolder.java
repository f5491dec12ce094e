/*
 * Lazily creates and caches one Coil ImageLoader for the process using double-checked locking. The
 * fast path is a lock-free read of the volatile field. On a miss, a second read inside a lock on
 * INSTANCE ensures only one thread creates the loader. imageLoader only forwards to getComponent.
 */
package app.ui.view;

import android.content.Context;

import coil.Coil;
import coil.ImageLoader;

public final class ComponentHolder {
    public static volatile ImageLoader cachedComponent;
    public static final ComponentHolder INSTANCE = new ComponentHolder();

    public static final ImageLoader getComponent(Context context) {
        ImageLoader component = cachedComponent;
        if (component == null) {
            synchronized (INSTANCE) {
                component = cachedComponent;
                if (component == null) {
                    context.getApplicationContext();
                    component = cachedComponent = Coil.imageLoader(context);
                }
            }
        }
        return component;
    }

    /** The app's image loader, as the composables ask for it. */
    public static ImageLoader imageLoader(Context context) {
        return getComponent(context);
    }
}

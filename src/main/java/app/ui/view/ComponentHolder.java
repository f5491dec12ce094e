package app.ui.view;

import android.content.Context;

public final class ComponentHolder {
    public static ElementType cachedComponent;
    public static final ComponentHolder INSTANCE = new ComponentHolder();

    /**
     * Builds the component once and returns the cached one afterwards.
     */
    public static final ElementType getComponent(Context context) {
        ElementType component = cachedComponent;
        if (component == null) {
            synchronized (INSTANCE) {
                // Re-read under the INSTANCE lock so only one thread builds the component.
                component = cachedComponent;
                if (component == null) {
                    context.getApplicationContext();
                    component = cachedComponent = androidx.appcompat.app.a_2.m(context);
                }
            }
        }
        return component;
    }
}

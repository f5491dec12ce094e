package ui.keyed;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

import app.di3.ServiceLocator;
import inject.ImeComponent;

/**
 * The dependency scopes reached from a context: the app's container (one per process) and the input
 * method's component (one per input method service, made at its first use and dropped with it).
 */
public final class Components {
    private static final Map<Context, ImeComponent> imeComponents = new WeakHashMap<>();

    private Components() {
    }

    /** The app's dependency container. */
    public static ServiceLocator appComponent(Context context) {
        return paint.PaintUtils.getComponent(context);
    }

    /** The component of the input method service context (its editor, text processor and search state). */
    public static synchronized ImeComponent imeComponent(Context context) {
        ImeComponent component = imeComponents.get(context);
        if (component == null) {
            component = new ImeComponent((android.inputmethodservice.InputMethodService) context);
            imeComponents.put(context, component);
        }
        return component;
    }
}

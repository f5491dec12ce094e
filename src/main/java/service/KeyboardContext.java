package service;

import android.content.Context;
import android.view.ContextThemeWrapper;

/**
 * The context that the input view's controller hands to its panels and to the layout parser
 * (InputViewController.context, getKeyboardContext()): the input method service's own, with its
 * theme, so that they inflate, read the layouts, look up system services and reach the app's
 * components through it.
 */
public final class KeyboardContext extends ContextThemeWrapper {
    public KeyboardContext(Context service) {
        super(service, service.getTheme());
    }
}

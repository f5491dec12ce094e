package service;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The context that the input view's controller hands to its panels (InputViewController.context):
 * the input method service's own, so that they inflate, look up system services and reach the
 * app's components through it.
 */
public final class KeyboardContext extends ContextWrapper {
    public KeyboardContext(Context service) {
        super(service);
    }
}

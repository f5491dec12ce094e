/*
 * Creates an ElementConfig for the owning activity when c is called and later sends it
 * ScreenEvent.START from onStart. c must therefore run before onStart, because onStart dispatches
 * on the handler that c stores.
 */
package app.auth.lifecycle;

import activity.HostActivity;

import androidx.lifecycle.D_2;
import androidx.lifecycle.DefaultLifecycleObserver;

import screen.AccountRepository;
import screen.ElementConfig;
import screen.ScreenEvent;

public final class AuthLifecycleObserver implements DefaultLifecycleObserver {
    public ElementConfig handler;
    public final boolean debug;

    public AuthLifecycleObserver(boolean debug) {
        this.debug = debug;
    }

    @Override
    public final void c(D_2 lifecycleOwner) {
        HostActivity owner = (HostActivity) lifecycleOwner;
        // The lifecycle owner is cast to HostActivity, so any other owner type throws
        // ClassCastException; the debug flag from the constructor goes into the new
        // AccountRepository.
        handler = new ElementConfig(owner.getApplication(), new AccountRepository(null, debug, null, 16180), null, 12);
    }

    @Override
    public final void onStart(D_2 lifecycleOwner) {
        ElementConfig elementConfig = handler;
        if (elementConfig == null) {
            elementConfig = null;
        }
        elementConfig.dispatch(ScreenEvent.START, null);
    }
}

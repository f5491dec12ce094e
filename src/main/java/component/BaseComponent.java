package component;

import app.lifecycle.Destroyable2;

/**
 * Base of a keyboard component that holds views or listeners and lets them go when the keyboard
 * goes (the rate prompt's presenter): destroy is its one duty.
 */
public abstract class BaseComponent implements Destroyable2 {

    @Override
    public abstract void destroy();
}

/*
 * Builds a new SlothEventDispatcher on every get call and never reuses one.
 */
package com.yandex.passport.sloth.ui;

public final class EventDispatcherFactory implements javax.inject.Provider {

    @Override
    public final Object get() {
        return new SlothEventDispatcher();
    }
}

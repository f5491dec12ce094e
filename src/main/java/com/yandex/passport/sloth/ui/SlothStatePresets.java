/*
 * Abstract base of the preset classes, holding one EventDispatcherFactory created once at class
 * load.
 */
package com.yandex.passport.sloth.ui;

public abstract class SlothStatePresets {

    public static final EventDispatcherFactory EVENT_DISPATCHER_FACTORY;

    static {
        EVENT_DISPATCHER_FACTORY = new EventDispatcherFactory();
    }
}

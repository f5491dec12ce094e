package ru.yandex.androidkeyboard.events;

import a.a.a.c_2;

/**
 * This class is a set of methods for posting events through the event bus
 */
public class Events {
    public static void post(Object... objects) {
        // Posts each argument as its own event, in argument order; an empty call posts nothing.
        for (int t = 0; t < objects.length; ++t) {
            c_2.a().c(objects[t]);
        }
    }

    public static void register(Object object) {
        c_2.a().a(object);
    }

    public static void unregister(Object object) {
        c_2.a().b(object);
    }
}

package ru.yandex.searchlib;

import java.util.Map;

/** Where the library's statistics events and errors go; the application hands one to SearchLib.init. */
public interface StatEventReporter {
    void reportEvent(String eventName, Map<String, Object> attributes);

    void reportError(String message, Throwable throwable);
}

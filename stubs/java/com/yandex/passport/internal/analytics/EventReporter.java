// Stand-in: the sign-in SDK's EventReporter, not in the tree; a metrics reporter built over the analytics tracker (ServiceProvider kind 7); reports nothing.
package com.yandex.passport.internal.analytics;

public class EventReporter {
    public EventReporter(Object a0) {
    }
}

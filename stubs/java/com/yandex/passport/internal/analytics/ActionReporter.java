// Stand-in: the sign-in SDK's ActionReporter, not in the tree; a metrics reporter built over the analytics tracker (ServiceProvider kind 11); reports nothing.
package com.yandex.passport.internal.analytics;

public class ActionReporter {
    public ActionReporter(Object a0) {
    }
}

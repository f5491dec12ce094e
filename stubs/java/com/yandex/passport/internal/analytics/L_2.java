// Stand-in: the sign-in SDK's com.yandex.passport.internal.analytics.L_2 (a shrunk internal class the tree has no code for); app.di5.ComponentFactory's sign-in kinds name it; its reporter a.a(event, params) reports nothing.
package com.yandex.passport.internal.analytics;

public class L_2 {
    /** The SDK's event reporter. */
    public final Reporter a = new Reporter();

    public static final class Reporter {
        public void a(Object event, java.util.Map params) {
        }
    }

    public L_2() {
    }
}

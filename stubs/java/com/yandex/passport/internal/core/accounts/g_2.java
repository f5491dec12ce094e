// Stand-in: the sign-in SDK's com.yandex.passport.internal.core.accounts.g_2 (a shrunk internal class the tree has no code for); app.di5.ComponentFactory's sign-in kinds name it; its c.a(uid, exception) reports a failed account removal: nothing is reported.
package com.yandex.passport.internal.core.accounts;

public class g_2 {
    /** The account removal's failure reporter. */
    public final Reporter c = new Reporter();

    public static final class Reporter {
        public void a(long uid, Exception exception) {
        }
    }

    public g_2() {
    }
}

// Stand-in: the sign-in SDK's com.yandex.passport.internal.ui.e_2 (a shrunk internal class the tree has no code for); app.di5.DefaultFactory creates it, nothing in the tree calls its members.
package com.yandex.passport.internal.ui;

public class e_2 {
    public e_2() {
    }

    /** The error event of a failure (the sign-in tasks post it): the failure's message, or "unknown error". */
    public EventError a(Throwable error) {
        String message = error.getMessage();
        return new EventError(message != null ? message : "unknown error", error);
    }
}

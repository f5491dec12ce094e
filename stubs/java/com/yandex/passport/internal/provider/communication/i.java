// Stand-in: the sign-in SDK's IPC client over an account source (shrunk i), not in the tree; constructor only (app.inject.DelegatingProvider's default kind builds it), does nothing.
package com.yandex.passport.internal.provider.communication;

public class i {
    public i(g_2 accountSource) {
    }
}

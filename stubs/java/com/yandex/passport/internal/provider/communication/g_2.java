// Stand-in: the sign-in SDK's IPC account source (shrunk g_2), not in the tree; the type only (app.inject.DelegatingProvider's default kind reads it from its delegate).
package com.yandex.passport.internal.provider.communication;

public class g_2 {
}

// Stand-in: the sign-in SDK's BackendClient (the sign-in backend's client), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.network;

public class BackendClient {
}

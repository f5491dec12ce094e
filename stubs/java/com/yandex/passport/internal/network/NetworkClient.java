// Stand-in: the sign-in SDK's NetworkClient (the SDK's HTTP client wrapper), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.network;

public class NetworkClient {
}

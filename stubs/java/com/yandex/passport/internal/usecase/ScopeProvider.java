// Stand-in: the sign-in SDK's ScopeProvider (the coroutine scope the flag use cases run in), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.usecase;

public class ScopeProvider {
}

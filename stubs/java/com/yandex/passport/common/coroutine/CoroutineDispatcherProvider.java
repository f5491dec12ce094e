// Stand-in: the sign-in SDK's CoroutineDispatcherProvider, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.common.coroutine;

public class CoroutineDispatcherProvider {
}

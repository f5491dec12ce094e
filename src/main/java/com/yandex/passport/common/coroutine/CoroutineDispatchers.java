package com.yandex.passport.common.coroutine;

/** The dispatchers the SDK runs its work on; CoroutineDispatchers2 holds them. */
public interface CoroutineDispatchers {
}

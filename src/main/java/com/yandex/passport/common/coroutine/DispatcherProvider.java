package com.yandex.passport.common.coroutine;

/**
 * What hands a component the coroutine dispatchers to run its work on (io, unconfined, main), as
 * the SMS retriever performer keeps it.
 */
public interface DispatcherProvider extends CoroutineDispatchers {
}

package com.yandex.passport.common.coroutine;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** The dispatchers the SDK runs its work on; CoroutineDispatchers2 holds them. */
public interface CoroutineDispatchers {
    /** Blocking work (disk, network): Kotlin callers read it as `io`. */
    CoroutineDispatcher getIo();

    /** Work that may run on whatever thread resumes it: `unconfined`. */
    CoroutineDispatcher getUnconfined();

    /** The main thread: `main`. */
    MainCoroutineDispatcher getMain();
}

/*
 * Supplies coroutine dispatchers: the standard main, IO and unconfined ones plus two backed by
 * executors it creates itself. Every dispatcher is built once in the constructor and held in a
 * final field. Only main, IO and unconfined are reachable through the CoroutineDispatchers
 * interface; the rest are read from the fields directly.
 */
package com.yandex.passport.common.coroutine;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class CoroutineDispatchers2 implements CoroutineDispatchers {
    public final MainCoroutineDispatcher mainDispatcher;
    public final MainCoroutineDispatcher immediateDispatcher;
    public final CoroutineDispatcher ioDispatcher;
    public final CoroutineDispatcher unconfinedDispatcher;
    public final ExecutorCoroutineDispatcher cachedPoolDispatcher;
    public final ExecutorCoroutineDispatcher singleThreadDispatcher;

    public CoroutineDispatchers2() {
        CoroutineDispatcher ioType = Dispatchers.getIO();
        this.mainDispatcher = Dispatchers.getMain();
        // The immediate dispatcher runs work at once when already on the main thread instead of
        // posting it again.
        this.immediateDispatcher = this.mainDispatcher.getImmediate();
        this.ioDispatcher = ioType;
        this.unconfinedDispatcher = Dispatchers.getUnconfined();
        // Each instance starts its own cached thread pool, which adds threads on demand, so every
        // new instance creates another pool.
        ExecutorService newCachedThreadPool = Executors.newCachedThreadPool();
        this.cachedPoolDispatcher = ExecutorsKt.from(newCachedThreadPool);
        // A single-thread executor runs its tasks one at a time, in submission order.
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        this.singleThreadDispatcher = ExecutorsKt.from(newSingleThreadExecutor);
    }

    @Override
    public CoroutineDispatcher getIo() {
        return this.ioDispatcher;
    }

    @Override
    public CoroutineDispatcher getUnconfined() {
        return this.unconfinedDispatcher;
    }

    @Override
    public MainCoroutineDispatcher getMain() {
        return this.mainDispatcher;
    }
}

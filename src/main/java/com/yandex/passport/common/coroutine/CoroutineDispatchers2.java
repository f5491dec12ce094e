package com.yandex.passport.common.coroutine;

import coroutines2.J_2;
import coroutines2.W_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.threadlocal.m_2;

public final class CoroutineDispatchers2 implements CoroutineDispatchers {
    public final ha.d_2 mainDispatcher;
    public final ha.d_2 immediateDispatcher;
    public final na.d_2 ioDispatcher;
    public final na.c_2 unconfinedDispatcher;
    public final W_2 cachedPoolDispatcher;
    public final W_2 singleThreadDispatcher;

    public CoroutineDispatchers2() {
        na.d_2 ioType = J_2.a;
        this.mainDispatcher = m_2.a;
        this.immediateDispatcher = this.mainDispatcher.f;
        this.ioDispatcher = ioType;
        this.unconfinedDispatcher = na.c_2.c;
        // Every instance creates its own thread pool and single thread, shared with no other
        // instance.
        ExecutorService newCachedThreadPool = Executors.newCachedThreadPool();
        this.cachedPoolDispatcher = new W_2(newCachedThreadPool);
        // With one thread, work on this dispatcher runs one task at a time, in submission order.
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        this.singleThreadDispatcher = new W_2(newSingleThreadExecutor);
    }
}

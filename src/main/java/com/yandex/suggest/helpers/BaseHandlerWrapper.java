package com.yandex.suggest.helpers;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.NonNull;

/**
 * Owns a worker thread of its own and the handler, made by the subclass, that runs on it.
 */
public abstract class BaseHandlerWrapper<H extends Handler> {

    public final H workerHandler;

    @SuppressWarnings("unchecked")
    protected BaseHandlerWrapper() {
        final HandlerThread thread = new HandlerThread(getClass().getSimpleName());
        thread.start();
        workerHandler = (H) createHandler(thread.getLooper());
    }

    @NonNull
    public abstract Handler createHandler(@NonNull Looper looper);
}

/*
 * Tracks whether a delayed run of the wrapped Runnable is requested or already queued, and posts
 * or removes message 0 on a handler built around a callback that receives this scheduler.
 */
package com.yandex.pulse.utils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import i9.CallbackHandler;
import i9.HandlerCallback;
import i9.HandlerCallbackImpl;

public class RunnableScheduler {
    @Keep
    private final HandlerCallback mHandlerCallback = new HandlerCallbackImpl(this);
    public final CallbackHandler handler = new CallbackHandler(mHandlerCallback);

    public final Runnable runnable;

    @SuppressWarnings("WeakerAccess")
    public boolean isRunPending;

    @SuppressWarnings("WeakerAccess")
    public boolean isDelayedScheduled;

    @SuppressWarnings("WeakerAccess")
    public boolean isScheduleRequested;

    public RunnableScheduler(@NonNull Runnable runnable) {
        this.runnable = runnable;
    }

    /**
     * Clears the request, and removes message 0 only if one was posted, so the flags and the
     * handler queue stay in step.
     */
    public final void cancel() {
        isScheduleRequested = false;
        if (isDelayedScheduled) {
            isDelayedScheduled = false;
            handler.removeMessages(0);
        }
    }

    public final void postDelayed(long delayed) {
        isRunPending = false;

        // Posts only when a run was requested and none is queued yet, so repeated calls never
        // queue duplicate messages.
        if (isScheduleRequested && !isDelayedScheduled) {
            isDelayedScheduled = true;
            handler.sendEmptyMessageDelayed(0, delayed);
        }
    }
}

/*
 * Counts a dismiss deadline from when the screen was first created and keeps it across recreation
 * through the saved creation time. While the lifecycle is resumed, a dismiss is posted on the main
 * thread for the time that remains; pausing cancels it.
 */
package com.yandex.passport.internal.ui.autologin;

import dispatch.DispatchRunnable;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import callback.Callback;

import com.yandex.passport.internal.ui.LifecycleHost;

public class DismissHelper implements LifecycleObserver {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    // Runs the dismiss once the remaining timeout has passed.
    public final DispatchRunnable dismissRunnable = new DispatchRunnable(25, this);
    public final Callback dismissCallback;
    public final long timeout;
    /**
     * Taken from elapsedRealtime, which keeps counting during sleep. A saved "create_time" value
     * wins, so a recreated screen keeps its first deadline.
     */
    public final long createTime;

    public DismissHelper(LifecycleHost lifecycleOwner, Bundle savedInstanceState, Callback dismissCallback, long timeout) {
        this.dismissCallback = dismissCallback;
        this.timeout = timeout;
        if (savedInstanceState == null) {
            this.createTime = SystemClock.elapsedRealtime();
        } else {
            this.createTime = savedInstanceState.getLong("create_time", SystemClock.elapsedRealtime());
        }
        // Without this registration, onResume and onPause are never called, so nothing is posted.
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        long appendTime = SystemClock.elapsedRealtime() - createTime;
        // With a timeout of 5000 and a resume 2000 ms after creation, the delay is 3000; once the
        // timeout has passed, the delay is negative and the runnable runs as soon as possible.
        long finalTime = timeout - appendTime;
        mainHandler.postDelayed(dismissRunnable, finalTime);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Removing it here means each resume posts one fresh runnable and no dismiss fires while
        // paused.
        mainHandler.removeCallbacks(dismissRunnable);
    }
}

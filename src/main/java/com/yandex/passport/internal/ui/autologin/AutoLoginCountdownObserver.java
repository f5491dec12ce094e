/*
 * Times the auto-login countdown from when the screen was first created. The start time is
 * SystemClock.elapsedRealtime, or the "create_time" value saved in the instance state, so a
 * recreated activity keeps counting from the original start. While the owning activity is resumed,
 * a task waits on the main-thread handler for whatever time is left. Pausing removes it, so the
 * task can only run while the screen is resumed.
 */
package com.yandex.passport.internal.ui.autologin;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.function.Callback;
import audio.AudioRecordNotifyTask;

import com.yandex.passport.internal.ui.BaseActivity;

public final class AutoLoginCountdownObserver implements LifecycleObserver {
    public final long createTime;
    public final Callback timeProvider;
    public final long timeoutMillis;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AudioRecordNotifyTask dismissTask = new AudioRecordNotifyTask(18, this);

    public AutoLoginCountdownObserver(BaseActivity baseActivity, Bundle savedInstanceState, Callback timeProvider, long timeoutMillis) {
        this.timeProvider = timeProvider;
        this.timeoutMillis = timeoutMillis;

        if (savedInstanceState == null) {
            this.createTime = SystemClock.elapsedRealtime();
        } else {
            // When the bundle lacks the key, the default makes this behave like a fresh start.
            this.createTime = savedInstanceState.getLong("create_time", SystemClock.elapsedRealtime());
        }

        baseActivity.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        this.handler.removeCallbacks(this.dismissTask);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Worked example: with timeoutMillis 5000 and a resume 1200 ms after createTime, remaining
        // is 3800. If the time is already up, remaining is zero or negative and the task is posted
        // to run as soon as possible.
        long elapsedRealtime = SystemClock.elapsedRealtime() - this.createTime;
        long remaining = this.timeoutMillis - elapsedRealtime;
        this.handler.postDelayed(this.dismissTask, remaining);
    }
}

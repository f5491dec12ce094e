package com.yandex.passport.common.coroutine;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import coroutines2.CoroutineLauncher;

public final class ActivityScopeProvider implements IntervalPayload {
    public final CoroutineDispatchers2 dispatchers;

    public ActivityScopeProvider(CoroutineDispatchers2 coroutineDispatchers2) {
        this.dispatchers = coroutineDispatchers2;
    }

    /**
     * Lifecycle-aware activities get a child of their lifecycle scope, so it ends with that
     * lifecycle.
     */
    public final la.c_2 scopeForActivity(Activity activity) {
        LifecycleOwner lifecycleOwner = null;
        if (activity instanceof LifecycleOwner) {
            lifecycleOwner = (LifecycleOwner) activity;
        }
        if (lifecycleOwner != null) {
            return CoroutineScopes.toScope(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner));
        }
        // Other activities get a fresh main-dispatcher scope that is not tied to any lifecycle.
        ha.d_2 mainDispatcher = this.dispatchers.mainDispatcher;
        mainDispatcher.getClass();
        return CoroutineLauncher.createScope(W5.b_2.P(mainDispatcher, CoroutineLauncher.newContext()));
    }
}

/*
 * Picks a coroutine scope for an Activity: one tied to its lifecycle when the Activity is a
 * LifecycleOwner, otherwise a standalone scope on the main dispatcher.
 */
package com.yandex.passport.common.coroutine;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import coroutines2.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

// (The interface it implemented, IntervalPayload, is no class of this tree; nothing reads it as one.)
public final class ActivityScopeProvider {
    public final CoroutineDispatchers2 dispatchers;

    public ActivityScopeProvider(CoroutineDispatchers2 coroutineDispatchers2) {
        this.dispatchers = coroutineDispatchers2;
    }

    public final CoroutineScope scopeForActivity(Activity activity) {
        LifecycleOwner lifecycleOwner = null;
        if (activity instanceof LifecycleOwner) {
            lifecycleOwner = (LifecycleOwner) activity;
        }
        // The returned scope's job is a child of the lifecycle scope's job, so cancelling the
        // lifecycle scope cancels it too.
        if (lifecycleOwner != null) {
            return CoroutineScopes.toScope(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner));
        }
        // Here nothing ties the scope to the Activity; it runs on the main dispatcher with a fresh
        // context from CoroutineLauncher.newContext().
        MainCoroutineDispatcher mainDispatcher = this.dispatchers.mainDispatcher;
        // Fails at once with NullPointerException if the main dispatcher is null.
        mainDispatcher.getClass();
        return CoroutineLauncher.createScope(mainDispatcher.plus(CoroutineLauncher.newContext()));
    }
}

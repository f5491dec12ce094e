/*
 * Carries out a push task in one of two ways, chosen by the mode. One way enqueues the task's
 * Intent as JobIntentService work for PassportPushRegistrationService. The other launches
 * EnqueueTaskCoroutine on GlobalScope, giving it this dispatcher and the task.
 */
package com.yandex.passport.internal.push;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.coroutine.CoroutineDispatchers2;
import com.yandex.passport.common.coroutine.CoroutineScopes;

import coroutines2.CoroutineLauncher;
import coroutines2.GlobalScope;
import util.IntHashing;

public final class PushTaskDispatcher {
    public final Context context;
    /**
     * Despite the name, this holds CoroutineScopes. The next field, named scope, holds the
     * CoroutineDispatchers.
     */
    public final CoroutineScopes dispatchers;
    public final CoroutineDispatchers scope;
    public final StorageVersionMigration notifier;

    public PushTaskDispatcher(Context context, CoroutineScopes coroutineScopes, CoroutineDispatchers coroutineDispatchers, StorageVersionMigration storageVersionMigration) {
        this.context = context;
        this.dispatchers = coroutineScopes;
        this.scope = coroutineDispatchers;
        this.notifier = storageVersionMigration;
    }

    public final void dispatch(int mode, PushMessageHandler pushMessageHandler) {
        // The mode passes through IntHashing.ordinal first. The branches below test that index,
        // not the raw mode.
        int index = IntHashing.ordinal(mode);
        if (index != 0) {
            if (index != 1) {
                // An index other than 0 or 1 returns without doing anything, so such a task is
                // dropped.
                return;
            }
            // The getClass() call dereferences the field, so a null dispatchers throws
            // NullPointerException before anything is launched.
            this.dispatchers.getClass();
            // Requires the injected CoroutineDispatchers to be a CoroutineDispatchers2, because
            // only that type exposes unconfinedDispatcher. Since the coroutine runs on
            // GlobalScope, no caller's lifetime cancels it.
            CoroutineLauncher.launch(GlobalScope.INSTANCE, ((CoroutineDispatchers2) this.scope).unconfinedDispatcher, new EnqueueTaskCoroutine(this, pushMessageHandler, null), 2);
            return;
        }
        Intent intent = pushMessageHandler.createIntent();
        Context context = this.context;
        // Only this path calls createIntent. The work runs later inside
        // PassportPushRegistrationService under the given job id.
        JobIntentService.enqueueWork(context, PassportPushRegistrationService.class, 542961, intent);
    }
}

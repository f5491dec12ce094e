/*
 * Accepts bouncer commands from the UI and publishes them on a shared flow. It tries a
 * non-suspending emit first and, if that is refused, sends the command from a coroutine in a scope
 * built from the lifecycle owner's lifecycle scope.
 */
package com.yandex.passport.internal.ui.bouncer;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleOwnerKt;

import com.yandex.passport.common.coroutine.ScopeFactory;
import com.yandex.passport.common.logger.PassportLogger;
import com.yandex.passport.internal.ui.bouncer.model.BouncerCommand;

import coroutines2.CoroutineLauncher;

import kotlinx.coroutines.flow.MutableSharedFlow;
import flow.StateFlowBuilder;

import kotlinx.coroutines.internal.ContextScope;

public final class BouncerWishRouter implements com.yandex.passport.internal.ui.bouncer.model.BouncerWishSource {

    public final MutableSharedFlow wishes = StateFlowBuilder.mutableSharedFlow(0, 0, 0, 7);

    public final ContextScope scope;

    public BouncerWishRouter(LifecycleOwner n) {
        this.scope = ScopeFactory.create(LifecycleOwnerKt.getLifecycleScope(n));
    }

    public final void postWish(BouncerCommand wish) {
        // The log message is only built when logging is enabled.
        if (PassportLogger.logger.isEnabled()) {
            String t = "new wish " + wish;
            PassportLogger.logWithDefaultTag(null, 2, 8, t);
        }
        // tryEmit returns false when the flow cannot take the value without suspending; then
        // ModelSendCoroutine is launched with the wish, so its delivery can come after wishes that
        // tryEmit accepted later.
        if (!this.wishes.tryEmit(wish)) {
            ModelSendCoroutine sendCoroutine = new ModelSendCoroutine(this, wish, null);
            ContextScope scope = this.scope;

            CoroutineLauncher.launch(
                    scope,
                    null,
                    sendCoroutine,
                    3);
        }
    }
}

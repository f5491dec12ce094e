/*
 * Runs one of the logout handlers held in a LogoutState2, chosen by an integer variant fixed at
 * construction. invoke builds a fresh instance with the same handlers and variant, and calls
 * invokeSuspend on it at once, so the handler runs synchronously and Unit is returned without
 * suspending. Variants 1 and 5 cancel, 2 and 4 confirm, and 3 or any other value logs out of all
 * apps. Variant 0 chooses between this app and all apps from the state.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import com.yandex.passport.internal.util.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.function.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LogoutActionsLambda extends SuspendLambda implements Function1 {
    public final LogoutState2 $handlers;
    /**
     * Selects the branch in both invoke and invokeSuspend, and the two switches use the same
     * numbering.
     */
    public final int $switch_field;

    public LogoutActionsLambda(LogoutState2 handlers, Continuation continuation, int variant) {
        super(1, continuation);
        this.$switch_field = variant;
        this.$handlers = handlers;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$switch_field) {
            case 0:
                // Every branch passes the resumed value to throwOnFailure before it touches any
                // handler.
                ResultUtils.throwOnFailure(obj);
                LogoutState2 handlers = this.$handlers;
                // Variant 0 logs out of this app only when isThisAppScope is set. Otherwise it
                // logs out of all apps.
                if (handlers.isThisAppScope) {
                    handlers.onThisAppLogout.invoke();
                } else {
                    handlers.onAllAppsLogout.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                ResultUtils.throwOnFailure(obj);
                this.$handlers.onLogoutCancel.invoke();
                return Unit.INSTANCE;
            // Variants 2 and 4 behave the same: both call onLogoutConfirm.
            case 2:
                ResultUtils.throwOnFailure(obj);
                this.$handlers.onLogoutConfirm.invoke();
                return Unit.INSTANCE;
            case 3:
                ResultUtils.throwOnFailure(obj);
                this.$handlers.onAllAppsLogout.invoke();
                return Unit.INSTANCE;
            case 4:
                ResultUtils.throwOnFailure(obj);
                this.$handlers.onLogoutConfirm.invoke();
                return Unit.INSTANCE;
            // Variant 5 repeats variant 1 and calls onLogoutCancel.
            case 5:
                ResultUtils.throwOnFailure(obj);
                this.$handlers.onLogoutCancel.invoke();
                return Unit.INSTANCE;
            // Reached by variant 6, which invoke creates for any variant outside 0 to 5. Like
            // variant 3, it calls onAllAppsLogout.
            default:
                ResultUtils.throwOnFailure(obj);
                this.$handlers.onAllAppsLogout.invoke();
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.$switch_field;
        Continuation continuation = (Continuation) obj;
        switch (variant) {
            case 0: {
                // The new instance carries the caller's continuation, and the receiver itself is
                // never run.
                LogoutActionsLambda lambda = new LogoutActionsLambda(this.$handlers, continuation, 0);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                LogoutActionsLambda lambda = new LogoutActionsLambda(this.$handlers, continuation, 1);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                LogoutActionsLambda lambda = new LogoutActionsLambda(this.$handlers, continuation, 2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                LogoutActionsLambda lambda = new LogoutActionsLambda(this.$handlers, continuation, 3);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                LogoutActionsLambda lambda = new LogoutActionsLambda(this.$handlers, continuation, 4);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                LogoutActionsLambda lambda = new LogoutActionsLambda(this.$handlers, continuation, 5);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                // Any variant outside 0 to 5 is turned into 6 here, and invokeSuspend sends 6 to
                // its default branch.
                LogoutActionsLambda lambda = new LogoutActionsLambda(this.$handlers, continuation, 6);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }
}

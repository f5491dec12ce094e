/*
 * Handles each account state emitted on AuthFlowViewModel's flow. create stores the emitted value
 * in a fresh instance, invoke runs it, and invokeSuspend reads the view model's waitingForLogin
 * flag. If a snapshot arrives while that flag is set, showProgressFlow becomes true and the flag
 * is cleared. Every other emission sets showProgressFlow to false, so progress stays true only
 * until the next emission.
 */
package auth.challenge;

import account.flow.AccountRef;
import account.flow.AccountSnapshot;
import com.yandex.passport.internal.util.r_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LoginStateCollector extends suspending.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the emitted value before invokeSuspend reads it.
     */
    public Object latestState;
    public final AuthFlowViewModel viewModel;

    public LoginStateCollector(final AuthFlowViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(final Continuation continuation, final Object latestState) {
        final LoginStateCollector loginStateCollector = new LoginStateCollector(this.viewModel, continuation);
        loginStateCollector.latestState = latestState;
        return loginStateCollector;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument is the emitted state, cast to AccountRef, and the second is the
        // continuation.
        return ((LoginStateCollector)create((Continuation)o2, (AccountRef) o)).invokeSuspend(Unit.INSTANCE);
    }

    // Shows progress once the account becomes logged in after a login was requested.
    @Override
    public final Object invokeSuspend(final Object o) {
        r_2.W(o);
        final AccountRef accountRef = (AccountRef)this.latestState;
        final AuthFlowViewModel viewModel = this.viewModel;
        final boolean booleanValue = viewModel.waitingForLogin;
        final MutableStateFlow showProgressFlow = viewModel.showProgressFlow;
        if (booleanValue && accountRef instanceof AccountSnapshot) {
            final Boolean value = Boolean.TRUE;
            showProgressFlow.setValue(value);
            // The flag is cleared here, so a later snapshot with no new login request sets
            // progress back to false. For example, waiting plus a snapshot gives true; the next
            // snapshot gives false.
            viewModel.waitingForLogin = false;
        }
        else {
            final Boolean value2 = Boolean.FALSE;
            showProgressFlow.setValue(value2);
        }
        return Unit.INSTANCE;
    }
}

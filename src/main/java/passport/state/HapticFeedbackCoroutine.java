/*
 * A coroutine body that handles the error in the current ViewState, read from a Compose
 * MutableState. ErrorAction runs onAction, ErrorHaptic asks the view for haptic feedback, and
 * either way DismissError is then dispatched to the owner. With no error it returns Unit and
 * dispatches nothing.
 */
package passport.state;

import android.view.View;

import androidx.compose.runtime.MutableState;

public final class HapticFeedbackCoroutine extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    // Captured references for haptic feedback and state dismissal.
    public final MutableState state;
    public final kotlin.jvm.functions.Function0 onAction;
    public final View view;
    public final VoiceViewModel owner;

    public HapticFeedbackCoroutine(MutableState state, kotlin.jvm.functions.Function0 onAction, View view,
                            VoiceViewModel owner, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.state = state;
        this.onAction = onAction;
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object scope) {
        // Copies all four captured references into the instance for the new launch.
        return new HapticFeedbackCoroutine(this.state, this.onAction,
                this.view, this.owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((HapticFeedbackCoroutine) g((kotlin.coroutines.Continuation) completion, (kotlinx.coroutines.CoroutineScope) scope))
                .k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.yandex.passport.internal.util.r_2.W(result);
        // Read the pending error from the current view state.
        ViewState viewState = (ViewState) this.state.getValue();
        ErrorType errorType = viewState.error;
        if (errorType != null) {
            if (errorType.equals(ErrorAction.INSTANCE)) {
                this.onAction.invoke();
            } else if (errorType.equals(ErrorHaptic.INSTANCE)) {
                this.view.performHapticFeedback(17);
            } else {
                // Any other ErrorType throws NoWhenBranchMatchedException before the dismissal, so
                // that error stays in the state.
                throw new kotlin.NoWhenBranchMatchedException();
            }
            // Dismissing only after handling means an exception from onAction also skips this
            // dispatch and leaves the error set.
            DismissError dismissError = DismissError.INSTANCE;
            this.owner.dispatch(dismissError);
        }
        return kotlin.Unit.INSTANCE;
    }
}

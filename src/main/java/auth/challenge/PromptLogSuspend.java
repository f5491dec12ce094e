/*
 * Coroutine body run with a CoroutineScope receiver. It pairs a FocusRequester with a
 * CodeInputViewModel and, on each run, focuses first and logs second. The event it logs is the
 * same "prompt" event that AuthFlowViewModel.proceed logs for an authorized user.
 */
package auth.challenge;

import app.permissions.ThemesEditorAnalytics;
import com.yandex.passport.internal.util.r_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Runs once per invoke: calls requestFocus on the repository, then logs the "prompt" event through the
 * view model's analytics.
 */
public final class PromptLogSuspend extends suspending.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the FocusRequester that receives focus.
     */
    public final androidx.compose.ui.focus.FocusRequester repository;
    public final CodeInputViewModel viewModel;

    public PromptLogSuspend(final androidx.compose.ui.focus.FocusRequester repository, final CodeInputViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(final Continuation continuation, final Object o) {
        // The value argument is dropped; only the captured requester and view model carry over to
        // the new instance.
        return new PromptLogSuspend(this.repository, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument is the scope and the second the continuation.
        return ((PromptLogSuspend)g((Continuation)o2, (kotlinx.coroutines.CoroutineScope) o)).k(Unit.INSTANCE);
    }

    // Activates the prompt input and logs the prompt event.
    @Override
    public final Object invokeSuspend(final Object o) {
        r_2.W(o);
        compose.JavaCompose.requestFocus(this.repository);
        // Uses the analytics object held by the view model, with the same arguments proceed uses
        // for its "prompt" event.
        ThemesEditorAnalytics.logAiCreate$default(this.viewModel.analytics, "prompt", null, 0, null, 14);
        return Unit.INSTANCE;
    }
}

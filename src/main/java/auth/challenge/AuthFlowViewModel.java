/*
 * Gates an action behind login. proceed runs the callback at once when the repository's account
 * state holds an AccountSnapshot. Otherwise it sets waitingForLogin and runs the optional
 * loginTask. The constructor hooks LoginStateCollector to authService.stateFlowCopy. When a
 * snapshot arrives while waitingForLogin is set, the collector sets showProgressFlow to true and
 * clears the flag. Analytics events "started", "prompt" or "login" are logged along the way.
 */
package auth.challenge;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;
import com.google.firebase.messaging.r_2;
import kotlinx.coroutines.Dispatchers;
import account.flow.AccountSnapshot;
import account.flow.ProfileRepository;
import app.permissions.ThemesEditorAnalytics;
import kotlinx.coroutines.flow.MutableStateFlow;
import ja.s_2;
import kotlin.jvm.functions.Function0;

public final class AuthFlowViewModel extends ViewModel {
    public final MutableStateFlow showProgress;
    public final ProfileRepository authService;
    public final ThemesEditorAnalytics analytics;
    public final MutableStateFlow showProgressFlow;
    public boolean waitingForLogin;
    public Function0 loginTask;
    /**
     * Last step passed to proceed. It starts at 1 and is also sent with the "started" event.
     */
    public int step;

    public AuthFlowViewModel(final ProfileRepository authService, final ThemesEditorAnalytics analytics) {
        this.authService = authService;
        this.analytics = analytics;
        this.step = 1;
        this.showProgressFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // showProgress and showProgressFlow are the same object, so a write through either is seen
        // through both.
        this.showProgress = this.showProgressFlow;
        final MutableStateFlow stateFlowCopy = authService.stateFlowCopy;
        final LoginStateCollector collector = new LoginStateCollector(this, null);
        final Flow flow = FlowKt.onEach(stateFlowCopy, collector);
        final kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Collects account state changes in the view model scope.
        s_2.r(s_2.p(flow, Dispatchers.getIO()), ViewModelKt.getViewModelScope(this));
    }

    public final boolean isAuthorized() {
        // Any state that is not an AccountSnapshot, including null, counts as not authorized.
        return this.authService.stateFlowCopy.getValue() instanceof AccountSnapshot;
    }

    // Runs the action when logged in, otherwise starts the login and waits for it.
    public final void proceed(final int step, final boolean b, final Function0 callback) {
        this.step = step;
        final ThemesEditorAnalytics analytics = this.analytics;
        if (b) {
            ThemesEditorAnalytics.logAiCreate$default(analytics, "started", null, step, null, 10);
        }
        if (this.isAuthorized()) {
            callback.invoke();
            ThemesEditorAnalytics.logAiCreate$default(analytics, "prompt", null, 0, null, 14);
        }
        else {
            // The flag is set before loginTask runs, so the collector finds it set when it
            // receives the next AccountSnapshot.
            this.waitingForLogin = true;
            final Function0 loginTask = this.loginTask;
            // loginTask may be null. Then only the flag and the "login" event are recorded.
            if (loginTask != null) {
                loginTask.invoke();
            }
            ThemesEditorAnalytics.logAiCreate$default(analytics, "login", null, 0, null, 14);
        }
    }
}

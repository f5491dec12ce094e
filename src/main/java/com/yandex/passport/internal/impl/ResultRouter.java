/*
 * Sends an activity result to one of nine continuation types chosen by mode, each bound to a
 * different FlowCollector field of SettingsState. The result is cast to the type that the mode
 * expects: ProviderResult, Boolean, ActivityOutcome, LogoutResult, CredentialPair or
 * PassportAction. A mismatched result therefore throws ClassCastException before anything is
 * launched. Every branch uses dataStoreOrLifecycle as the scope for CoroutineLauncher.launch, with
 * the same null and 3 arguments.
 */
package com.yandex.passport.internal.impl;

import androidx.lifecycle.LifecycleCoroutineScope;
import app.limits.ResultCallback;
import app.prefs.SettingsState;
import com.yandex.passport.api.ActivityOutcome;
import com.yandex.passport.api.LogoutResult;
import com.yandex.passport.api.PassportAction;
import com.yandex.passport.api.ProviderResult;
import com.yandex.passport.internal.sloth.credentialmanager.CredentialPair;
import coroutines2.CoroutineLauncher;
import kotlinx.coroutines.flow.FlowCollector;

// Each mode forwards the result to its own flow, launched on the lifecycle scope.
public final class ResultRouter implements ResultCallback {
    /**
     * Values 0 to 7 pick a branch; any other value, negative included, takes the PassportAction
     * default.
     */
    public final int mode;
    public final SettingsState lifecycleHolder;

    /**
     * The holder comes first and the mode second, the reverse of TypedResultDispatcher's trailing
     * type.
     */
    public ResultRouter(SettingsState lifecycle2, int mode) {
        this.mode = mode;
        this.lifecycleHolder = lifecycle2;
    }

    @Override
    public void onResult(Object result) {
        switch (this.mode) {
            case 0: {
                SettingsState lh = this.lifecycleHolder;
                // Mode 0 sends a ProviderResult to drawHitboxOrResultFlow.
                ProviderResultContinuation continuation = new ProviderResultContinuation((FlowCollector) lh.drawHitboxOrResultFlow, null, (ProviderResult) result);
                CoroutineLauncher.launch((LifecycleCoroutineScope) lh.dataStoreOrLifecycle, null, continuation, 3);
                return;
            }
            case 1: {
                SettingsState lh1 = this.lifecycleHolder;
                // Modes 1 and 2 both unbox a Boolean, so a null result throws NullPointerException
                // at booleanValue. Mode 1 targets rateBarOrResultFlow; mode 2 targets
                // jaldaTorOrResultFlow through a different continuation.
                BooleanPassThroughContinuation continuation = new BooleanPassThroughContinuation((FlowCollector) lh1.rateBarOrResultFlow, null, ((Boolean) result).booleanValue());
                CoroutineLauncher.launch((LifecycleCoroutineScope) lh1.dataStoreOrLifecycle, null, continuation, 3);
                return;
            }
            case 2: {
                SettingsState lh2 = this.lifecycleHolder;
                BooleanEmitContinuation continuation = new BooleanEmitContinuation((FlowCollector) lh2.jaldaTorOrResultFlow, null, ((Boolean) result).booleanValue());
                CoroutineLauncher.launch((LifecycleCoroutineScope) lh2.dataStoreOrLifecycle, null, continuation, 3);
                return;
            }
            case 3: {
                SettingsState lh3 = this.lifecycleHolder;
                // Mode 3 sends an ActivityOutcome to jobFirstDelayOrResultFlow.
                ActivityResultContinuation continuation = new ActivityResultContinuation((FlowCollector) lh3.jobFirstDelayOrResultFlow, null, (ActivityOutcome) result);
                CoroutineLauncher.launch((LifecycleCoroutineScope) lh3.dataStoreOrLifecycle, null, continuation, 3);
                return;
            }
            case 4: {
                SettingsState lh4 = this.lifecycleHolder;
                // Modes 4 and 5 both take a LogoutResult and write to the same
                // jobPeriodicDelayOrResultFlow, through SignOutContinuation and
                // LogoutContinuation2 respectively.
                SignOutContinuation continuation = new SignOutContinuation((FlowCollector) lh4.jobPeriodicDelayOrResultFlow, null, (LogoutResult) result);
                CoroutineLauncher.launch((LifecycleCoroutineScope) lh4.dataStoreOrLifecycle, null, continuation, 3);
                return;
            }
            case 5: {
                SettingsState lh5 = this.lifecycleHolder;
                LogoutContinuation2 continuation = new LogoutContinuation2((FlowCollector) lh5.jobPeriodicDelayOrResultFlow, null, (LogoutResult) result);
                CoroutineLauncher.launch((LifecycleCoroutineScope) lh5.dataStoreOrLifecycle, null, continuation, 3);
                return;
            }
            case 6: {
                SettingsState lh6 = this.lifecycleHolder;
                // Mode 6 is the only branch that uses suggestLogOrEventFlow, and the only one that
                // takes a CredentialPair.
                CredentialManagerContinuation continuation = new CredentialManagerContinuation((FlowCollector) lh6.suggestLogOrEventFlow, null, (CredentialPair) result);
                CoroutineLauncher.launch((LifecycleCoroutineScope) lh6.dataStoreOrLifecycle, null, continuation, 3);
                return;
            }
            case 7: {
                SettingsState lh7 = this.lifecycleHolder;
                // Mode 7 takes a ProviderResult like mode 0, but emits through EmitStatusCoroutine
                // into configUrlOrResultFlow.
                EmitStatusCoroutine continuation = new EmitStatusCoroutine((FlowCollector) lh7.configUrlOrResultFlow, null, (ProviderResult) result);
                CoroutineLauncher.launch((LifecycleCoroutineScope) lh7.dataStoreOrLifecycle, null, continuation, 3);
                return;
            }
            default: {
                SettingsState lh8 = this.lifecycleHolder;
                // The default sends a PassportAction to tapVisualizationOrResultFlow.
                PassportActionContinuation continuation = new PassportActionContinuation((FlowCollector) lh8.tapVisualizationOrResultFlow, null, (PassportAction) result);
                CoroutineLauncher.launch((LifecycleCoroutineScope) lh8.dataStoreOrLifecycle, null, continuation, 3);
                return;
            }
        }
    }
}

/*
 * Every branch first logs the result when PassportLogger is enabled. It then starts two launches
 * with the same result object: one continuation bound to first, then one bound to second. The
 * launch for first is always started before the one for second. Unlike ActivityResultHandler, the
 * result is handed on without ResultBox.unbox.
 */
package com.yandex.passport.internal.impl;

import androidx.lifecycle.LifecycleCoroutineScope;
import app.limits.ResultCallback;
import app.prefs.SettingsState;
import com.yandex.passport.common.logger.PassportLogger;
import coroutines2.CoroutineLauncher;
import kotlinx.coroutines.flow.FlowCollector;

// Sends each result to two flows on the lifecycle scope; the type selects the pair of continuations.
public final class TypedResultDispatcher implements ResultCallback {
    /**
     * 0 to 4 each select a named pair; any other value falls to EmitResultCoroutine with
     * EmitIsAccountCoroutine.
     */
    public final int type;
    public final FlowCollector first;
    public final SettingsState lifecycleHolder;
    public final FlowCollector second;

    /**
     * The arguments run first flow, holder, second flow, then type; swapping the two flows would
     * send each continuation to the wrong collector.
     */
    public TypedResultDispatcher(FlowCollector firstFlow, SettingsState settings, FlowCollector secondFlow, int type) {
        this.type = type;
        this.first = firstFlow;
        this.lifecycleHolder = settings;
        this.second = secondFlow;
    }

    @Override
    public void onResult(Object result) {
        switch (this.type) {
            case 0: {
                // The message, with the result's string form, is only built when logging is
                // enabled.
                if (PassportLogger.logger.isEnabled()) {
                    PassportLogger.logWithDefaultTag(null, 2, 8, "Activity result " + result);
                }
                SettingsState lh = this.lifecycleHolder;
                // Type 0 gives RawValueEmitContinuation the first flow and
                // AuthResultMappingContinuation the second. The scope is read once into a local
                // and reused for both launches.
                CoroutineLauncher.launch((LifecycleCoroutineScope) lh.dataStoreOrLifecycle, null, new RawValueEmitContinuation(this.first, null, result), 3);
                CoroutineLauncher.launch((LifecycleCoroutineScope) lh.dataStoreOrLifecycle, null, new AuthResultMappingContinuation(this.second, null, result), 3);
                break;
            }
            case 1: {
                if (PassportLogger.logger.isEnabled()) {
                    PassportLogger.logWithDefaultTag(null, 2, 8, "Activity result " + result);
                }
                SettingsState lh2 = this.lifecycleHolder;
                // Type 1 pairs AnyValueEmitContinuation on first with BooleanMappingContinuation
                // on second.
                CoroutineLauncher.launch((LifecycleCoroutineScope) lh2.dataStoreOrLifecycle, null, new AnyValueEmitContinuation(this.first, null, result), 3);
                CoroutineLauncher.launch((LifecycleCoroutineScope) lh2.dataStoreOrLifecycle, null, new BooleanMappingContinuation(this.second, null, result), 3);
                break;
            }
            case 2: {
                if (PassportLogger.logger.isEnabled()) {
                    PassportLogger.logWithDefaultTag(null, 2, 8, "Activity result " + result);
                }
                SettingsState lh3 = this.lifecycleHolder;
                // Type 2 pairs PassThroughEmitContinuation on first with
                // PassportResultMappingContinuation on second.
                CoroutineLauncher.launch((LifecycleCoroutineScope) lh3.dataStoreOrLifecycle, null, new PassThroughEmitContinuation(this.first, null, result), 3);
                CoroutineLauncher.launch((LifecycleCoroutineScope) lh3.dataStoreOrLifecycle, null, new PassportResultMappingContinuation(this.second, null, result), 3);
                break;
            }
            case 3: {
                if (PassportLogger.logger.isEnabled()) {
                    PassportLogger.logWithDefaultTag(null, 2, 8, "Activity result " + result);
                }
                SettingsState lh4 = this.lifecycleHolder;
                // Type 3 pairs SimpleEmitContinuation on first with UidResultMappingContinuation
                // on second.
                CoroutineLauncher.launch((LifecycleCoroutineScope) lh4.dataStoreOrLifecycle, null, new SimpleEmitContinuation(this.first, null, result), 3);
                CoroutineLauncher.launch((LifecycleCoroutineScope) lh4.dataStoreOrLifecycle, null, new UidResultMappingContinuation(this.second, null, result), 3);
                break;
            }
            case 4: {
                if (PassportLogger.logger.isEnabled()) {
                    PassportLogger.logWithDefaultTag(null, 2, 8, "Activity result " + result);
                }
                SettingsState lh5 = this.lifecycleHolder;
                // Type 4 pairs DirectEmitContinuation on first with MapResultCoroutine on second.
                CoroutineLauncher.launch((LifecycleCoroutineScope) lh5.dataStoreOrLifecycle, null, new DirectEmitContinuation(this.first, null, result), 3);
                CoroutineLauncher.launch((LifecycleCoroutineScope) lh5.dataStoreOrLifecycle, null, new MapResultCoroutine(this.second, null, result), 3);
                break;
            }
            default: {
                if (PassportLogger.logger.isEnabled()) {
                    PassportLogger.logWithDefaultTag(null, 2, 8, "Activity result " + result);
                }
                SettingsState lh6 = this.lifecycleHolder;
                // The default pairs EmitResultCoroutine on first with EmitIsAccountCoroutine on
                // second.
                CoroutineLauncher.launch((LifecycleCoroutineScope) lh6.dataStoreOrLifecycle, null, new EmitResultCoroutine(this.first, null, result), 3);
                CoroutineLauncher.launch((LifecycleCoroutineScope) lh6.dataStoreOrLifecycle, null, new EmitIsAccountCoroutine(this.second, null, result), 3);
                break;
            }
        }
    }
}

/*
 * Turns an activity result into a flow emission. onResult unwraps the value with ResultBox.unbox,
 * logs the still-wrapped result when logging is on, then launches a ResultEmitContinuation that
 * carries the stored FlowCollector and the unwrapped value. Both fields are final, so every result
 * goes to one collector and one scope.
 */
package com.yandex.passport.internal.impl;

import androidx.lifecycle.LifecycleCoroutineScope;
import app.limits.ResultCallback;
import app.prefs.SettingsState;
import com.yandex.passport.common.logger.LogRecord2;
import com.yandex.passport.common.logger.PassportLogger;
import kotlin.Result;
import coroutines2.CoroutineLauncher;
import kotlinx.coroutines.flow.FlowCollector;
import com.yandex.passport.internal.util.ResultBox;

public final class ActivityResultHandler implements ResultCallback {
    public final FlowCollector scope;
    public final SettingsState lifecycleHolder;

    public ActivityResultHandler(FlowCollector scope, SettingsState lifecycleHolder) {
        this.scope = scope;
        this.lifecycleHolder = lifecycleHolder;
    }

    @Override
    public void onResult(Object result) {
        LogRecord2 logger = PassportLogger.logger;
        Object rawResult = ResultBox.unbox(result);
        if (PassportLogger.logger.isEnabled()) {
            PassportLogger.logWithDefaultTag(null, 2, 8, "Activity result " + result);
        }
        // The cast throws ClassCastException unless dataStoreOrLifecycle holds a
        // LifecycleCoroutineScope.
        CoroutineLauncher.launch((LifecycleCoroutineScope) this.lifecycleHolder.dataStoreOrLifecycle, null, new ResultEmitContinuation(this.scope, rawResult), 3);
    }
}

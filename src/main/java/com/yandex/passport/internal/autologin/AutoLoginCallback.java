/*
 * Routes one callback result by kind. Kinds 0 and 1 treat target as an AutoLoginManager and start
 * a coroutine in its lifecycleScope that carries the Result. Any other kind treats target as a
 * ModernWizardActivity and the value as a Boolean, and reports which button of the access
 * notification dialog was clicked.
 */
package com.yandex.passport.internal.autologin;

import app.limits.ResultCallback;
import kotlin.Result;
import common.Clock;
import app.metrics.EventReporter;
import androidx.collection.ArrayMapKt;
import kotlin.Pair;
import coroutines2.CoroutineLauncher;
import ru.yandex.androidkeyboard.inputmethod.setup.ModernWizardActivity;

public final class AutoLoginCallback implements ResultCallback {
    /**
     * Fixed at construction, it decides how both target and the value are cast, so a kind paired
     * with the wrong target or value type throws ClassCastException in onResult.
     */
    public final int kind;
    public final Object target;

    public AutoLoginCallback(int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // app.limits.ResultCallback
    public final void onResult(final Object value) {
        final Object target = this.target;
        final int i = kind;
        if (i == 0) {
            // Kind 0 wraps the result in PerformAutoLoginBlock and kind 1 in
            // AuthorizeAccountBlock; both launch on the manager's scope and return without waiting
            // for the block.
            CoroutineLauncher.launch(((AutoLoginManager) target).lifecycleScope, null, new PerformAutoLoginBlock((Result) value, (AutoLoginManager) target, null), 3);
        } else if (i == 1) {
            CoroutineLauncher.launch(((AutoLoginManager) target).lifecycleScope, null, new AuthorizeAccountBlock((Result) value, (AutoLoginManager) target, null), 3);
        } else {
            // Unboxing throws NullPointerException on a null value; true reports click=allow and
            // false reports click=deny.
            boolean fromAllow = ((Boolean) value).booleanValue();
            final int flag = ModernWizardActivity.DEFAULT_FLAG;
            final ModernWizardActivity modernWizardActivity = (ModernWizardActivity) target;
            Clock clock = Clock.INSTANCE;
            if (fromAllow) {
                EventReporter reporter = modernWizardActivity.getViewModel().reporter;
                // Dereferencing the reporter makes a null reporter fail here with
                // NullPointerException rather than inside the report call.
                reporter.getClass();
                reporter.reportWithDeprecated("access_notification_dialog", ArrayMapKt.arrayMapOf(new Pair("click", "allow")), clock);
            } else {
                EventReporter reporter = modernWizardActivity.getViewModel().reporter;
                reporter.getClass();
                reporter.reportWithDeprecated("access_notification_dialog", ArrayMapKt.arrayMapOf(new Pair("click", "deny")), clock);
            }
        }
    }
}

/*
 * Suspend lambda that, when invoked with true, requests the notification permission from the setup
 * wizard. It clears the wizard's notification dialog state, reports a show event and launches the
 * POST_NOTIFICATIONS request. invoke builds a fresh copy through create that carries the boolean
 * argument, then runs invokeSuspend on it. The body has no suspension points, so it finishes in
 * one step and returns Unit.
 */
package app.setup;

import android.os.Build;


import app.limits.PermissionLauncher;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import timing.Clock;

import suspending.SuspendLambda;

import wizard.WizardStateModel;

import ru.yandex.androidkeyboard.inputmethod.setup.ModernWizardActivity;

public final class NotificationPermissionCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ModernWizardActivity activity;
    public boolean enabled;
    public final PermissionLauncher permissionLauncher;

    public NotificationPermissionCoroutine(ModernWizardActivity modernWizardActivity, PermissionLauncher permissionLauncher, Continuation continuation) {
        super(2, continuation);
        this.activity = modernWizardActivity;
        this.permissionLauncher = permissionLauncher;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        NotificationPermissionCoroutine notificationPermissionCoroutine = new NotificationPermissionCoroutine(this.activity, this.permissionLauncher, continuation);
        // create unboxes the first argument into enabled, so the argument must be a Boolean or the
        // cast throws.
        notificationPermissionCoroutine.enabled = ((Boolean) obj).booleanValue();
        return notificationPermissionCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotificationPermissionCoroutine) create((Continuation) obj2, (Boolean) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure result, that failure is rethrown before any
        // work is done.
        ResultKt.throwOnFailure(obj);
        boolean isEnabled = this.enabled;
        // The runtime notification permission exists only from API 33 on.
        if (Build.VERSION.SDK_INT >= 33 && isEnabled) {
            int flag = ModernWizardActivity.DEFAULT_FLAG;
            WizardStateModel viewModel = this.activity.getViewModel();
            // The dialog flag is set to false and the event is reported before the system prompt
            // is launched.
            viewModel.notificationDialogVisible.update(null, Boolean.FALSE);
            viewModel.eventReporter.report("access_notification_dialog", "show", Clock.INSTANCE);
            this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
        return Unit.INSTANCE;
    }
}

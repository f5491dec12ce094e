/*
 * Drives the step after SMS confirmation during registration. processTrack takes a RegTrack and
 * follows one of two paths. When the track's login properties ask to upgrade a phonish account, it
 * looks up the selected account and either navigates on with it, or reports the missing account
 * and emits an error. Otherwise it runs the SMS registration interaction in the background. That
 * interaction is built in the constructor with the inherited errors channel and a callback holding
 * the analytics reporter, this view model and the router, and it is registered through i().
 */
package com.yandex.passport.internal.ui.domik.sms;

import app.jallezo.SwitchTask;
import app.ui.DispatchLambda2;

import emoji2.AutoLoginContinuation;

import com.yandex.passport.api.exception.AccountNotFoundException;
import com.yandex.passport.internal.network.NetworkClient;
import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.analytics.WebAmReporter;
import com.yandex.passport.internal.core.accounts.AccountsDataProvider;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.helper.ExternalAuthHelper;
import com.yandex.passport.internal.interaction.InteractionBase;
import com.yandex.passport.internal.interaction.SmsRegistrationInteraction;
import com.yandex.passport.internal.network.mappers.ResponseMapper;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.report.AccountFoundEvent;
import com.yandex.passport.internal.report.AccountNotFoundEvent;
import com.yandex.passport.internal.report.ReportException;
import com.yandex.passport.internal.report.reporters.UidReporter;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.base.NavigationAction;
import com.yandex.passport.internal.ui.domik.BaseTrack;
import com.yandex.passport.internal.ui.domik.DomikRouter;
import com.yandex.passport.internal.ui.domik.PhoneNumberRouter;
import com.yandex.passport.internal.ui.domik.RegTrack;
import com.yandex.passport.internal.ui.domik.common.AlertDialogBuilder;
import com.yandex.passport.internal.usecase.ui.ReloginUseCase;
import com.yandex.passport.legacy.lx.TaskHandle;
import com.yandex.passport.legacy.lx.Tasks;

public final class SmsRegistrationViewModel extends AlertDialogBuilder {

    public final AccountsDataProvider accountsRetriever;

    public final WebAmReporter analytics;

    public final SmsRegistrationInteraction interaction;

    public final LoginProperties loginProperties;

    public final UidReporter reporter;

    public final PhoneNumberRouter registrationRouter;

    public SmsRegistrationViewModel(ExternalAuthHelper externalAuthHelper, AnalyticsReporter analyticsReporter, DomikRouter domikRouter, NetworkClient networkClient, ResponseMapper responseMapper, WebAmReporter webAmReporter, ReloginUseCase reloginUseCase, PhoneNumberRouter phoneNumberRouter, UidReporter uidReporter, LoginProperties loginProperties, AccountsDataProvider accountsRetriever) {
        super(responseMapper, networkClient, reloginUseCase);
        this.analytics = webAmReporter;
        this.registrationRouter = phoneNumberRouter;
        this.reporter = uidReporter;
        this.loginProperties = loginProperties;
        this.accountsRetriever = accountsRetriever;
        // The interaction reports failures into this.errors, the channel inherited from
        // AlertDialogBuilder, and receives its other callback as a DispatchLambda2 over the
        // analytics reporter, this view model and the domik router.
        SmsRegistrationInteraction smsRegistrationInteraction = new SmsRegistrationInteraction(externalAuthHelper, this.errors, new DispatchLambda2(analyticsReporter, this, domikRouter, 4));
        i(smsRegistrationInteraction);
        this.interaction = smsRegistrationInteraction;
    }

    @Override // com.yandex.passport.internal.ui.domik.common.AlertDialogBuilder
    public final void processTrack(BaseTrack baseTrack) {
        RegTrack regTrack = (RegTrack) baseTrack;
        // The upgrade check reads the track's own login properties, while the uid lookup below
        // uses the view model's injected loginProperties.
        if (regTrack.getLoginProperties().isUpgradePhonish()) {
            LoginProperties loginProperties = this.loginProperties;
            Uid uid = loginProperties.getSelectedUid();
            ModernAccount account = null;
            // Without a selected uid the lookup is skipped and account stays null, which leads to
            // the error path.
            if (uid != null) {
                account = this.accountsRetriever.getSnapshot().findAccount(uid);
            }
            if (account != null) {
                UidReporter uidReporter = this.reporter;
                // The found account's uid is reported as an AccountFoundEvent before navigating.
                uidReporter.logReportsArray(AccountFoundEvent.EVENT, new ReportException(account.uid));
                // Navigation is posted through the common view model's fragment event, with a
                // continuation that carries both the track and the found account.
                PhoneNumberRouter phoneNumberRouter = this.registrationRouter;
                // Continues with the already existing account
                phoneNumberRouter.commonViewModel.showFragmentEvent.h(new NavigationAction(new AutoLoginContinuation(8, regTrack, account), "com.yandex.passport.internal.ui.domik.username.a", false, 1));
                return;
            }
            // The uid is read again here; if it is null, no report is logged but the generic error
            // is still emitted.
            Uid uid2 = loginProperties.getSelectedUid();
            if (uid2 != null) {
                AccountNotFoundException accountNotFoundException = new AccountNotFoundException(uid2);
                this.reporter.logReportsArray(AccountNotFoundEvent.EVENT, new ReportException(uid2), new ReportException(accountNotFoundException));
            }
            // A missing uid and a uid with no matching account both end in the same "unknown
            // error" event.
            EventError eventError = new EventError("unknown error");
            errorCodeEvent.h(eventError);
            return;
        }
        InteractionBase registration = this.interaction;
        // Progress is switched on before the task starts, and the returned handle is added to the
        // interaction's task list.
        registration.showProgressData.h(Boolean.TRUE);
        TaskHandle task = Tasks.runAsync(new SwitchTask(18, registration, regTrack));
        registration.tasks.list.add(task);
    }
}

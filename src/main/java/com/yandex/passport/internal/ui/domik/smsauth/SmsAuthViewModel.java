/*
 * Handles the step after a phone number is confirmed for SMS login. processTrack reports the
 * phoneIsConfirmed event, turns on the interaction's progress flag and runs SmsAuthInteraction
 * asynchronously with the AuthTrack. It stores the resulting task handle in the interaction. The
 * interaction is created in the constructor with the external auth helper, the inherited errors
 * channel, an adapter bound to this view model's onSuccessAuth, and a SwitchLambda over this view
 * model.
 */
package com.yandex.passport.internal.ui.domik.smsauth;

import app.compose.DispatchAdapter;
import app.jallezo.SwitchTask;

import com.yandex.passport.internal.network.NetworkClient;
import com.yandex.passport.internal.analytics.SmsEvent;
import com.yandex.passport.internal.analytics.WebAmReporter;
import com.yandex.passport.internal.helper.ExternalAuthHelper;
import com.yandex.passport.internal.interaction.InteractionBase;
import com.yandex.passport.internal.interaction.SmsAuthInteraction;
import com.yandex.passport.internal.network.mappers.ResponseMapper;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.push.SwitchLambda;
import com.yandex.passport.internal.report.reporters.UidReporter;
import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.BaseTrack;
import com.yandex.passport.internal.ui.domik.DomikRouter;
import com.yandex.passport.internal.ui.domik.common.AlertDialogBuilder;
import com.yandex.passport.internal.usecase.ui.ReloginUseCase;
import com.yandex.passport.legacy.lx.TaskHandle;
import com.yandex.passport.legacy.lx.Tasks;

public final class SmsAuthViewModel extends AlertDialogBuilder {

    public final WebAmReporter analytics;

    public final SmsAuthInteraction authInteraction;

    public final DomikRouter authRouter;

    public SmsAuthViewModel(ResponseMapper responseMapper, NetworkClient networkClient, ExternalAuthHelper externalAuthHelper, DomikRouter domikRouter, WebAmReporter webAmReporter, ReloginUseCase reloginUseCase, UidReporter uidReporter, LoginProperties loginProperties) {
        super(responseMapper, networkClient, reloginUseCase);
        this.authRouter = domikRouter;
        this.analytics = webAmReporter;
        // The DispatchAdapter names onSuccessAuth by its JVM descriptor, a method taking an
        // AuthTrack and a DomikResult and returning void.
        SmsAuthInteraction smsAuthInteraction = new SmsAuthInteraction(externalAuthHelper, this.errors, new DispatchAdapter(2, this, SmsAuthViewModel.class, "onSuccessAuth", "onSuccessAuth(Lcom/yandex/passport/internal/ui/domik/AuthTrack;Lcom/yandex/passport/internal/ui/domik/DomikResult;)V", 0, 11), new SwitchLambda(10, this));
        i(smsAuthInteraction);
        this.authInteraction = smsAuthInteraction;
    }

    @Override // com.yandex.passport.internal.ui.domik.common.AlertDialogBuilder
    public final void processTrack(BaseTrack baseTrack) {
        // The cast requires an AuthTrack; any other BaseTrack subtype fails here.
        AuthTrack authTrack = (AuthTrack) baseTrack;
        SmsEvent phoneIsConfirmed = SmsEvent.phoneIsConfirmed;
        this.analytics.reportMessage(phoneIsConfirmed);
        InteractionBase interaction = this.authInteraction;
        interaction.showProgressData.h(Boolean.TRUE);
        // Progress is set before the task starts; the returned handle is kept in the interaction's
        // task list.
        TaskHandle task = Tasks.runAsync(new SwitchTask(15, interaction, authTrack));
        interaction.tasks.list.add(task);
    }
}

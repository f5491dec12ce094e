package com.yandex.passport.internal.ui.domik.common;

import com.yandex.passport.internal.interaction.InteractionBase;
import com.yandex.passport.internal.network.NetworkClient;
import com.yandex.passport.internal.network.mappers.ResponseMapper;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.domik.BaseTrack;
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel;
import com.yandex.passport.internal.ui.util.ErrorHelper;
import com.yandex.passport.internal.usecase.ui.ReloginUseCase;

/**
 * The base of the domik steps that go on with a track once its phone is confirmed by SMS (the
 * SMS registration and SMS sign-in models), under the name they extend: each processes the track
 * its way; errors reach the screen through errorCodeEvent, which is also where the steps'
 * interactions report theirs (errors).
 */
public abstract class AlertDialogBuilder extends BaseDomikViewModel {
    public final ResponseMapper responseMapper;
    public final NetworkClient networkClient;
    public final ReloginUseCase reloginUseCase;
    public final ErrorHelper<EventError> errorCodeEvent = new ErrorHelper<>();
    public final ErrorHelper<EventError> errors = errorCodeEvent;
    /** The same events, under the name the interactions' error callbacks hand errors to (handle). */
    public final ErrorHelper<EventError> errorHandler = errorCodeEvent;

    public AlertDialogBuilder(ResponseMapper responseMapper, NetworkClient networkClient, ReloginUseCase reloginUseCase) {
        this.responseMapper = responseMapper;
        this.networkClient = networkClient;
        this.reloginUseCase = reloginUseCase;
    }

    /** Registers the step's interaction (its tasks end with the model, its loading shows). */
    public final void i(InteractionBase interaction) {
        addInteraction(interaction);
    }

    /** Goes on with the track whose phone number was confirmed. */
    public abstract void processTrack(BaseTrack track);
}

// Stand-in: the sign-in SDK's DeleteChallengeRouter (the delete-account screen's view model), not in the tree; constructor + called members only: no session starts, the UI state stays empty.
package com.yandex.passport.internal.ui.challenge.delete;

import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class DeleteChallengeRouter extends ViewModel {
    private final MutableStateFlow uiState = StateFlowKt.MutableStateFlow(null);

    public DeleteChallengeRouter() {
    }

    public StateFlow getUiState() {
        return uiState;
    }

    public void handleAction(DeleteForeverAction action) {
    }

    /** Takes a screen event (a failed relogin ...): nothing follows from it. */
    public void dispatch(Object event) {
    }

    public void reloginFailed() {
    }

    public Object launchSession(Object session, long locationId, Continuation continuation) {
        return Unit.INSTANCE;
    }
}

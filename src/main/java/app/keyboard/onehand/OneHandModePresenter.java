/*
 * Connects the one-handed mode view to the keyboard service. The constructor builds its own
 * interactor and starts collecting the interactor's handState in the lifecycle's coroutine scope.
 * Each emission runs a SideStateObserver, which refreshes the LatinIME instance. destroy tears
 * down the attached view, if there is one.
 */
package app.keyboard.onehand;

import kotlinx.coroutines.flow.FlowKt;
import app.prefs.KeyboardConfigRepository;

import app.input.session.StepAnalytics;
import app.ui.view2.InflatingStub;
import com.android.inputmethod.latin.LatinIME;
import layout.padding.ScreenPaddingCalculator;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.LifecycleKt;

import kotlinx.coroutines.Job;


public final class OneHandModePresenter implements OneHandModeComponent {
    public final InflatingStub router;
    public final LatinIME interactor;
    public final Lifecycle lifecycle;
    public final OneHandModeInteractor sideController;
    /**
     * Null until a view is attached, which is why destroy checks it first.
     */
    public OneHandModeView view;
    public Job state;

    public OneHandModePresenter(InflatingStub inflatingStub, LatinIME appComponent, Lifecycle lifecycleOwner, ScreenPaddingCalculator router, KeyboardConfigRepository settings, StepAnalytics analytics) {
        this.router = inflatingStub;
        this.interactor = appComponent;
        this.lifecycle = lifecycleOwner;
        this.sideController = new OneHandModeInteractor(router, settings, analytics);
        // flowWithLifecycle collects only while the given lifecycle is at least STARTED and
        // restarts collection when it returns there, so refreshes happen only in that state.
        FlowKt.launchIn(FlowKt.onEach(FlowExtKt.flowWithLifecycle(sideController.handState, lifecycleOwner, Lifecycle.State.STARTED), new SideStateObserver(this, null)), LifecycleKt.getCoroutineScope(lifecycleOwner));
    }

    @Override
    public final void destroy() {
        OneHandModeView oneHandModeView = this.view;
        if (oneHandModeView != null) {
            oneHandModeView.destroy();
        }
        // The getClass call only dereferences the interactor and releases nothing.
        this.sideController.getClass();
    }
}

/*
 * Holds the state of AI theme generation and drives it from the signed-in session. tokenState
 * mirrors the session's profile flow, starts at null, and is shared eagerly in the view model
 * scope. generationState starts at NavigationRowContent and is replaced with a GenerationError
 * when a request fails. errorState holds the preview index set by onIndexSelected, and
 * previewIndexState feeds those values to PreviewSelectionCollector on IoDispatcher. The
 * constructor dismisses the loading gate, runs the accept action and starts the first generation.
 * Each new generation cancels the previous job before launching.
 */
package app.themes.ai;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import De.AccountActionRunner;
import app.auth.ui.DispatchFunction;
import app.permissions.ThemesEditorAnalytics;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;
import coroutines2.CoroutineDispatchers;
import coroutines2.CoroutineLauncher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import app.screen3.DialogVisibilityController;
import kotlinx.coroutines.CoroutineDispatcher;
import dispatch.IoDispatcher;
import kotlinx.coroutines.flow.StateFlow;
import flow.FlowMapping;
import flow.FlowWrapper;
import kotlin.Lazy;
import flow.SharingPolicy;
import flow.StateFlowBuilder;
import imageloader.BitmapLoader;
import java.util.Arrays;
import java.util.concurrent.CancellationException;
import app.di.HttpException;
import app.di.HybridHolder;
import operators.FlowOperator;
import app.bouncer.FlowAdapter;
import account.flow.ProfileRepository;
import kotlinx.coroutines.flow.SharingStarted;
import app.wire.CodedOutput;

public final class ThemeEditorViewModel extends ViewModel {
    public final CodedOutput config;
    public final BitmapLoader resourceProvider;
    public final ThemesEditorAnalytics analytics;
    public final DispatchFunction themeCache;
    /**
     * Holds the getSettingsAction argument; acceptAction is only invoked, never stored.
     */
    public final AccountActionRunner onStart;
    public final DialogVisibilityController loadingGate;
    public final ProfileRepository sessionManager;
    public final StateFlow tokenState;
    public final MutableStateFlow generationState;
    public final MutableStateFlow generationStateView;
    /**
     * Despite its name, this holds the selected preview index as an Integer, or null when nothing
     * is selected.
     */
    public final MutableStateFlow errorState;
    public final StateFlow previewIndexState;
    /**
     * The latest job launched by startGeneration; each call cancels it before replacing it.
     */
    public Job generationJob;
    public final String themeId;

    public ThemeEditorViewModel(CodedOutput config, BitmapLoader resourceProvider, ThemesEditorAnalytics analytics, AccountActionRunner acceptAction,
                                DispatchFunction themeCache, AccountActionRunner getSettingsAction,
                                DialogVisibilityController loadingGate, ProfileRepository sessionManager, String themeId) {
        this.config = config;
        this.resourceProvider = resourceProvider;
        this.analytics = analytics;
        this.themeCache = themeCache;
        this.onStart = getSettingsAction;
        this.loadingGate = loadingGate;
        this.sessionManager = sessionManager;
        this.themeId = themeId;

        FlowWrapper flowWrapper = new FlowWrapper(sessionManager.stateFlowCopy, 2);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        SharingStarted sharingPolicy = SharingPolicy.EAGERLY;
        this.tokenState = StateFlowBuilder.stateIn(flowWrapper, scope, sharingPolicy, null);

        this.generationState = StateFlowBuilder.stateOf(NavigationRowContent.INSTANCE);
        // Same object as generationState, so writes through either reference are seen through
        // both.
        this.generationStateView = this.generationState;
        this.errorState = StateFlowBuilder.stateOf(null);

        FlowOperator flowAdapter = new FlowOperator(11, (Object) this.errorState, (Object) new PreviewSelectionCollector(this, null));
        this.previewIndexState = StateFlowBuilder.stateIn(StateFlowBuilder.flowOn(flowAdapter, IoDispatcher.INSTANCE), ViewModelKt.getViewModelScope(this), SharingPolicy.LAZILY, null);

        loadingGate.dismiss();
        acceptAction.invoke();
        // Runs last, and throws IllegalStateException if tokenState is still null at this point,
        // which makes construction fail.
        startGeneration(true);
    }

    /**
     * Maps a failed request to a generation state and reports it. A CancellationException returns
     * before anything else, including the analytics report, so a cancelled job leaves the state
     * unchanged.
     */
    public static final void handleGenerationError(ThemeEditorViewModel viewModel, Throwable throwable, boolean allowRefresh) {
        viewModel.getClass();
        if (throwable instanceof CancellationException) return;

        GenerationError generationError;
        // An unauthorized response is retried after the profile has been refreshed
        if ((throwable instanceof HttpException) && ((HttpException) throwable).response != null && ((HttpException) throwable).response.size == 401 && allowRefresh) {
            // On this path generationState is left as it was. The launched pipeline combines
            // ThemeRefresher, which refreshes the profile, with the session profile flow, and
            // gives FullscreenElement the view model and the original throwable.
            FlowAdapter flowOperator = new FlowAdapter(19,
                    (Object) new ThemeRefresher(viewModel, null),
                    (Object) new FlowMapping(1, new FlowWrapper(viewModel.sessionManager.stateFlowCopy, 0)));
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            StateFlowBuilder.launchIn(new FlowOperator(11, (Object) flowOperator, (Object) new FullscreenElement(viewModel, throwable, null)), scope);
        } else {
            // A failure that is not an HttpException gives AutoLoginContinuation with no code; an
            // HttpException with no response gives CardPayload.
            if (!(throwable instanceof HttpException)) {
                generationError = new AutoLoginContinuation(null);
            } else {
                HybridHolder hybridHolder = ((HttpException) throwable).response;
                if (hybridHolder == null) {
                    generationError = CardPayload.INSTANCE;
                } else {
                    int size = hybridHolder.size;
                    if (size == 422) {
                        generationError = BadRequestError.INSTANCE;
                    } else {
                        // Other status codes, including 401 when allowRefresh is false, carry the
                        // status in upper-case hex: 500 gives 1F4 and 401 gives 191.
                        generationError = new AutoLoginContinuation(String.format("%X", Arrays.copyOf(new Object[]{Integer.valueOf(size)}, 1)));
                    }
                }
            }
            MutableStateFlow generationState = viewModel.generationState;
            generationState.getClass();
            generationState.setValue(generationError);
        }

        // Reached on both paths, so a 401 that triggers a refresh is still reported.
        ThemesEditorAnalytics themesEditorAnalytics = viewModel.analytics;
        themesEditorAnalytics.analytics.reportError("themes_editor_ai_create_error", throwable);
        throwable.getMessage();
    }

    /**
     * errorState is set first. A non-null index then shows the loading gate unless imeVisible is
     * set, and null dismisses it.
     */
    public final void onIndexSelected(Integer num) {
        this.errorState.setValue(num);
        if (num != null) {
            if (!this.loadingGate.imeVisible) {
                this.loadingGate.show();
            }
        } else {
            this.loadingGate.dismiss();
        }
    }

    public final void startGeneration(boolean retry) {
        Object tokenValue = this.tokenState.getValue();
        // Because the constructor calls this method, construction fails too when no token is
        // available yet.
        if (tokenValue == null) throw new IllegalStateException("User should be logged in during keyboard background generation");
        String token = (String) tokenValue;

        Job current = this.generationJob;
        if (current != null) {
            // Cancelling first leaves generationJob pointing only at the newest run.
            current.cancel(null);
        }
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher dispatcherType = CoroutineDispatchers.DEFAULT;
        // ElementType receives the token read above and the retry flag, and runs on IoDispatcher.
        this.generationJob = CoroutineLauncher.launch(scope, IoDispatcher.INSTANCE, new ElementType(this, token, retry, null), 2);
    }
}

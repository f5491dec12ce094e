/*
 * Holds the state of an account and settings page as MutableStateFlow values. Each flow is stored
 * in two fields, a state field and a public alias, that point to the same flow object. The
 * constructor stores the injected loader, runner, repository and collector, creates a
 * SettingsSyncManager over a settings_backups directory in the app's files directory, and seeds
 * each flow. It also shares apiClient.accountsFlow as uiState in the view model's scope.
 * handleError sorts failures: an HTTP 401 refreshes the profile and sets unauthorized, and any
 * other failure sets the screen to SettingsEvent.ERROR.
 */
package app.fenladex;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import De.AccountActionRunner;
import collections.EmptyEmojiListProvider;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Lazy;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import flow.SharingPolicy;
import flow.StateFlowBuilder;
import imageloader.BitmapLoader;
import app.di.HttpException;
import account.flow.ProfileRepository;

/**
 * ViewModel of the page.
 */
public final class SessionViewModel extends ViewModel {

    /**
     * The state for {@link #screen}.
     */
    public final MutableStateFlow screenState;

    /**
     * The state for {@link #unauthorized}.
     */
    public final MutableStateFlow unauthorizedState;

    /**
     * The state for {@link #result}.
     */
    public final MutableStateFlow resultState;

    /**
     * The state for {@link #progress}.
     */
    public final MutableStateFlow progressState;

    /**
     * The state for {@link #error}.
     */
    public final MutableStateFlow errorState;

    /**
     * The state for {@link #loading}.
     */
    public final MutableStateFlow loadingState;

    /**
     * The state for {@link #success}.
     */
    public final MutableStateFlow successState;


    /**
     * The same object as screenState. It starts at SettingsEvent.DEFAULT.
     */
    public final MutableStateFlow screen;

    /**
     * The same object as unauthorizedState. It starts false, and only handleError sets it to true,
     * on a 401.
     */
    public final MutableStateFlow unauthorized;

    /**
     * The same object as resultState. It starts null.
     */
    public final MutableStateFlow result;

    /**
     * The same object as progressState. It starts false.
     */
    public final MutableStateFlow progress;

    /**
     * The same object as errorState. It starts null.
     */
    public final MutableStateFlow error;

    /**
     * The same object as loadingState. It starts at EmptyEmojiListProvider.EMPTY.
     */
    public final MutableStateFlow loading;

    /**
     * The same object as successState. It starts false.
     */
    public final MutableStateFlow success;

    /**
     * Its context also supplies the files directory where the settings backups are kept.
     */
    public final BitmapLoader accountRepository;

    public final FlowCollector savedState;

    public final AccountActionRunner sessionStore;

    /**
     * Shared state of {@link AccountRepository#accountsFlow}.
     */
    public final StateFlow uiState;

    /**
     * Supplies accountsFlow for uiState, and profileRepository, which handleError casts to
     * ProfileRepository.
     */
    public final AccountRepository apiClient;

    /** Runs the screen's work on the settings backups (delete, download: De.SwitchingFunctionAdapter kinds 10, 11). */
    public final syncsettings.SettingsSyncManager settingsSync;

    /**
     * accountRepository.context must already be usable here, because the backup directory is
     * resolved during construction from getFilesDir() and the child name settings_backups.
     */
    public SessionViewModel(BitmapLoader accountRepository, AccountActionRunner sessionStore, AccountRepository apiClient, FlowCollector savedState) {
        this.accountRepository = accountRepository;
        this.sessionStore = sessionStore;
        this.apiClient = apiClient;
        this.savedState = savedState;
        this.settingsSync = new syncsettings.SettingsSyncManager(new storage.SettingsStorage(
                new java.io.File(accountRepository.context.getFilesDir(), "settings_backups")));
        MutableStateFlow
                _result =
                StateFlowBuilder.of(
                null);
        // Each flow goes into both its state field and its alias, so a value written through one
        // is read through the other.
        resultState =
                _result;
        result = resultState;
        MutableStateFlow
                _loading =
                StateFlowBuilder.of(
                EmptyEmojiListProvider
                                .EMPTY);
        loadingState =
                _loading;
        loading = loadingState;
        MutableStateFlow
                _success =
                StateFlowBuilder
                        .of(
                                false);
        successState =
                _success;
        success = successState;
        MutableStateFlow
                _error =
                StateFlowBuilder
                        .of(null);
        errorState = _error;
        error = errorState;
        MutableStateFlow
                _progress =
                StateFlowBuilder
                        .of(
                                false);
        progressState =
                _progress;
        progress = progressState;
        MutableStateFlow
                _screen =
                StateFlowBuilder
                        .of(
                                SettingsEvent
                                        .DEFAULT);
        screenState =
                _screen;
        screen = screenState;
        MutableStateFlow
                _unauthorized =
                StateFlowBuilder.of(
                false);
        unauthorizedState =
                _unauthorized;
        unauthorized = unauthorizedState;
        // Built from apiClient.accountsFlow with ViewModelKt.getViewModelScope(this) and SharingPolicy.DEFAULT, and null
        // is passed as the initial value.
        uiState =
                StateFlowBuilder
                        .stateIn(
                                (Flow)
                                        apiClient
                                                .accountsFlow,
                                ViewModelKt.getViewModelScope(this),
                                SharingPolicy.DEFAULT,
                                null);
    }


    /**
     * Handles a failed request: HTTP 401 marks the session as unauthorized,
     * anything else switches the screen to the error state.
     */
    public void handleError(Throwable e) {
        // A 401 needs all three checks to pass: an error that is not an HttpException, or one with
        // a null response, goes to the error screen. For example, a response.size of 500 also sets
        // ERROR, and only exactly 401 counts as unauthorized.
        if (e instanceof HttpException &&
                ((HttpException) e).response != null &&
                ((HttpException) e).response.size == 401) {
            // Unauthorized
            ((ProfileRepository) apiClient.profileRepository).refreshProfile();
            // The profile refresh is started before the flag is set. In this branch screenState
            // keeps its current value.
            Boolean _unauthorized = Boolean.TRUE;
            unauthorizedState.setValue(_unauthorized);
        } else {
            SettingsEvent _failed = SettingsEvent.ERROR;
            // In this branch unauthorizedState keeps its current value.
            screenState.setValue(_failed);
        }
    }
}

/*
 * Captures app info and build info once, at construction, and exposes the repository's state as a
 * StateFlow held in the view model's scope. When app info is missing, the constructor throws
 * before any field is set.
 */
package ui.passport.compose;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import app.emoji.EmptyEmojiListProvider;

import appinfo.AppInfo;
import appinfo.AppInfoHolder;
import appinfo.BuildInfo;

import flow.SharingPolicy;

import app.versiondb.VersionDbStore;

public final class PassportViewModel extends ViewModel {
    public final BuildInfo config;
    public final AppInfo environment;
    public final StateFlow stateFlow;

    /**
     * This throws IllegalArgumentException if AppInfoHolder.appInfo is unset. appInfo is read
     * under AppInfoHolder.lock, while buildInfo is read after the lock is released.
     */
    public PassportViewModel(VersionDbStore repository) {
        AppInfo currentEnvironment;
        synchronized (AppInfoHolder.lock) {
            currentEnvironment = AppInfoHolder.appInfo;
        }
        if (currentEnvironment == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        environment = currentEnvironment;
        this.config = AppInfoHolder.buildInfo;
        // Collection starts under SharingPolicy.EAGERLY, and EmptyEmojiListProvider.EMPTY is the
        // value until the repository emits. Collection stops when viewModelScope is cancelled as
        // the view model is cleared.
        this.stateFlow = FlowKt.stateIn(repository.getState(), ViewModelKt.getViewModelScope(this), SharingPolicy.EAGERLY, EmptyEmojiListProvider.EMPTY);
    }
}

package ui.passport.compose;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.ViewModel;

import app.emoji.EmptyEmojiListProvider;

import app.env.AppConfig;
import app.env.AppInfo;
import app.env.AppInfoHolder;

import app.flow.SharingPolicy;

import app.versiondb.VersionRepository;

public final class PassportViewModel extends ViewModel {
    public final AppConfig config;
    public final AppInfo environment;
    public final StateFlow stateFlow;

    /**
     * This throws IllegalArgumentException if AppInfoHolder.instance is unset. instance is read
     * under AppInfoHolder.lock, while config is read after the lock is released.
     */
    public PassportViewModel(VersionRepository repository) {
        AppInfo currentEnvironment;
        synchronized (AppInfoHolder.lock) {
            currentEnvironment = AppInfoHolder.instance;
        }
        if (currentEnvironment == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        environment = currentEnvironment;
        this.config = AppInfoHolder.config;
        this.stateFlow = FlowKt.stateIn(repository.getState(), f0_2.k(this), SharingPolicy.EAGERLY, EmptyEmojiListProvider.DEFAULT);
    }
}

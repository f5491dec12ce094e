package com.yandex.passport.internal.ui.autologin;

import androidx.lifecycle.MutableLiveData;

import com.yandex.passport.internal.account.AccountRepository;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.entities.UserCredentials;
import com.yandex.passport.internal.ui.base.BaseViewModel;
import com.yandex.passport.internal.ui.util.ErrorHelper;

/**
 * View-model for the auto-login retry screen. The loading live data starts with the value passed
 * in, so the screen can open already in the loading state.
 */
public final class AutoLoginViewModel extends BaseViewModel {
    public final AccountRepository accountRepository;
    public final UserCredentials credentials;
    public final AnalyticsReporter analytics;
    public final MutableLiveData loading;
    public final ErrorHelper events;
    /**
     * Why the last sign-in failed, as the retry screen shows it (AutoLoginObserver kind 0): true for
     * a network error (the retry runs again here), false for wrong credentials (the retry goes to
     * the login screen). Set by AutoLoginJob; the screen sets the first value from its intent.
     */
    public final ErrorHelper networkError = new ErrorHelper();

    public AutoLoginViewModel(AccountRepository accountRepository, UserCredentials credentials, boolean loading, AnalyticsReporter analytics) {
        this.accountRepository = accountRepository;
        this.credentials = credentials;
        this.analytics = analytics;
        this.loading = new MutableLiveData(Boolean.valueOf(loading));
        this.events = new ErrorHelper();
    }
}

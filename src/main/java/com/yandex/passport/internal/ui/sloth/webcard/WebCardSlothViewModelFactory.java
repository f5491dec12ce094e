/*
 * ViewModelProvider.Factory that builds a WebCardSlothViewModel from the eight dependencies given
 * at construction. create ignores the requested class, so a request for any other class still gets
 * a WebCardSlothViewModel.
 */
package com.yandex.passport.internal.ui.sloth.webcard;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import com.yandex.passport.internal.push.PushService;
import com.yandex.passport.internal.report.reporters.WebCardReporter;
import com.yandex.passport.internal.sloth.performers.webcard.WebCardPerformerProvider;
import com.yandex.passport.internal.usecase.AccountUseCase;
import com.yandex.passport.internal.usecase.SessionUseCase;

public final class WebCardSlothViewModelFactory implements ViewModelProvider.Factory {
    public final UiLanguageProvider language;
    public final WebCardData repository;
    public final AccountUseCase accountUseCase;
    public final PushService pushSubscriber;
    public final ParseClidsReference sessionProvider;
    public final SessionUseCase useCase;
    public final WebCardPerformerProvider performer;
    public final WebCardReporter reporter;

    /**
     * The parameter order differs from the field declaration order, and create passes the fields
     * in this parameter order.
     */
    public WebCardSlothViewModelFactory(WebCardData webCardData, ParseClidsReference parseClidsReference, PushService pushService, SessionUseCase sessionUseCase, UiLanguageProvider uiLanguageProvider, WebCardPerformerProvider webCardPerformerProvider, WebCardReporter webCardReporter, AccountUseCase accountUseCase) {
        this.repository = webCardData;
        this.sessionProvider = parseClidsReference;
        this.pushSubscriber = pushService;
        this.useCase = sessionUseCase;
        this.language = uiLanguageProvider;
        this.performer = webCardPerformerProvider;
        this.reporter = webCardReporter;
        this.accountUseCase = accountUseCase;
    }

    @Override
    public final ViewModel create(Class cls) {
        // Each call makes a new view model that shares the same dependency instances; keeping it
        // across configuration changes is left to ViewModelProvider.
        return new WebCardSlothViewModel(this.repository, this.sessionProvider, this.pushSubscriber, this.useCase, this.language, this.performer, this.reporter, this.accountUseCase);
    }
}

// Stand-in: the sign-in SDK's WebCardViewModelFactory, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.sloth.webcard;

public class WebCardViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    public WebCardViewModelFactory(Object a0, Object a1, Object a2, Object a3, com.yandex.passport.common.ui.lang.UiLanguage a4, Object a5, com.yandex.passport.internal.report.reporters.WebCardReporter a6, Object a7) {
    }

    /** The web card's view model: none can be made here. */
    @Override
    public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
        throw new IllegalStateException("no web card view model: no sign-in service here");
    }
}

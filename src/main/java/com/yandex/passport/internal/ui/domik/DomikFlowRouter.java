package com.yandex.passport.internal.ui.domik;

/**
 * The authorization steps' way to the next screen: they post navigation steps to the shared
 * DomikViewModel (commonViewModel), which the activity observes.
 */
public final class DomikFlowRouter {
    public final DomikViewModel commonViewModel;

    public DomikFlowRouter(DomikViewModel commonViewModel) {
        this.commonViewModel = commonViewModel;
    }
}

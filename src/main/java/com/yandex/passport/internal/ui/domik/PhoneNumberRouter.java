package com.yandex.passport.internal.ui.domik;

/**
 * The registration steps' way to the next screen: they post navigation steps to the shared
 * DomikViewModel (commonViewModel), which the activity observes.
 */
public final class PhoneNumberRouter {
    public final DomikViewModel commonViewModel;

    public PhoneNumberRouter(DomikViewModel commonViewModel) {
        this.commonViewModel = commonViewModel;
    }
}

package com.yandex.passport.internal.ui.domik.base;

import com.yandex.passport.internal.ui.base.BaseViewModel;

/**
 * The base of the domik step screens' models (phone number, username, relogin, external action,
 * SAML SSO ...): the loading state, interactions and errors of BaseViewModel, kept per step.
 */
public abstract class BaseDomikViewModel extends BaseViewModel {
}

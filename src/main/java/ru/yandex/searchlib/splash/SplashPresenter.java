package ru.yandex.searchlib.splash;

/**
 * What the splash screen tells its presenter: attach/detach and the button and back presses.
 */
interface SplashPresenter {

    /**
     * @param restored true when the activity is recreated (the splash was already shown)
     */
    void attachView(SplashView view, boolean restored);

    void detachView();

    void onOptInAcceptClick();

    void onOptInDeclineClick();

    void onPrimaryButtonClick();

    void onSecondaryButtonClick();

    void onBackPressed();
}

package ru.yandex.searchlib.splash;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.UiConfig;

/**
 * Turns the splash screen's presses into the action controller's steps and reports: the primary
 * button is "ok", the opt-in answers "yes"/"no", the secondary button opens the configured screen,
 * back closes without a choice. Every press but back closes the splash.
 */
class SplashPresenterImpl implements SplashPresenter {

    private final UiConfig uiConfig;
    private final SplashActionController controller;
    private final boolean optInMode;

    private SplashView view;

    SplashPresenterImpl(final UiConfig uiConfig,
                        final SplashActionController controller,
                        final boolean optInMode) {
        this.uiConfig = uiConfig;
        this.controller = controller;
        this.optInMode = optInMode;
    }

    @Override
    public void attachView(final SplashView view, final boolean restored) {
        this.view = view;
        view.bindViews(optInMode, uiConfig);
        if (!restored) {
            controller.reportShown();
        }
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void onOptInAcceptClick() {
        controller.reportButton("yes");
        controller.onAccept();
        SearchLibInternalCommon.getLocalPreferencesHelper().getPreferences().setOptInPassed();
        close();
    }

    @Override
    public void onOptInDeclineClick() {
        controller.reportButton("no");
        controller.onDecline();
        SearchLibInternalCommon.getLocalPreferencesHelper().getPreferences().setOptInPassed();
        close();
    }

    @Override
    public void onPrimaryButtonClick() {
        controller.reportButton("ok");
        controller.onOk();
        close();
    }

    @Override
    public void onSecondaryButtonClick() {
        controller.reportButton("secondary");
        controller.onSecondaryAction();
        if (view != null) {
            view.launchFromConfig(uiConfig);
        }
    }

    @Override
    public void onBackPressed() {
        controller.reportBack();
        controller.onClose();
    }

    private void close() {
        if (view != null) {
            view.close();
        }
    }
}

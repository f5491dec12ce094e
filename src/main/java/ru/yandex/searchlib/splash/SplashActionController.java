package ru.yandex.searchlib.splash;

/**
 * What the splash screen does for its buttons and events: one controller for the bar, one for the
 * widget, or both combined.
 */
interface SplashActionController {

    void reportButton(String buttonId);

    void onClose();

    void onOk();

    void onCancel();

    void onAccept();

    void onSecondaryAction();

    void onDecline();

    void reportShown();

    void reportBack();

    void reportSettings();
}

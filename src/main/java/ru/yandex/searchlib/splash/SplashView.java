package ru.yandex.searchlib.splash;

import androidx.annotation.NonNull;

import ru.yandex.searchlib.UiConfig;

/**
 * The splash screen as its presenter drives it: bind the buttons and texts, open the configured
 * screen, close.
 */
interface SplashView {

    void bindViews(boolean optInMode, UiConfig uiConfig);

    void launchFromConfig(@NonNull UiConfig uiConfig);

    void close();
}

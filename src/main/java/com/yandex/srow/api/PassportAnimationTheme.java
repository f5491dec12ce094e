package com.yandex.srow.api;

/**
 * <code>PassportAnimationTheme</code> задаёт анимации экранов авторизации.
 *
 * @see PassportLoginProperties.Builder
 * @see PassportLoginProperties#getAnimationTheme()
 */
public interface PassportAnimationTheme {

    int getCloseBackEnterAnimation();

    int getCloseBackExitAnimation();

    int getCloseForwardEnterAnimation();

    int getCloseForwardExitAnimation();

    int getOpenEnterAnimation();

    int getOpenExitAnimation();
}

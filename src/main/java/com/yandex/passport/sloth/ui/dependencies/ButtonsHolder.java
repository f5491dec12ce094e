package com.yandex.passport.sloth.ui.dependencies;

/**
 * Hears the buttons of a sloth screen's frame: 1 back, 2 cancel. Its implementers name the one
 * method onButtonClick (WebBackHandler) or onResult (BouncerSlothResultHandler); each overrides
 * one of the two, and the other leads to it.
 */
public interface ButtonsHolder {

    default void onButtonClick(int button) {
        onResult(button);
    }

    default void onResult(int button) {
        onButtonClick(button);
    }
}

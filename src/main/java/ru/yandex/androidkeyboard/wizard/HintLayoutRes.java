package ru.yandex.androidkeyboard.wizard;

import ru.yandex.androidkeyboard.R;

/**
 * The layout of HintActivity's untouchable hint window.
 */
final class HintLayoutRes {
    static final int hintActivity = R.layout.settings_hint_activity;

    private HintLayoutRes() {
    }
}

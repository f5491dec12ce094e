package ru.yandex.androidkeyboard.wizard;

import ru.yandex.androidkeyboard.R;

/**
 * The views of HintActivity's layout: the switch that the hint turns on, the moving hint and the
 * second hint that hides with it.
 */
final class HintIds {
    static final int hintSwitch = R.id.hint_switch;
    static final int hintView = R.id.hint_view;
    static final int secondHintView = R.id.second_hint_view;

    private HintIds() {
    }
}

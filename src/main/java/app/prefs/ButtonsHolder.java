package app.prefs;

import android.app.Application;

import kotlin.jvm.functions.Function0;

/**
 * Defaults of keyboard settings that are worked out when first read (KeyboardSettingsState's
 * LazyValue factories). Kind 0: the numbers row is shown unless the device's keyboard
 * configuration turns it off (bool config_number_row_off).
 */
public final class ButtonsHolder implements Function0<Object> {
    public final int kind;
    public final KeyboardSettingsState state;
    public final Application application;

    public ButtonsHolder(int kind, KeyboardSettingsState state, Application application) {
        this.kind = kind;
        this.state = state;
        this.application = application;
    }

    @Override
    public Object invoke() {
        return !application.getResources().getBoolean(ru.yandex.androidkeyboard.R.bool.config_number_row_off);
    }
}

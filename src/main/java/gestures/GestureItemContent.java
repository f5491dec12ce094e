package gestures;

import androidx.compose.runtime.MutableState;

import app.keyboard.settings.SettingsSwitchContent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A gestures-and-voice settings row by its index (SettingsSwitchContent: 0 voice input, 1 punctuation
 * in speech to text, 2 switching languages with the space bar, 3 glide typing) under the name the
 * settings items (SettingsItemContent2) make it by; the callback is the row's change callback.
 */
public final class GestureItemContent implements Function2 {
    public final SettingsSwitchContent row;

    public GestureItemContent(int index, Object callback, MutableState state) {
        this.row = new SettingsSwitchContent(index, (Function1) callback, state);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return row.invoke(composer, changed);
    }
}

package keyboard.settings;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A settings row by its index (DebugSwitchContent: the switch and value rows of the appearance and
 * debug screens) under the name the debug settings items (SettingsItemContent2) make it by; the
 * callback is the row's change callback.
 */
public final class SettingsItemRowContent implements Function2 {
    public final DebugSwitchContent row;

    public SettingsItemRowContent(int index, Object callback, MutableState state) {
        this.row = new DebugSwitchContent(index, (Function1) callback, state);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return row.invoke(composer, changed);
    }
}

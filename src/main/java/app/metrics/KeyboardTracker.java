/*
 * Sends a "hardware_keyboard" event when a hardware keyboard appears in the configuration, at most
 * once per attachment. keyboardAttached remembers the last state, both configuration callbacks
 * feed reportKeyboard, and onBindInput clears the flag so that the next configuration with a
 * keyboard reports again.
 */
package app.metrics;

import android.content.res.Configuration;
import android.view.inputmethod.EditorInfo;

import analytics.KeyboardListener;

import app.settings.compat.SettingsUtils;

import androidx.collection.ArrayMapKt;

import kotlin.Pair;

public final class KeyboardTracker implements KeyboardListener {
    public final EventReporter reporter;
    public boolean keyboardAttached;

    public KeyboardTracker(EventReporter reporter) {
        this.reporter = reporter;
    }

    public final void reportKeyboard(Configuration newConfig) {
        boolean hardwareAttached = SettingsUtils.hasHardwareKeyboard(newConfig);
        if (hardwareAttached && !keyboardAttached) {
            String keyboardType = "unknown";
            // 2 and 3 are Configuration.KEYBOARD_QWERTY and KEYBOARD_12KEY; any other value, such
            // as 1 for no keys, is sent as "unknown". Example: flag false, keyboard 2 gives type
            // "qwerty".
            switch (newConfig.keyboard) {
                case 2:
                    keyboardType = "qwerty";
                    break;
                case 3:
                    keyboardType = "12key";
                    break;
            }
            reporter.reportEventMap(
                    "hardware_keyboard",
                    ArrayMapKt.arrayMapOf(new Pair("type", keyboardType))
            );
        }
        keyboardAttached = hardwareAttached;
    }

    @Override
    public final void onBindInput(EditorInfo info) {
        keyboardAttached = false;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        reportKeyboard(newConfig);
    }

    @Override
    public final void onConfigurationUpdate(Configuration options) {
        reportKeyboard(options);
    }
}
